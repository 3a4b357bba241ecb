/*
 * Base binding for a menu card that exposes the card, icon and title views. Subclasses store the
 * MenuItemViewModel through setItem and bind its data into those views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import master.MenuItemViewModel;

/**
 * A menu card (item_master_menu): the card, its icon and its title, bound to a MenuItemViewModel.
 */
public abstract class AbstractCardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final TextView titleText;
    public MenuItemViewModel item;

    public AbstractCardItemBinding(Object bindingComponent, View root, MaterialCardView cardView, ImageView iconImage, TextView titleText) {
        // The 3 tells ViewDataBinding how many local observable slots to reserve, so a subclass
        // must register its item observers within those three slots.
        super(bindingComponent, root, 3);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setItem(MenuItemViewModel item);
}
