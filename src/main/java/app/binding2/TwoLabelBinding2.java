/*
 * Declares the two label views and the TitleModel variable of a two-label layout binding, with
 * setTwoLabelItem left to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.title.TitleModel;

public abstract class TwoLabelBinding2 extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public TitleModel mTwoLabelItem;
    public final TextView labelOne;
    public final TextView labelTwo;

    public TwoLabelBinding2(Object bindingComponent, View root
        , TextView labelOne, TextView labelTwo) {
        // Three local listener slots are reserved for a subclass.
        super(bindingComponent, root, 3);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
    public abstract void setTwoLabelItem(TitleModel TwoLabelItem);

    public static TwoLabelBinding2 bind(View view) {
        // Asks DataBindingUtil for the view's binding and casts it to this type.
        return (TwoLabelBinding2) DataBindingUtil.bind(view);
    }
}
