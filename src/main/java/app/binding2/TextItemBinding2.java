/*
 * Declares the base for a binding that shows an InboxItemViewModel in one label view, leaving
 * setItem to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.titles.InboxItemViewModel;

public abstract class TextItemBinding2 extends ViewDataBinding {

    public static final int emptyId = 0;
    public InboxItemViewModel item;
    public final TextView label;

    public TextItemBinding2(Object navigate, View view, TextView label) {
        // 2 is the number of observable slots a subclass may register.
        super(navigate, view, 2);
        this.label = label;
    }

    public abstract void setItem(InboxItemViewModel item);

}
