/*
 * Declares the single image view and the LoanItemViewModel variable of an icon layout binding,
 * with setIconItem left to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.detail.LoanItemViewModel;

public abstract class IconBinding2 extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public LoanItemViewModel mIconItem;
    public final AppCompatImageView iconView;

    public IconBinding2(Object bindingComponent, View root
        ,  AppCompatImageView iconView) {
        // Reserves five local listener slots for a subclass's observables.
        super(bindingComponent, root, 5);
        this.iconView = iconView;
    }
    public abstract void setIconItem(LoanItemViewModel IconItem);
}
