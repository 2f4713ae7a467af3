/*
 * Lets pages reach their host's shared profile subject and presenter without depending on
 * ProfileActivity itself.
 */
package com.lge.lifetracker.wearui.settings.profile;

import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;

import rx.subjects.Subject;

public interface ProfileDataRetainer {
    Subject<ProfileData, ProfileData> profileSubject();
    ProfilePresenter profilePresenter();
}
