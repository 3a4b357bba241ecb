/*
 * Abstract base for the channel group row binding. It holds the group, its RecyclerView and its
 * name text, and offers a static bind for a view inflated from item_channel_group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ChannelGroupViewModel;

public abstract class ChannelListBindingBase extends ViewDataBinding {

    public static final int NONE;

    public ChannelGroupViewModel channel;

    public final RecyclerView channelList;
    public final TextView channelName;

    static {
        NONE = 0;
    }

    public ChannelListBindingBase(Object dataBindingComponent, View root, RecyclerView channelList, TextView channelName) {
        // 2 is the number of local observer slots, matching slots 0 and 1 in ChannelListBinding.
        super(dataBindingComponent, root, 2);
        this.channelList = channelList;
        this.channelName = channelName;
    }

    public abstract void setItem(ChannelGroupViewModel group);

    /** The binding of an inflated item_channel_group view, as the mappers make it. */
    public static ChannelListBindingBase bind(View view) {
        // The binding returned by bind is cast to this type, so a binding of any other class
        // throws ClassCastException.
        return (ChannelListBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, id.co.welretec.altenex.R.layout.item_channel_group);
    }

}
