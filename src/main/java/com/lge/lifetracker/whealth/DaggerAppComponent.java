/*
 * Implements AppComponent: the Builder takes the AppModule, and each provision method asks the
 * module again on every call, since nothing here is scoped.
 */
package com.lge.lifetracker.whealth;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Reached only through Builder.build, which has already checked that appModule is set.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    // The providers must exist before context() or resources() is called, so they are made here in
    // the constructor.
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Both providers use the same AppModule instance, so the context and the resources come from one
   * Application.
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = AppComponent$AppModule_ContextFactory.create(builder.appModule);
    this.resourcesProvider = AppComponent$AppModule_ResourcesFactory.create(builder.appModule);
  }

  @Override
  public Context context() {  
    // Goes through the provider on every call; the component keeps no result of its own.
    return contextProvider.get();
  }

  @Override
  public Resources resources() {  
    return resourcesProvider.get();
  }

  public static final class Builder {
    private AppComponent.AppModule appModule;
  
    private Builder() {  
    }
  
    public AppComponent build() {  
      // A component with no module would have nothing to take the context from, so build fails
      // instead.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppComponent.AppModule appModule) {  
      // A null module is rejected here at once; calling appModule again replaces the module set
      // earlier.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
