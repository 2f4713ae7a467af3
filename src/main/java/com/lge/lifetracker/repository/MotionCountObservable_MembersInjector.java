/*
 * Dagger members injector that holds one provider for each injected field of MotionCountObservable
 * and, on injectMembers, pulls a value from each provider into the matching field. create() is the
 * static entry point used to build it. The factory calls injectMembers right after construction.
 * The constructor's asserts only run when assertions are enabled, so a null provider can otherwise
 * be stored and fail later, when injectMembers calls get() on it.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.MotionCountDeleter;
import com.lge.lifetracker.repository.adapter.MotionCountReader;
import com.lge.lifetracker.repository.adapter.MotionCountStarter;
import com.lge.lifetracker.repository.adapter.MotionCountStopper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionCountObservable_MembersInjector<CON> implements MembersInjector<MotionCountObservable<CON>> {
    private final Provider<MotionCountReader<CON>> readerProvider;
    private final Provider<DataSourceObservable<CON>> sourceProvider;
    private final Provider<MotionCountStarter<CON>> motionCountStarterProvider;
    private final Provider<MotionCountStopper<CON>> motionCountStopperProvider;
    private final Provider<MotionCountDeleter<CON>> motionCountDeleterProvider;

    public MotionCountObservable_MembersInjector(Provider<MotionCountReader<CON>> readerProvider, Provider<DataSourceObservable<CON>> sourceProvider, Provider<MotionCountStarter<CON>> motionCountStarterProvider, Provider<MotionCountStopper<CON>> motionCountStopperProvider, Provider<MotionCountDeleter<CON>> motionCountDeleterProvider) {
        assert readerProvider != null;
        this.readerProvider = readerProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert motionCountStarterProvider != null;
        this.motionCountStarterProvider = motionCountStarterProvider;
        assert motionCountStopperProvider != null;
        this.motionCountStopperProvider = motionCountStopperProvider;
        assert motionCountDeleterProvider != null;
        this.motionCountDeleterProvider = motionCountDeleterProvider;
    }

    @Override
    public void injectMembers(MotionCountObservable<CON> instance) {
        // A null instance is rejected at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its value from a fresh get() call. Whether two instances share a
        // collaborator therefore depends on how that provider is bound. These writes reach the
        // package-private fields directly, which is why the injector lives in the same package.
        instance.reader = readerProvider.get();
        instance.source = sourceProvider.get();
        instance.motionCountStarter = motionCountStarterProvider.get();
        instance.motionCountStopper = motionCountStopperProvider.get();
        instance.motionCountDeleter = motionCountDeleterProvider.get();
    }

    public static <CON> MembersInjector<MotionCountObservable<CON>> create(Provider<MotionCountReader<CON>> readerProvider, Provider<DataSourceObservable<CON>> sourceProvider, Provider<MotionCountStarter<CON>> motionCountStarterProvider, Provider<MotionCountStopper<CON>> motionCountStopperProvider, Provider<MotionCountDeleter<CON>> motionCountDeleterProvider) {
        return new MotionCountObservable_MembersInjector<CON>(readerProvider, sourceProvider, motionCountStarterProvider, motionCountStopperProvider, motionCountDeleterProvider);
    }
}
