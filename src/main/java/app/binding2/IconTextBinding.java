/*
 * Abstract binding base for a layout with an icon view and title and subtitle text views that
 * shows a ChatRoomItemViewModel. It reserves four listener slots and keeps the views as final
 * fields; subclasses implement setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.header.ChatRoomItemViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    public IconTextBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 4);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static final int DEFAULT_ID = 0;
    public abstract void setItem(ChatRoomItemViewModel item);

    public ChatRoomItemViewModel item;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;


    /**
     * Casts the binding that DataBindingUtil returns for the view, so a view bound to a different
     * binding type fails the cast.
     */
    public static IconTextBinding bind(View view) {
        return (IconTextBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
