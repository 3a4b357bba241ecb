package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import catalog.list.ItemPriceViewModel;

/**
 * Base of the e-mart catalog card (item_catalog_emart): its image and three texts, bound from an
 * ItemPriceViewModel. Five observable slots: the four fields and the item.
 */
public abstract class DetailCardBindingBase extends ViewDataBinding {
    public ItemPriceViewModel mItem;
    public final ImageView badgeView;
    public final TextView imageUrlView;
    public final TextView titleView;
    public final TextView priceView;

    public DetailCardBindingBase(Object bindingComponent, View root, ImageView badgeView,
            TextView imageUrlView, TextView titleView, TextView priceView) {
        super(bindingComponent, root, 5);
        this.badgeView = badgeView;
        this.imageUrlView = imageUrlView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    public abstract void setItem(ItemPriceViewModel item);
}
