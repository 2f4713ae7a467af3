/*
 * The application-level Dagger component: it hands the application context and its resources to
 * the components that depend on it, such as RepositoryComponent. It and its module are unscoped,
 * because a @Singleton component may not depend on a scoped one.
 */
package com.lge.lifetracker.whealth;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

@Component(modules = AppComponent.AppModule.class)
public interface AppComponent {

    Context context();

    Resources resources();

    @Module
    class AppModule {
        private final Application application;

        public AppModule(Application application) {
            this.application = application;
        }

        /**
         * The application itself, so whatever keeps this context keeps no activity alive.
         */
        @Provides
        Context context() {
            return application;
        }

        @Provides
        Resources resources() {
            return application.getResources();
        }
    }
}
