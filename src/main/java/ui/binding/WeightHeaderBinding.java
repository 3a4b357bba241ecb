/*
 * Abstract binding for a header row that holds a LinearLayout and three TextViews for head, height
 * and weight, with one observable slot. A subclass implements bindAll.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeightHeaderBinding extends ViewDataBinding {
    public final LinearLayout weightLayout;
    /**
     * WeightHeaderBindingImpl passes the view mapped from tv_head here, the one from tv_hight to
     * heightView and the one from tv_weight to weightView.
     */
    public final TextView headView;
    public final TextView heightView;
    public final TextView weightView;
    public WeightHeaderBinding(
            final Object _bindingComponent,
            final View _root,
            final LinearLayout weightLayout,
            final TextView headView,
            final TextView heightView,
            final TextView weightView) {
        // The 1 equals the single localFieldId (0) that WeightHeaderBindingImpl.onFieldChange() handles.
        super(_bindingComponent, _root, 1);
        this.weightLayout = weightLayout;
        this.headView = headView;
        this.heightView = heightView;
        this.weightView = weightView;
    }

    public abstract void bindAll();

}
