/*
 * Converts profile records between the platform's UserProfile and the repository's ProfileData.
 * Integer gender and occupation codes are translated through one-to-one maps, so the same table
 * serves both directions. The reading direction treats height as CM and weight as KG, which are
 * the units the writing direction converts into, so values survive a round trip.
 */
package com.lge.lifetracker.whealth.adapter;

import autovalue.shaded.com.google.common.common.collect.ImmutableBiMap;

import com.lge.bioitplatform.data.UserProfile;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.ProfileData.Gender;
import com.lge.lifetracker.repository.data.ProfileData.Height;
import com.lge.lifetracker.repository.data.ProfileData.Occupation;
import com.lge.lifetracker.repository.data.ProfileData.Weight;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;

public abstract class ProfileConverter {

    /**
     * A BiMap keeps codes and enum values one-to-one, which lets inverse() turn an enum back into
     * its code; gender code 1 is MALE and 0 is FEMALE.
     */
    private static final ImmutableBiMap<Integer, Gender> GENDER_BI_MAP =
            ImmutableBiMap.<Integer, Gender>builder()
                    .put(1, Gender.MALE)
                    .put(0, Gender.FEMALE)
                    .build();

    private static final ImmutableBiMap<Integer, Occupation> OCCUPATION_BI_MAP =
            ImmutableBiMap.<Integer, Occupation>builder()
                    .put(0, Occupation.OTHERS)
                    .put(1, Occupation.STUDENT)
                    .put(2, Occupation.OFFICEWORKER)
                    .put(3, Occupation.SERVICEWORKER)
                    .put(4, Occupation.LABORER)
                    .build();

    /**
     * A result of 0 yields a default profile flagged as first access, with birth year 1980 and
     * default gender, occupation, height and weight. Any other result copies the stored fields,
     * and a gender or job code outside the maps comes back from get as null.
     */
    public static ProfileData convert(UserProfile profile) {
        return profile.getResult() == 0 ?
                    ProfileData.builder()
                        .firstAccess(true)
                        .gender(Gender.DEFAULT)
                        .birthYear(1980)
                        .occupation(Occupation.DEFAULT)
                        .height(Height.DEFAULT)
                        .weight(Weight.DEFAULT)
                        .build()
                :
                    ProfileData.builder()
                        .firstAccess(false)
                        .gender(GENDER_BI_MAP.get(profile.getGender()))
                        .birthYear(profile.getAge())
                        .occupation(OCCUPATION_BI_MAP.get(profile.getJob()))
                        .height(Data.length(profile.getHeight(), LengthUnit.CM))
                        .weight(Data.mass(profile.getWeight(), MassUnit.KG))
                        .build();
    }

    /**
     * Height and weight are converted to CM and KG before their values are read, so a profile held
     * in feet or pounds is stored in the units the reading direction assumes.
     */
    public static UserProfile convert(ProfileData profile) {
        UserProfile newProfile = new UserProfile();
        newProfile.setGender(GENDER_BI_MAP.inverse().get(profile.gender()));
        newProfile.setAge(profile.birthYear());
        newProfile.setJob(OCCUPATION_BI_MAP.inverse().get(profile.occupation()));
        newProfile.setHeight(profile.height().convert(LengthUnit.CM).value());
        newProfile.setWeight(profile.weight().convert(MassUnit.KG).value());
        return newProfile;
    }

    public static int getOccupation(ProfileData.Occupation occupation) {
        // An occupation with no code in the map makes get return null, and unboxing that null to
        // int throws NullPointerException.
        return OCCUPATION_BI_MAP.inverse().get(occupation);
    }
}
