/*
 * On the next global layout callback, detaches the stored first-draw listener from the stored
 * view's ViewTreeObserver.
 */
package app.perf.draw;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        final FirstDrawDoneListener listener = this.listener;
        final View firstDrawView = this.view;
        // getClass() is called only for its null check, so a null listener throws here before the
        // removal is attempted.
        listener.getClass();
        firstDrawView.getViewTreeObserver().removeOnDrawListener(listener);
    }

    public final FirstDrawDoneListener listener;
    public final View view;
    
    public DrawListenerRemover(final FirstDrawDoneListener listener, final View view) {
        this.listener = listener;
        this.view = view;
    }
}
