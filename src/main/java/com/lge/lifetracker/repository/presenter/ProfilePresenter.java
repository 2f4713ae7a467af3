/*
 * Turns profile data into display values. Gender, birth year and occupation become strings through
 * injected string makers. Height and weight are rendered against the current unit setting through
 * observables that convert and present the value again each time the unit stream emits, so a
 * subscriber's view follows unit changes. All collaborators arrive by field injection after the
 * no-argument constructor, so no method works before injection is done.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.Presentation;

import javax.inject.Inject;

import rx.Observable;

public class ProfilePresenter<UNIT_CON> {

    @Inject
    UnitObservable<UNIT_CON> unitObservable;

    @Inject
    ProfileData.Gender.StringMaker genderStringMaker;

    @Inject
    ProfileData.BirthYear.StringMaker birthYearStringMaker;

    @Inject
    ProfileData.Occupation.StringMaker occupationStringMaker;

    @Inject
    ProfileData.Height.ListPresenter heightListPresenter;

    @Inject
    ProfileData.Weight.ListPresenter weightListPresenter;

    @Inject
    DataPresenter dataPresenter;

    @Inject
    public ProfilePresenter() {
    }

    /**
     * The profile overloads read the field eagerly, so a null profile throws at call time rather
     * than on subscription.
     */
    public String genderToString(ProfileData profile) {
        return genderStringMaker.call(profile.gender());
    }

    public String birthYearToString(ProfileData profile) {
        return birthYearStringMaker.call(profile.birthYear());
    }

    public String occupationToString(ProfileData profile) {
        return occupationStringMaker.call(profile.occupation());
    }

    public Observable<Presentation> presentHeight(ProfileData profile) {
        return presentHeight(profile.height());
    }

    public Observable<Presentation> presentHeight(Length height) {
        // The height is captured by the lambda, so each unit emission converts that same value
        // again instead of reading it anew.
        return unitObservable.readHeight()
            .map((unit) -> dataPresenter.present(height.convert(unit)));
    }

    public Observable<Length> presentHeightList() {
        // Each height unit emitted is handed to heightListPresenter, and its observable of Length
        // values is merged into the result, so one unit emission can yield many list entries.
        return unitObservable.readHeight()
            .flatMap(heightListPresenter);
    }

    public Observable<Presentation> presentWeight(ProfileData profile) {
        return presentWeight(profile.weight());
    }

    public Observable<Presentation> presentWeight(Mass weight) {
        return unitObservable.readWeight()
            .map((unit) -> dataPresenter.present(weight.convert(unit)));
    }

    public Observable<Mass> presentWeightList() {
        return unitObservable.readWeight()
            .flatMap(weightListPresenter);
    }

    public String genderToString(ProfileData.Gender gender) {
        return genderStringMaker.call(gender);
    }

    public String birthYearToString(Integer year) {
        return birthYearStringMaker.call(year);
    }

    public String occupationToString(ProfileData.Occupation ocu) {
        return occupationStringMaker.call(ocu);
    }
}
