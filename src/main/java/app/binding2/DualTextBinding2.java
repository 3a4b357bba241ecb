/*
 * Abstract base for bindings with a title and a body TextView. It holds both views and the
 * DualTextModel in mItem, reserves four observable slots, and leaves setItem to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dualtext.DualTextModel;

public abstract class DualTextBinding2 extends ViewDataBinding {

    public static final int sLayoutId;
    public DualTextModel mItem;
    public final TextView bodyText;
    public final TextView titleText;

    static {
        sLayoutId = 0;
    }

    public DualTextBinding2(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 4);
        this.titleText = textView;
        this.bodyText = textView2;
    }

    public abstract void setItem(DualTextModel dualTextModel);
}
