/*
 * Configures the generic ProfileFragment for weight. The choices come from ProfilePresenter's
 * weight list, each Mass is shown through presentWeight split into its value and its unit, and the
 * current profile's weight, rounded, marks the selected entry. A choice is stored by copying the
 * profile with only the weight replaced.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.Observable;
import rx.functions.Func1;

public class WeightFragment extends ProfileFragment<Mass> {
    @Override protected Mass selectedItem(ProfileData profile) {
        return profile.weight().rounded();
    }

    @Override protected Observable<Mass> items(ProfilePresenter profilePresenter) {
        return profilePresenter.presentWeightList();
    }

    @Override protected Func1<Mass, Observable<String>> itemPresenter(ProfilePresenter profilePresenter) {
        // Value and unit each call presentWeight on their own, so every row asks for the same Mass
        // to be presented twice.
        return massData -> profilePresenter.presentWeight(massData)
                .map(new Func1<Presentation, String>() {
                    @Override public String call(Presentation presentation) {
                        return presentation.value;
                    }
                });
    }

    @Override protected Func1<Mass, Observable<String>> itemUnitPresenter(ProfilePresenter profilePresenter) {
        return massData -> profilePresenter.presentWeight(massData)
                .map(new Func1<Presentation, String>() {
                    @Override public String call(Presentation presentation) {
                        return presentation.unit;
                    }
                });
    }

    @Override public ProfileData buildProfileData(Mass mass, ProfileData profileData) {
        // The copy changes only weight; every other field comes from the given profile.
        return profileData.cloneBuilder().weight(mass).build();
    }

    @Override public Observable<String> nextItem(ProfilePresenter presenter,
                                                    ProfileData profileData) {
        // Emits a single empty string, so no label appears for the next page.
        return Observable.just("");
    }

    @Override
    public Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData) {
        // The previous label is the profile's height value without its unit, matching the height
        // page that comes just before weight in the pager.
        return presenter.presentHeight(profileData).map(new Func1<Presentation, String>() {
            @Override public String call(Presentation presentation) {
                return presentation.value;
            }
        });
    }
}
