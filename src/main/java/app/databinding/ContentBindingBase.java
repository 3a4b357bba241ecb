package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the timetable card binding (item_timetable_card): its root layout.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public ContentBindingBase(Object bindingComponent, View root, RelativeLayout contentLayout) {
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
    }
}
