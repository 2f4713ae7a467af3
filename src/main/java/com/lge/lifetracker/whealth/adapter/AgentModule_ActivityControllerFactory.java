/*
 * Dagger factory for ActivityController: each get resolves four dependencies from their providers
 * and hands them to AgentModule.activityController, which builds the controller.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;

import com.lge.bioitplatform.BPHealth;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.whealth.controller.ActivityController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_ActivityControllerFactory implements Factory<ActivityController> {
  private final AgentModule module;
  /**
   * These four providers are kept unresolved until get, so each get can receive fresh instances if
   * the providers give them.
   */
  private final Provider<DataSourceObservable<BPHealth>> sourceProvider;
  private final Provider<ExerciseObservable<BPHealth, BPHealth>> exerciseProvider;
  private final Provider<ActivityObservable<BPHealth, BPHealth>> activityProvider;
  /**
   * Supplies the Android Context handed to the controller as its last argument.
   */
  private final Provider<Context> contextProvider;

  public AgentModule_ActivityControllerFactory(
      AgentModule module, 
      Provider<DataSourceObservable<BPHealth>> sourceProvider, 
      Provider<ExerciseObservable<BPHealth, BPHealth>> exerciseProvider, 
      Provider<ActivityObservable<BPHealth, BPHealth>> activityProvider, 
      Provider<Context> contextProvider) {  
    // Each assert guards one argument only when assertions are enabled; with them off, a null
    // provider fails first in get.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert exerciseProvider != null;
    this.exerciseProvider = exerciseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityController get() {  
    // Providers are queried in argument order: source, exercise, activity, then context; a failure
    // in any one stops the call before the module is reached.
    ActivityController provided = module.activityController(sourceProvider.get(), exerciseProvider.get(), activityProvider.get(), contextProvider.get());
    // The module may not return null; doing so throws instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same arguments and order as the constructor, returned as the Factory interface.
   */
  public static Factory<ActivityController> create(
      AgentModule module, 
      Provider<DataSourceObservable<BPHealth>> sourceProvider, 
      Provider<ExerciseObservable<BPHealth, BPHealth>> exerciseProvider, 
      Provider<ActivityObservable<BPHealth, BPHealth>> activityProvider, 
      Provider<Context> contextProvider) {  
    return new AgentModule_ActivityControllerFactory(module, sourceProvider, exerciseProvider, activityProvider, contextProvider);
  }
}
