/*
 * Provides the height step of the profile sequence. Unlike the fixed ITEMS streams of the other
 * steps, its choices come from ProfilePresenter.presentHeightList(). Each Length goes through
 * presentHeight twice, once for its display value and once for its unit, so the number and the
 * unit label are produced separately. The current selection is the profile's height after
 * rounded(), and the chosen Length is written back through the profile builder. The neighbouring
 * labels are the birth year before this step and the weight value after it.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.Observable;
import rx.functions.Func1;

public class HeightFragment extends ProfileFragment<Length> {

    @Override
    protected Length selectedItem(ProfileData profileData) {
        // The stored height is rounded before it is offered as the selected item, rather than
        // being compared against the listed Lengths as it is.
        return profileData.height().rounded();
    }

    @Override
    protected Observable<Length> items(ProfilePresenter presenter) {
        return presenter.presentHeightList();
    }

    @Override
    protected Func1<Length, Observable<String>> itemPresenter(final ProfilePresenter presenter) {
        return new Func1<Length, Observable<String>>() {
            @Override
            public Observable<String> call(Length lengthData) {
                // Picks the value field of the presentation. The matching call in
                // itemUnitPresenter picks the unit field of the same presentation, so the number
                // and unit for one Length come from one formatting rule.
                return presenter.presentHeight(lengthData).map(new Func1<Presentation, String>() {
                    @Override
                    public String call(Presentation presentation) {
                        return presentation.value;
                    }
                });
            }
        };
    }

    @Override
    protected Func1<Length, Observable<String>> itemUnitPresenter(final ProfilePresenter presenter) {
        return new Func1<Length, Observable<String>>() {
            @Override
            public Observable<String> call(Length lengthData) {
                return presenter.presentHeight(lengthData).map(new Func1<Presentation, String>() {
                    @Override
                    public String call(Presentation presentation) {
                        return presentation.unit;
                    }
                });
            }
        };
    }

    @Override
    public ProfileData buildProfileData(Length value, ProfileData profileData) {
        // Replaces only the height on a builder seeded by cloneBuilder, then builds a new
        // ProfileData.
        return profileData.cloneBuilder().height(value).build();
    }

    @Override
    public Observable<String> nextItem(ProfilePresenter presenter, ProfileData profileData) {
        // Shows only the weight's value, without its unit, as the label of the following step.
        return presenter.presentWeight(profileData).map(new Func1<Presentation, String>() {
            @Override
            public String call(Presentation presentation) {
                return presentation.value;
            }
        });
    }

    @Override
    public Observable<String> prevItem(ProfilePresenter presenter, ProfileData profileData) {
        return Observable.just(presenter.birthYearToString(profileData));
    }

}
