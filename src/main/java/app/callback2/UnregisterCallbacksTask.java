/*
 * Captures an Application and a callbacks object at construction and, when run, unregisters those
 * callbacks from that Application's activity lifecycle notifications.
 */
package app.callback2;

import android.app.Application;

/**
 * A task that unregisters previously registered activity lifecycle callbacks.
 */
public final class UnregisterCallbacksTask implements Runnable {
  public final Application application;
  public final LifecycleSupport.LifecycleCallbacks callbacks;

  public UnregisterCallbacksTask(Application application, LifecycleSupport.LifecycleCallbacks callbacks) {
    this.application = application;
    this.callbacks = callbacks;
  }

  /**
   * Each run makes the same unregister call on the final pair of fields.
   */
  @Override
  public final void run() {
    application.unregisterActivityLifecycleCallbacks(callbacks);
  }
}
