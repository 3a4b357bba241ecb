/*
 * Declares the base for a profile header binding that holds an icon, a left layout, a right layout
 * and a label view; ProfileScreenBinding sets their visibility.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView labelView;

    public ProfileHeaderBinding(Object navigate, View view, ImageView iconView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView labelView) {
        // 3 observable slots, matching slots 0 to 2 handled in ProfileScreenBinding.onFieldChange.
        super(navigate, view, 3);
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelView = labelView;
    }

}
