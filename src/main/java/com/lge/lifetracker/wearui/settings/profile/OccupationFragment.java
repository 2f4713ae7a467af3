/*
 * Provides the occupation step: the options stream from the fixed ProfileData.Occupation.ITEMS,
 * each is labelled by ProfilePresenter.occupationToString with an empty unit, and the chosen value
 * is stored by rebuilding the profile with only the occupation replaced. The label before this
 * step is the profile's birth year. The label after it is the height value, with the height's unit
 * dropped.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.Observable;
import rx.functions.Func1;

public class OccupationFragment extends ProfileFragment<ProfileData.Occupation> {

    @Override
    protected ProfileData.Occupation selectedItem(ProfileData profileData) {
        return profileData.occupation();
    }

    @Override
    protected Observable<ProfileData.Occupation> items(ProfilePresenter presenter) {
        return ProfileData.Occupation.ITEMS;
    }

    @Override
    protected Func1<ProfileData.Occupation, Observable<String>> itemPresenter(final ProfilePresenter presenter) {
        return new Func1<ProfileData.Occupation, Observable<String>>() {
            @Override
            public Observable<String> call(ProfileData.Occupation occupation) {
                return Observable.just(presenter.occupationToString(occupation));
            }
        };
    }

    @Override
    protected Func1<ProfileData.Occupation, Observable<String>> itemUnitPresenter(ProfilePresenter presenter) {
        return new Func1<ProfileData.Occupation, Observable<String>>() {
            @Override
            public Observable<String> call(ProfileData.Occupation integer) {
                // Occupations carry no unit, so each one maps to an empty string.
                return Observable.just("");
            }
        };
    }

    @Override
    public ProfileData buildProfileData(ProfileData.Occupation value, ProfileData profileData) {
        // Only the occupation setter is called on the builder from cloneBuilder before build, so
        // this step changes no other field.
        return profileData.cloneBuilder().occupation(value).build();
    }

    @Override
    public Observable<String> nextItem(ProfilePresenter presenter, ProfileData profileData) {
        // Maps the height Presentation to its value alone, so the following label shows the number
        // without its unit.
        return presenter.presentHeight(profileData).map(new Func1<Presentation, String>() {
            @Override
            public String call(Presentation presentation) {
                return presentation.value;
            }
        });
    }

    @Override
    public Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData) {
        // The preceding label is the profile's birth year, produced by the same presenter call
        // that HeightFragment uses for its previous item.
        return Observable.just(presenter.birthYearToString(profileData));
    }

}
