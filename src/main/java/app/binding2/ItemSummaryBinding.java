/*
 * Abstract base binding for a summary item backed by an EcaInfoItemViewModel: subclasses implement
 * setSummary, and getSummary reads back the state field.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.eca.EcaInfoItemViewModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public EcaInfoItemViewModel state;

    public ItemSummaryBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 4);
    }

    public abstract void setSummary(EcaInfoItemViewModel state);

    public EcaInfoItemViewModel getSummary() {
        return state;
    }

    public static ItemSummaryBinding bind(View view) {
        // Casts whatever binding DataBindingUtil produces for this view, so the view must come
        // from a layout bound to this type.
        return (ItemSummaryBinding) DataBindingUtil.bind(view);
    }

}
