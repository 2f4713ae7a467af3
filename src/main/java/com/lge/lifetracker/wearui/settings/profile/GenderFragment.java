/*
 * Provides the gender step: the options stream from ProfileData.Gender.ITEMS, each is rendered by
 * ProfilePresenter.genderToString with an empty unit, and the selection is stored by rebuilding
 * the profile with the new gender. The label after this step is the profile's birth year. The
 * label before it is empty, so nothing is shown ahead of gender.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.Observable;
import rx.functions.Func1;

public class GenderFragment extends ProfileFragment<ProfileData.Gender> {

    @Override
    protected ProfileData.Gender selectedItem(ProfileData profileData) {
        return profileData.gender();
    }

    @Override
    protected Observable<ProfileData.Gender> items(ProfilePresenter presenter) {
        return ProfileData.Gender.ITEMS;
    }

    @Override
    protected Func1<ProfileData.Gender, Observable<String>> itemPresenter(final ProfilePresenter presenter) {
        return new Func1<ProfileData.Gender, Observable<String>>() {
            @Override
            public Observable<String> call(ProfileData.Gender gender) {
                return Observable.just(presenter.genderToString(gender));
            }
        };
    }

    @Override
    protected Func1<ProfileData.Gender, Observable<String>> itemUnitPresenter(ProfilePresenter presenter) {
        return new Func1<ProfileData.Gender, Observable<String>>() {
            @Override
            public Observable<String> call(ProfileData.Gender gender) {
                // Gender values have no unit, so an empty string is emitted for each one.
                return Observable.just("");
            }
        };
    }

    @Override
    public ProfileData buildProfileData(ProfileData.Gender value, ProfileData profileData) {
        // Only the gender setter is called on the builder from cloneBuilder, so this step changes
        // no other field.
        return profileData.cloneBuilder().gender(value).build();
    }

    @Override
    public Observable<String> nextItem(ProfilePresenter presenter, ProfileData profileData) {
        // Uses the profile's current birth year, formatted by the presenter, as the label for the
        // following step.
        return Observable.just(presenter.birthYearToString(profileData));
    }

    @Override
    public Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData) {
        // Emits an empty label because no step comes before gender in this sequence.
        return Observable.just("");
    }
}
