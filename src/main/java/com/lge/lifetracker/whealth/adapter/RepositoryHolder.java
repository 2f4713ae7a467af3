/*
 * Wraps injected repository observables, presenters and controllers in small holder objects that
 * RepositoryComponent fills in. BaseHolder carries one injected value, PresentingHolder adds a
 * presenter, and each nested subclass only fixes the type arguments so the component has a
 * concrete type to inject. A holder must go through its matching inject method before get or
 * presenter is called.
 */
package com.lge.lifetracker.whealth.adapter;

import android.support.annotation.NonNull;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.AchievementObservable;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.HeartRateObservable;
import com.lge.lifetracker.repository.MotionCountObservable;
import com.lge.lifetracker.repository.ProfileObservable;
import com.lge.lifetracker.repository.StressObservable;
import com.lge.lifetracker.repository.TrackObservable;
import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.presenter.AchievementPresenter;
import com.lge.lifetracker.repository.presenter.ActivityPresenter;
import com.lge.lifetracker.repository.presenter.DataPresenter;
import com.lge.lifetracker.repository.presenter.ExercisePresenter;
import com.lge.lifetracker.repository.presenter.GoalPresenter;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;
import com.lge.lifetracker.repository.presenter.TrackPresenter;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiManager;
import com.lge.lifetracker.whealth.controller.ActivityAlarmController;
import com.lge.lifetracker.whealth.controller.HeartRateController;

import javax.inject.Inject;

public class RepositoryHolder {

    public static class BaseHolder<T> {

        /**
         * The field is package-private rather than private so the members injectors in this
         * package can assign it directly.
         */
        @Inject
        T t;

        @NonNull
        public T get() {
            // The assert runs only when assertions are enabled; with them off, a holder that was
            // never injected returns null here unchecked.
            assert t != null;
            return t;
        }
    }

    public static class PresentingHolder<T, P> extends BaseHolder<T> {

        /**
         * Set after t, because the presenting holder's injector fills the base field first.
         */
        @Inject
        P p;

        @NonNull
        public P presenter() {
            assert p != null;
            return p;
        }
    }

    public static class ActivityAlarmControllerHolder extends BaseHolder<ActivityAlarmController> {
    }

    public static class TrackingOnGoingNotiManagerHolder extends BaseHolder<TrackingOnGoingNotiManager> {
    }

    /**
     * This class has the same name as the controller it holds, so the held type is written fully
     * qualified to tell the two apart; TrackerController and StressController follow the same
     * pattern.
     */
    public static class ActivityController extends BaseHolder<com.lge.lifetracker.whealth.controller.ActivityController> {
    }

    public static class HeartRateControllerHolder extends BaseHolder<HeartRateController> {
    }

    public static class StressController extends BaseHolder<com.lge.lifetracker.whealth.controller.StressController> {
    }

    /**
     * BPHealth fills every type parameter of the observables and presenters held below, which ties
     * all of them to the same platform type.
     */
    public static class Stress extends BaseHolder<StressObservable<BPHealth>> {
    }

    public static class MotionCount extends BaseHolder<MotionCountObservable<BPHealth>> {
    }

    public static class HeartRate extends BaseHolder<HeartRateObservable<BPHealth>> {
    }

    public static class TrackerController extends BaseHolder<com.lge.lifetracker.whealth.adapter.TrackerController> {
    }

    public static class Unit extends BaseHolder<UnitObservable<BPHealth>> {
    }

    /**
     * A presenting holder receives both the observable and the presenter, each from its own
     * binding.
     */
    public static class Track extends PresentingHolder<TrackObservable<BPHealth, BPHealth>, TrackPresenter<BPHealth>> {
    }

    public static class Activity extends PresentingHolder<ActivityObservable<BPHealth, BPHealth>, ActivityPresenter<BPHealth, BPHealth>> {
    }

    public static class BaseDataPresenter extends BaseHolder<DataPresenter> {
    }

    public static class Achievement extends PresentingHolder<AchievementObservable<BPHealth, BPHealth, BPHealth, BPHealth>, AchievementPresenter<BPHealth, BPHealth, BPHealth>> {
    }

    public static class Exercise extends PresentingHolder<ExerciseObservable<BPHealth, BPHealth>, ExercisePresenter<BPHealth, BPHealth, BPHealth>> {
    }

    public static class Goal extends PresentingHolder<GoalObservable<BPHealth, BPHealth>, GoalPresenter<BPHealth>> {
    }

    public static class Profile extends PresentingHolder<ProfileObservable<BPHealth, BPHealth>, ProfilePresenter<BPHealth>> {

    }
}
