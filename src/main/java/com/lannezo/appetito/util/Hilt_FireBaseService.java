/*
 * Builds a Hilt service component manager on first use and has its component inject the messaging
 * service once, in onCreate. generatedComponent always goes through componentManager, which
 * creates the manager at most once by double-checked locking; inject casts that component to the
 * generated injector for this service.
 */
package com.lannezo.appetito.util;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint FireBaseService. The service component injects the service in
 * onCreate, before the service's own onCreate code runs.
 */
public abstract class Hilt_FireBaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock sees a fully built manager, not a half-set
   * reference.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FireBaseService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable factory; componentManager calls it only once per service instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes any later call a no-op, so members are never injected twice.
    if (!injected) {
      injected = true;
      ((FireBaseService_GeneratedInjector) this.generatedComponent()).injectFireBaseService(UnsafeCasts.<FireBaseService>unsafeCast(this));
    }
  }
}
