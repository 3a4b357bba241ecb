/*
 * Holds final references to a profile image and its layout, an administrations RecyclerView and
 * five text labels, plus the SessionViewModel mItem that a subclass sets through setItem. The
 * constructor reserves two local observable slots and stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import academic.SessionViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final RecyclerView administrationList;
    public final TextView changeClassText;
    public final TextView classText;
    public final TextView codeText;
    public final RelativeLayout employeeLayout;
    public final TextView employeeTypeText;
    public final TextView nameText;
    public final ImageView profileImage;
    /**
     * Written by ItemDetailBindingImpl.setItem and read at the start of its executeBindings; null
     * until set.
     */
    public SessionViewModel mItem;

    public ItemDetailBinding(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Two slots: the implementation registers the view model in slot 0 and its loading field
        // in slot 1.
        super(obj, view, 2);
        this.profileImage = imageView;
        this.employeeLayout = relativeLayout;
        this.administrationList = recyclerView;
        this.changeClassText = textView;
        this.codeText = textView2;
        this.employeeTypeText = textView3;
        this.classText = textView4;
        this.nameText = textView5;
    }

    public abstract void setItem(SessionViewModel sessionViewModel);
}
