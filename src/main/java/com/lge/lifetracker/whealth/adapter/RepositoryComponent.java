/*
 * A singleton-scoped Dagger component that builds its graph from the logger, agent and presenter
 * modules plus the bindings exposed by AppComponent, and fills the @Inject fields of each
 * RepositoryHolder subclass. There is one inject method per concrete holder because T and P are
 * fixed only in those subclasses. A new holder needs its own method here before it can be
 * injected.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.whealth.AppComponent;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {LoggerModule.class, AgentModule.class, PresenterModule.class},
        dependencies = AppComponent.class)
public interface RepositoryComponent {

    void inject(RepositoryHolder.Stress target);
    void inject(RepositoryHolder.MotionCount target);
    void inject(RepositoryHolder.HeartRate target);
    void inject(RepositoryHolder.TrackerController target);
    void inject(RepositoryHolder.Unit target);
    void inject(RepositoryHolder.Track target);
    void inject(RepositoryHolder.Activity target);
    void inject(RepositoryHolder.BaseDataPresenter target);
    void inject(RepositoryHolder.Achievement target);
    void inject(RepositoryHolder.Exercise target);
    void inject(RepositoryHolder.Goal target);
    void inject(RepositoryHolder.Profile target);

    void inject(RepositoryHolder.ActivityController target);
    void inject(RepositoryHolder.StressController target);
    void inject(RepositoryHolder.HeartRateControllerHolder target);
    void inject(RepositoryHolder.ActivityAlarmControllerHolder target);
    void inject(RepositoryHolder.TrackingOnGoingNotiManagerHolder target);

}
