/*
 * Abstract binding for a scoring child row: it keeps the row's root LinearLayout and its item
 * model, and leaves setItem to a concrete subclass. The base constructor reserves three local
 * listener slots.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import scoring.ScoringChildItemViewModel;

/**
 * Base of the scoring child row binding (item_scoring_tk_child): its root and item.
 */
public abstract class LabelPairBaseBinding extends ViewDataBinding {

    public ScoringChildItemViewModel item;
    public final LinearLayout rootLayout;

    public LabelPairBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(ScoringChildItemViewModel item);
}
