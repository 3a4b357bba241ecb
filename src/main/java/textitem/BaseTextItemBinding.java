/*
 * Base binding for a one-text row. Generated subclasses pass the row's TextView to the
 * constructor, which keeps it as labelView for callers to set.
 */
package textitem;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A one-text row whose root is its TextView.
 */
public abstract class BaseTextItemBinding extends ViewDataBinding {

    public final TextView labelView;

    protected BaseTextItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }
}
