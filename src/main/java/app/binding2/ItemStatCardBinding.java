/*
 * Fills a MaterialCardView from a LoanRecordViewModel: the name field is loaded into the inherited
 * imageView through ViewAdapters.setImageUrl, code goes to titleView, publishInfo to valueView and
 * availability to statusView. setItem and listeners on the model (slot 0) and its four
 * ObservableFields (slots 1 to 4) set dirty bits, and executeBindings refreshes only the views
 * whose bits are set. Bits are 0x1 model, 0x2 publishInfo, 0x4 availability, 0x8 name, 0x10 code
 * and 0x20 full refresh.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;

import app.detail.LoanRecordViewModel;
import adapters.BindingAdapters;
import util.ViewAdapters;

public final class ItemStatCardBinding extends BaseCardBinding {

    public final TextView titleView;
    public final TextView valueView;
    public final TextView statusView;
    public long dirtyFlags;

    public ItemStatCardBinding(DataBindingComponent component, View view) {
        // mapBindings collects five tagged views: index 0 root card, 1 imageView, 2 titleView, 3
        // valueView, 4 statusView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private ItemStatCardBinding(DataBindingComponent component, View view, Object aobj[]) {

        super(component, view, (ImageView) aobj[1]);

        // invalidateAll replaces this with 0x20, which is part of every mask, so the first pass
        // fills the whole card.
        dirtyFlags = -1L;
        imageView.setTag(null);
        ((MaterialCardView) aobj[0]).setTag(null);

        titleView = (TextView) aobj[2];
        titleView.setTag(null);

        valueView = (TextView) aobj[3];
        valueView.setTag(null);

        statusView = (TextView) aobj[4];
        statusView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        ObservableField observablefield;
        long l;
        String s;
        String s1;
        String s2;
        String s3;
        String s5;
        synchronized (this) {

            // Bits are taken and cleared in one locked step so a change raised during this pass is
            // kept for the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        LoanRecordViewModel loanrecordviewmodel = viewModel;
        s5 = null;
        s1 = null;
        s = null;
        s2 = null;
        s3 = null;

        // Each field mask is its own bit plus 0x1 and 0x20; for name, 0x29 = 0x20|0x8|0x1. With a
        // null model every string stays null, and updateRegistration with null removes that slot's
        // listener.
        if ((0x3fL & l) != 0L) {

            if ((l & 0x23L) != 0L) {
                observablefield = null;
                if (loanrecordviewmodel != null) {
                    observablefield = loanrecordviewmodel.publishInfo;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null) {
                    s3 = (java.lang.String) observablefield.get();
                }
            }
            if ((l & 0x25L) != 0L) {
                observablefield = null;
                if (loanrecordviewmodel != null) {
                    observablefield = loanrecordviewmodel.availability;
                }
                updateRegistration(2, observablefield);
                if (observablefield != null) {
                    s2 = (String) observablefield.get();
                }
            }
            if ((l & 0x29L) != 0L) {
                observablefield = null;
                if (loanrecordviewmodel != null) {
                    observablefield = loanrecordviewmodel.name;
                }
                updateRegistration(3, observablefield);
                if (observablefield != null) {
                    s1 = (java.lang.String) observablefield.get();
                }
            }
            if ((l & 0x31L) != 0L) {
                observablefield = null;
                if (loanrecordviewmodel != null) {
                    observablefield = loanrecordviewmodel.code;
                }
                updateRegistration(4, observablefield);
                if (observablefield != null) {

                    s5 = (java.lang.String) observablefield.get();
                }
            }
            // Moves code into s and publishInfo into s5 for the setters below; s1 keeps name and
            // s2 availability.
            s = s5;
            s5 = s3;
        }

        // The image reloads only when name, the model or a full refresh is flagged.
        if ((0x29L & l) != 0L) {
            ViewAdapters.setImageUrl(imageView, s1);
        }
        if ((l & 0x31L) != 0L) {
            BindingAdapters.setText(titleView, s);
        }
        if ((l & 0x23L) != 0L) {
            BindingAdapters.setText(valueView, s5);
        }
        // Example: only availability changes, so onFieldChange sets 0x4 and l = 0x4; 0x25 is the
        // one mask that matches, so only statusView is rewritten and the image is left alone.
        if ((l & 0x25L) != 0L) {
            BindingAdapters.setText(statusView, s2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the model: fieldId 0 means all its properties changed, while property ids 196,
     * 488, 29 and 459 flag name, code, publishInfo and availability. Slots 1 to 4 are the fields
     * themselves and react only to fieldId 0. Returning true asks the library to schedule a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:

                LoanRecordViewModel loanrecordviewmodel = (LoanRecordViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {

                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId == 196) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;

                    }

                    return true;
                }
                if (fieldId == 488) {

                    synchronized (this) {

                        dirtyFlags |= 0x10L;

                    }

                    return true;
                }

                if (fieldId == 29) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }

                    return true;
                }
                if (fieldId == 459) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }

                    return true;
                }
                break;
            case 1:

                ObservableField observablefield = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }
                    return true;
                }

                break;
            case 2:

                object = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x4L;

                    }
                    return true;
                }

                break;
            case 3:

                object = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x8L;

                    }
                    return true;
                }

                break;
            case 4:

                object = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;

                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setItem(LoanRecordViewModel loanrecordviewmodel) {

        updateRegistration(0, loanrecordviewmodel);
        viewModel = loanrecordviewmodel;
        synchronized (this) {

            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(225);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (225 == variableId) {
            setItem((LoanRecordViewModel) variable);
            return true;
        }
        return false;
    }
}
