/*
 * Dagger factory for ActivityAlarmController: each get takes a DataSourceObservable and a BPHelper
 * from their providers and passes them to AgentModule.activityAlarmController.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.whealth.controller.ActivityAlarmController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentModule_ActivityAlarmControllerFactory implements Factory<ActivityAlarmController> {
  private final AgentModule module;
  /**
   * Providers are stored rather than values, so the dependencies are resolved only when get is
   * called.
   */
  private final Provider<DataSourceObservable<BPHealth>> sourceProvider;
  private final Provider<BPHelper> bpHelperProvider;

  public AgentModule_ActivityAlarmControllerFactory(
      AgentModule module, 
      Provider<DataSourceObservable<BPHealth>> sourceProvider, 
      Provider<BPHelper> bpHelperProvider) {  
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert bpHelperProvider != null;
    this.bpHelperProvider = bpHelperProvider;
  }

  @Override
  public ActivityAlarmController get() {  
    // The source provider is asked before the helper provider, and each get asks both again, so
    // the module receives whatever they return at that moment.
    ActivityAlarmController provided = module.activityAlarmController(sourceProvider.get(), bpHelperProvider.get());
    // A null controller from the module is rejected here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut to the constructor; it takes the same arguments in the same order.
   */
  public static Factory<ActivityAlarmController> create(
      AgentModule module, 
      Provider<DataSourceObservable<BPHealth>> sourceProvider, 
      Provider<BPHelper> bpHelperProvider) {  
    return new AgentModule_ActivityAlarmControllerFactory(module, sourceProvider, bpHelperProvider);
  }
}
