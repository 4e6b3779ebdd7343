/*
 * Binds the permission-check activity to a Hilt activity component. The component manager is
 * created on demand with double-checked locking. A context-available listener added in the
 * constructor injects the activity through that component, guarded so injection happens at most
 * once. The view-model factory is replaced by Hilt's activity factory.
 */
package com.lannezo.appetito.ui.check_permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint CheckPermissionActivity. The activity is injected as soon as it
 * has a context, before its onCreate runs, and gets Hilt's view-model factory.
 */
public abstract class Hilt_CheckPermissionActivity extends BaseAbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * This field stays null until componentManager() is first called. It is volatile so that threads
   * reading it outside the lock see the completed assignment.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The super constructor runs before the listener is added, so BaseAbstractActivity's own setup
   * happens first.
   */
  Hilt_CheckPermissionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * This method is protected so a subclass can supply another manager. It is only called once,
   * from inside the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // After the first call, every later call returns this same instance.
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marking injection done before calling the injector stops a second context callback from
      // injecting again.
      injected = true;
      ((CheckPermissionActivity_GeneratedInjector) this.generatedComponent()).injectCheckPermissionActivity(UnsafeCasts.<CheckPermissionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and passes other requests to the superclass default
    // factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
