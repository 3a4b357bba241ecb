/*
 * Abstract base binding for an item_channel view, holding its image and name views and a
 * ChannelItemViewModel, with a static bind that attaches to an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.ui.ChannelItemViewModel;

public abstract class ChannelItemBinding extends ViewDataBinding {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public ChannelItemBinding(Object bindingComponent, View root, ImageView imageView, TextView nameText) {
        // 3 is the number of observed slots reserved for the subclass.
        super(bindingComponent, root, 3);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public abstract void setChannelItem(ChannelItemViewModel channelItem);

    /** The binding of an inflated item_channel view, as the mappers make it. */
    public static ChannelItemBinding bind(View view) {
        // The cast assumes the binding found for item_channel is a ChannelItemBinding.
        return (ChannelItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, id.co.welretec.altenex.R.layout.item_channel);
    }

    public ChannelItemViewModel channelItem;
    public final ImageView imageView;
    public final TextView nameText;
}
