package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ChannelVM;

/**
 * Base for layouts that expose a channelList. The 2 passed to super matches the two slots, 0 and
 * 1, that ChannelBinding.onFieldChange() routes.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView channelList) {
        super(bindingComponent, root, 2);
        this.channelList = channelList;
    }

    public abstract void setChannel(ChannelVM channel);

    public ChannelVM channel;
    public final RecyclerView channelList;
}
