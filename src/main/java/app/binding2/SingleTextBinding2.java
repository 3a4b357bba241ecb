/*
 * Abstract base holding a single TextView and a public LectorItemViewModel field for a subclass
 * that implements setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.schedule.LectorItemViewModel;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public LectorItemViewModel item;
    public final TextView textView;

    public SingleTextBinding2(Object _bindingComponent, View _root
            , TextView textView
    ) {
        // Allows 2 observable listener slots for updateRegistration.
        super(_bindingComponent, _root, 2);
        this.textView = textView;
    }

    public abstract void setItem(LectorItemViewModel item);
}
