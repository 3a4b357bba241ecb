/*
 * Shows a progress bar only while the ChannelVM's loading ObservableField holds true, in a layout
 * that also carries the channel RecyclerView. A new model through setChannel or setVariable, a
 * property change on the model, or a new loading value each just ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, rereads
 * loading, re-registers its listener and sets the visibility. The constructor has to end with
 * invalidateAll so that first pass sees every view field set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ChannelVM;
import id.co.welretec.altenex.R;

public final class ChannelBinding extends RecyclerViewBinding {

    /**
     * Maps view ids that carry no binding expression to their index in the array mapBindings
     * fills; rcv_channel at index 3 becomes channelList through the super constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ProgressBar progressBar;

    // state
    public long dirtyFlags = -1L;

    public ChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: index 0 is the root layout, 1 the progress bar, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        super(bindingComponent, root, (RecyclerView) _bindings[3]);
        ((RelativeLayout) _bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) _bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and lies inside the 0x7 mask in executeBindings, so
            // the next pass redoes everything; assigning rather than ORing also replaces the -1
            // from the field initializer.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1 left from construction before the first
     * invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean channelLoadingIsValueFalse = null;
        androidx.databinding.ObservableField channelLoading = null;
        ChannelVM channel = this.channel;

        // 0x7 joins 0x1 (loading changed), 0x2 (new channel) and 0x4 (invalidate all); with one
        // output view, every pending change leads to the same reread.
        if ((dirtyFlags & 0x7L) != 0) {
            if(channel != null) {
                // read channel.loading
                channelLoading = channel.loading;
            }
            // Slot 0 pairs with case 0 in onFieldChange(), which casts back to ObservableField. Keep the two numbers in
            // step. This runs even when channelLoading is null.
            updateRegistration(0, channelLoading);


            // With no model or no loading field the Boolean stays null, and safeUnbox turns null
            // into false, so the bar is hidden.
            if(channelLoading != null) {
                // read channel.loading.value
                channelLoadingIsValueFalse = (java.lang.Boolean) channelLoading.get();
            }

            // read ViewDataBinding.safeUnbox(channel.loading.value)
            boolean channelLoadingIsValueFalse1 = ViewDataBinding.safeUnbox(channelLoadingIsValueFalse);


            if((dirtyFlags & 0x7L) != 0) {
                if(channelLoadingIsValueFalse1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read channel.loading.value ? VISIBLE : GONE
            progressBarVISIBLEVISIBLEGONE = ((channelLoadingIsValueFalse1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading set to true gives bit 0x1; 0x1 & 0x7 is nonzero, so the bar becomes
            // VISIBLE.
            this.progressBar.setVisibility(progressBarVISIBLEVISIBLEGONE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the loading field, 1 the
        // ChannelVM. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
                case 0: {
                    return onChangeChannelLoading((androidx.databinding.ObservableField) object, fieldId);
                }
                case 1: {
                    return onChangeChannel((ChannelVM) object, fieldId);
                }
        }
        return false;
    }



    private boolean onChangeChannelLoading(androidx.databinding.ObservableField ChannelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChannel(ChannelVM Channel, int fieldId) {
        switch (fieldId) {
            // Property id 324 from the model sets the same bit 0x1 as a new loading value, so
            // loading is reread; unknown ids return false.
            case 324: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0 means the whole view model changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setChannel(ChannelVM Channel) {
        // Slot 1 pairs with case 1 in onFieldChange(). Bit 0x2 makes the next pass reread channel.loading from
        // the new model.
        updateRegistration(1, Channel);
        this.channel = Channel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rcv_channel, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 46 is handled; any other id returns false and the value is dropped.
        if (46 == variableId) {
            setChannel((ChannelVM) variable);
            return true;
        }
        return false;
    }
}
