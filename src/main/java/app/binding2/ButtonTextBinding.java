/*
 * Abstract base for a binding that holds a MaterialButton and a TextView and leaves setItem to
 * subclasses, which decide how a ButtonItem reaches those views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.ButtonItem;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public ButtonItem item;
    public final MaterialButton button;
    public final TextView textView;

    public ButtonTextBinding(Object _bindingComponent, View _root
            , MaterialButton button, TextView textView
    ) {
        // 3 is the number of observable slots that subclasses may register through
        // updateRegistration.
        super(_bindingComponent, _root, 3);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setItem(ButtonItem item);
}
