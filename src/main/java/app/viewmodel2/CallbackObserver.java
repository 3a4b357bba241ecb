/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer, so a plain function can
 * be registered wherever an Observer is expected. Each value that onChanged receives is passed
 * straight to the stored function. The index is kept alongside it, but every case of the switch
 * and its default make the same single call, so the observer behaves the same for any index.
 */
package app.viewmodel2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
  /**
   * Whatever this function returns is discarded by onChanged.
   */
  public final Function1 callback;
  public final int index;

  public CallbackObserver(int index, Function1 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object o) {
    // Any index, including a negative one or one above 28, falls through to default and still gets
    // exactly one invoke, so nothing here needs to change when new indexes are handed out.
    switch (index) {
      default:
        callback.invoke(o);
        break;

      case 0:
        callback.invoke(o);
        break;

      case 1:
        callback.invoke(o);
        break;

      case 2:
        callback.invoke(o);
        break;

      case 3:
        callback.invoke(o);
        break;

      case 4:
        callback.invoke(o);
        break;

      case 5:
        callback.invoke(o);
        break;

      case 6:
        callback.invoke(o);
        break;

      case 7:
        callback.invoke(o);
        break;

      case 8:
        callback.invoke(o);
        break;

      case 9:
        callback.invoke(o);
        break;

      case 10:
        callback.invoke(o);
        break;

      case 11:
        callback.invoke(o);
        break;

      case 12:
        callback.invoke(o);
        break;

      case 13:
        callback.invoke(o);
        break;

      case 14:
        callback.invoke(o);
        break;
      case 15:
        callback.invoke(o);
        break;

      case 16:
        callback.invoke(o);
        break;

      case 17:
        callback.invoke(o);
        break;

      case 18:
        callback.invoke(o);
        break;

      case 19:
        callback.invoke(o);
        break;

      case 20:
        callback.invoke(o);
        break;

      case 21:
        callback.invoke(o);
        break;

      case 22:
        callback.invoke(o);
        break;

      case 23:
        callback.invoke(o);
        break;

      case 24:
        callback.invoke(o);
        break;

      case 25:
        callback.invoke(o);
        break;

      case 26:
        callback.invoke(o);
        break;

      case 27:
        callback.invoke(o);
        break;

      case 28:
        callback.invoke(o);
        break;
    }
  }
}
