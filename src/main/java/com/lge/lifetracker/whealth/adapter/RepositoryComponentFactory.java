/*
 * Fetches the RepositoryComponent from the application object, which must implement
 * ComponentHolder or the cast throws ClassCastException. Going through getApplicationContext means
 * any Activity or Service context reaches the same application-level component.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.lifetracker.whealth.ComponentHolder;

public final class RepositoryComponentFactory {

    private RepositoryComponentFactory() {
        //FactoryUtilityClass
    }

    @SuppressWarnings("unchecked")
    public static RepositoryComponent create(final Context context) {
        return ((ComponentHolder<RepositoryComponent>) context.getApplicationContext()).component();
    }
}
