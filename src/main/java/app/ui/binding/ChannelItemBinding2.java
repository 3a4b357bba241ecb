package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.payment.ui.ChannelItemViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

/**
 * Binds a ChannelItemViewModel to an image and a text view. Bit 1 tracks the detail (icon URL) field, bit 2
 * the label field, bit 4 the item itself and bit 8 a full rebind.
 */
public final class ChannelItemBinding2 extends ChannelItemBinding {

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public ChannelItemBinding2(DataBindingComponent dataBindingComponent, View root) {
        // The array holds the three views of the layout: the root at 0, the image at 1 and the
        // text at 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    // Receives the views collected once by mapBindings
    private ChannelItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // invalidateAll at the end replaces this with 8, so the first pass rebinds both views.
        dirtyFlags = -1;
        imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so bits that onFieldChange sets on another thread during
        // this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField field1 = null;
        String token = null;
        String code = null;
        ChannelItemViewModel item = channelItem;

        // 13 is 1|4|8 and drives the image; 14 is 2|4|8 and drives the text. With only bit 1 set,
        // just the image reloads.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                token = null;
                if (item != null) {

                    field1 = item.detail;
                }
                // Slot 0 must match case 0 in onFieldChange, which sets bit 1. It is registered even when
                // field1 is null.
                updateRegistration(0, field1);

                if (field1 != null) {
                    // The cast assumes the field holds a String.
                    token = (String) field1.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                code = null;
                if (item != null) {
                    field1 = item.label;
                }
                updateRegistration(1, field1);

                if (field1 != null) {
                    code = (String) field1.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            ViewAdapters.loadImage(imageView, token);
        }
        if ((dirtyFlags & 14L) != 0) {

            BindingAdapters.setText(nameText, code);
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
            // 8 lies in both 13 and 14, so both views are rebound.
            dirtyFlags = 8L;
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

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                observableField = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2 :
                ChannelItemViewModel item = (ChannelItemViewModel) object;

                // fieldId 0 counts as a change of the whole item and sets bit 4, which reruns both
                // bindings. 194 reruns only the image and 364 only the text.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else if (fieldId == 194) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    // Any other fieldId is ignored and reports false.
                    return changed;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setChannelItem(ChannelItemViewModel item) {
        // Slot 2 is the one that case 2 in onFieldChange listens on.
        updateRegistration(2, item);

        channelItem = item;
        synchronized (this) {
            // Bit 4 lies in both masks, so a new item refreshes both views.
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (229 == variableId) {
            setChannelItem((ChannelItemViewModel) variable);
            return true;
        }
        return false;
    }
}
