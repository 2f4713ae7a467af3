/*
 * Supplies the birth-year step of a profile editing sequence as hooks for ProfileFragment. The
 * choices come from the fixed ProfileData.BirthYear.ITEMS stream, and each one is labelled through
 * ProfilePresenter.birthYearToString with no unit text. A chosen year is written into a rebuilt
 * profile. The neighbouring labels are the gender string before this step and the formatted height
 * value after it.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.Observable;
import rx.functions.Func1;

public class BirthYearFragment extends ProfileFragment<Integer> {

    @Override
    protected Integer selectedItem(ProfileData profileData) {
        return profileData.birthYear();
    }

    @Override
    protected Observable<Integer> items(ProfilePresenter presenter) {
        return ProfileData.BirthYear.ITEMS;
    }

    @Override
    protected Func1<Integer, Observable<String>> itemPresenter(final ProfilePresenter presenter) {
        return new Func1<Integer, Observable<String>>() {
            @Override
            public Observable<String> call(Integer birthYear) {
                return Observable.just(presenter.birthYearToString(birthYear));
            }
        };
    }

    @Override
    protected Func1<Integer, Observable<String>> itemUnitPresenter(ProfilePresenter presenter) {
        return new Func1<Integer, Observable<String>>() {
            @Override
            public Observable<String> call(Integer integer) {
                // Years carry no unit label, so every item emits an empty unit string.
                return Observable.just("");
            }
        };
    }

    @Override
    public ProfileData buildProfileData(Integer value, ProfileData profileData) {
        // Builds a new ProfileData from the builder returned by cloneBuilder, calling only the
        // birth year setter before build.
        return profileData.cloneBuilder().birthYear(value).build();
    }

    @Override
    public Observable<String> nextItem(ProfilePresenter presenter, ProfileData profileData) {
        // Only the value part of the height Presentation is passed on, so the next label shows the
        // number without its unit.
        return presenter.presentHeight(profileData).map(new Func1<Presentation, String>() {
            @Override
            public String call(Presentation presentation) {
                return presentation.value;
            }
        });
    }

    @Override
    public Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData) {
        return Observable.just(presenter.genderToString(profileData));
    }
}
