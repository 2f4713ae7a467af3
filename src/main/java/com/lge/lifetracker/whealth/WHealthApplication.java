/*
 * Builds the app's dependency graphs at startup and exposes the repository component through
 * ComponentHolder. onCreate builds an AppComponent, then a RepositoryComponent on top of it with a
 * logger named "whealth". It then injects unit from the component that RepositoryComponentFactory
 * fetches back through this holder. Configuration changes refresh the object that unit holds.
 */
package com.lge.lifetracker.whealth;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.lge.lifetracker.whealth.adapter.DaggerRepositoryComponent;
import com.lge.lifetracker.whealth.adapter.LoggerModule;
import com.lge.lifetracker.whealth.adapter.RepositoryComponent;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

public class WHealthApplication extends Application
                                 implements ComponentHolder<RepositoryComponent> {

    private final String TAG = WHealthApplication.class.getSimpleName();
    private RepositoryComponent mComponent;
    private RepositoryHolder.Unit unit = new RepositoryHolder.Unit();

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppComponent.AppModule(this))
                .build();

        mComponent = DaggerRepositoryComponent.builder()
                .appComponent(appComponent)
                .loggerModule((new LoggerModule("whealth")))
                .build();

        // The factory reaches this application through getApplicationContext, so this is mComponent.
        RepositoryComponent component = RepositoryComponentFactory.create(this);

        // unit must be injected here before onConfigurationChanged calls unit.get().
        component.inject(unit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.i(TAG, "[onConfiguragtionChanged]");

        unit.get().refresh();
    }

    @Override
    public RepositoryComponent component() {
        return mComponent;
    }
}
