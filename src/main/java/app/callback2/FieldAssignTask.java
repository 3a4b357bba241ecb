package app.callback2;

/**
 * A task that stores a value in the given lifecycle callbacks.
 */
public final class FieldAssignTask implements Runnable {
  public final LifecycleSupport.LifecycleCallbacks holder;
  public final Object value;

  /**
   * Nothing is assigned until run() executes.
   */
  public FieldAssignTask(LifecycleSupport.LifecycleCallbacks holder, Object value) {
    this.holder = holder;
    this.value = value;
  }

  @Override
  public final void run() {
    holder.value = value;
  }
}
