/*
 * Abstract base for a card that shows an icon and a title. It stores the MaterialCardView,
 * ImageView and TextView it is given, along with the IconItemViewModel in mItem. It reserves three
 * observable slots and leaves setItem to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import master.IconItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int sLayoutId;
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public IconItemViewModel mItem;
    public final TextView titleText;

    static {
        sLayoutId = 0;
    }

    public ItemCardBinding(Object obj, View view, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        super(obj, view, 3);
        this.cardView = materialCardView;
        this.iconImage = imageView;
        this.titleText = textView;
    }

    public abstract void setItem(IconItemViewModel iconItemViewModel);
}
