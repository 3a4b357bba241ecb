/*
 * Abstract binding base with one title TextView and a DevelopmentAspectViewModel;
 * SimpleTextBinding extends it and supplies setData().
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.development.DevelopmentAspectViewModel;

public abstract class TitleTextBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final TextView titleView;
    public DevelopmentAspectViewModel mData;

    public abstract void setData(DevelopmentAspectViewModel Data);

    public TitleTextBinding(Object bindingComponent, View root, TextView titleView) {
        // Two observable slots are reserved, which SimpleTextBinding uses for the title field and
        // the model.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
    }

    public static TitleTextBinding bind(View view) {
        // Casts whatever binding DataBindingUtil returns for the view.
        return (TitleTextBinding) DataBindingUtil.bind(view);
    }
}
