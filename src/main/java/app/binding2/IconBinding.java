/*
 * Declares a binding base that holds one icon view and a LoanItemViewModel item, leaving setItem
 * to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.detail.LoanItemViewModel;

public abstract class IconBinding extends ViewDataBinding {

    public static final int emptyId = 0;
    public LoanItemViewModel item;
    public final AppCompatImageView iconView;

    public IconBinding(Object navigate, View view, AppCompatImageView iconView) {
        // 5 is the number of observable slots a subclass can register.
        super(navigate, view, 5);
        this.iconView = iconView;
    }

    public abstract void setItem(LoanItemViewModel item);

}
