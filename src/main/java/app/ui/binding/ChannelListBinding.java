/*
 * Binds a ChannelGroupViewModel's title field to the channelName text of a channel group row; the
 * RecyclerView is only stored. setItem and onFieldChange set bits in dirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, re-registers the title listener and writes
 * the text. Bit 1 stands for the title field (slot 0), bit 2 for the group (slot 1) and bit 4 for
 * a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.payment.ui.ChannelGroupViewModel;
import id.co.welretec.altenex.R;

public final class ChannelListBinding extends ChannelListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The RecyclerView is found by id and stored at index 2. The constructor reads index 0 as
        // the outer RelativeLayout and index 1 as the name text.
        viewIdMap.put(R.id.rcv_channel, 2);
    }

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public ChannelListBinding(DataBindingComponent dataBindingComponent, View root) {
        // 3 is the size of the bindings array, covering indices 0 to 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings
    private ChannelListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // invalidateAll at the end replaces this value with 4.
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        channelName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 and schedules a first pass, so the name text is written even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so bits set by onFieldChange during this pass are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = null;
        ObservableField field1 = null;
        ChannelGroupViewModel item = channel;

        // 7 covers all three bits, so a title change, a new group and a full rebind all re-read
        // the title. With only one field, no finer mask is needed.
        if ((dirtyFlags & 7L) != 0) {
            if (item != null) {
                field1 = item.getTitle();
            }
            // Slot 0 must match case 0 in onFieldChange, which sets bit 1.
            updateRegistration(0, field1);

            if (field1 != null) {
                title = (String) field1.get();
            }
        }

        // This uses the same mask as the read. With a null group, title stays null and null is
        // passed to setText.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(channelName, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed observable as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField observableField;
        boolean changed = false;

        switch (localFieldId) {
            case 0 :
                observableField = (ObservableField) object;

                // ObservableField reports a change with fieldId 0. Any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                ChannelGroupViewModel item = (ChannelGroupViewModel) object;

                // For the group itself, fieldId 0 marks bit 2 and 364 marks bit 1, and both reach
                // mask 7 the same way. Any other id returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    return changed;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setItem(ChannelGroupViewModel item) {
        // Slot 1 matches case 1 in onFieldChange.
        updateRegistration(1, item);
        channel = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 228 is the variable id that setVariable maps to setItem.
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (228 == variableId) {
            setItem((ChannelGroupViewModel) variable);
            return true;
        }
        return false;
    }
}
