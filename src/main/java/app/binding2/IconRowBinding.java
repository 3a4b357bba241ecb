/*
 * Binds a RowData's two ObservableField strings, first and second, to the two TextViews of a card
 * row. setRow() stores the row in the base's mData and registers it in slot 1; executeBindings()
 * reads each field, registers it in slots 0 and 2, and writes the text. onFieldChange() turns a
 * later change into dirty bits so only the affected label is rewritten.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.row.RowData;
import id.co.welretec.altenex.R;

public final class IconRowBinding extends TwoLabelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lyt_icon has an id but no binding expression; it lands at index 3 and is handed to the
        // base as its layout.
        sViewsWithIds.put(R.id.lyt_icon, 3);
    }

    // Bits 0x1: first, 0x2: row, 0x4: second; 0x8: full rebind.
    public long dirtyFlags = -1L;

    public IconRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four entries: the card root at 0, the two text views at 1 and 2, and the icon layout at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes firstView and index 1 becomes secondView, the reverse of their mapped
        // order.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to the full-rebind bit 0x8, which both masks in executeBindings()
        // include, so the first pass fills both labels.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        RowData row = mData;
        String rowFirstStr = null;
        String rowSecondStr = null;

        // 11 is first, row and full (0x1|0x2|0x8); 14 is second, row and full. Example: setRow()
        // sets 0x2, which hits both, so both labels are re-read, while a change to second alone
        // gives 0x4, which misses 11.
        if ((dirtyFlagsLocal & 15) != 0) {
            if ((dirtyFlagsLocal & 11) != 0) {
                ObservableField rowFirst = null;
                if (row != null) {
                    rowFirst = row.first;
                }
                // Registering null when the row is null removes the old listener, and the label is
                // then set to null.
                updateRegistration(0, rowFirst);
                if (rowFirst != null) {
                    rowFirstStr = (String) rowFirst.get();
                }
            }
            if ((dirtyFlagsLocal & 14) != 0) {
                ObservableField rowSecond = null;
                if (row != null) {
                    rowSecond = row.second;
                }
                updateRegistration(2, rowSecond);
                if (rowSecond != null) {
                    rowSecondStr = (String) rowSecond.get();
                }
            }
        }

        if ((dirtyFlagsLocal & 11) != 0) {
            BindingAdapters.setText(this.firstView, rowFirstStr);
        }
        if ((dirtyFlagsLocal & 14) != 0) {
            BindingAdapters.setText(this.secondView, rowSecondStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowFirst((ObservableField) object, fieldId);
            case 1 :
                return onChangeRow((RowData) object, fieldId);
            case 2 :
                return onChangeRowSecond((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowFirst(ObservableField RowFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole row; 488 marks only the second label (0x4) and 84 only the first
     * (0x1). Other ids return false.
     */
    private boolean onChangeRow(RowData Row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowSecond(ObservableField RowSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setRow(RowData Row) {
        // Registering first moves the slot-1 listener from the previous row to this one.
        updateRegistration(1, Row);
        this.mData = Row;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 274 is accepted; it is the id setRow() also announces through
        // notifyPropertyChanged().
        if (274 == variableId) {
            setRow((RowData) variable);
            return true;
        }
        return false;
    }
}
