/*
 * Base for price row bindings, holding the CounselingSessionViewModel variable and leaving
 * setPriceItem to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.counseling.adapter.CounselingSessionViewModel;

public abstract class PriceRowBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public CounselingSessionViewModel mPriceItem;

    public PriceRowBinding(View root, Object attach) {
        // Swaps its arguments into ViewDataBinding's order and reserves four listener slots,
        // matching PriceCardBinding's slots 0 to 3.
        super(attach, root, 4);
    }
    public abstract void setPriceItem(CounselingSessionViewModel PriceItem);

    public static PriceRowBinding bind(View view) {
        return (PriceRowBinding) DataBindingUtil.bind(view);
    }
}
