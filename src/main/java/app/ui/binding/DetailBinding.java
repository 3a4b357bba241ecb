/*
 * Binds four ObservableField values of a PaymentItemViewModel to four text views of a payment
 * detail row: title into titleView2, amount into valueView2, date into titleView and subtitle into
 * valueView. setItem and onFieldChange set bits in dirtyFlags and ask for a rebind.
 * executeBindings reads and clears those bits, and for each field whose bit is set it re-reads the
 * field, moves its listener and writes its text. Bits 1, 2, 4 and 8 stand for the title, amount,
 * subtitle and date fields (slots 0 to 3), bit 16 for the item (slot 4) and bit 32 for a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import payment.history.ui.PaymentItemViewModel;

public final class DetailBinding extends DetailBindingBase {

    /**
     * The detail and button layouts are found by id and stored at indices 5 and 6. The constructor
     * reads index 0 as the outer RelativeLayout and indices 1 to 4 as the text views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lyt_detail, 5);
        viewIdMap.put(R.id.lyt_btn, 6);
    }

    public final TextView titleView2;
    public final TextView valueView2;

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public DetailBinding(DataBindingComponent dataBindingComponent, View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings
    private DetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[4] become titleView and valueView in the base, while
        // bindings[1] and bindings[2] stay here as titleView2 and valueView2.
        super(dataBindingComponent, root,
            (TextView) bindings[3],
            (TextView) bindings[4]
        );
        RelativeLayout buttonLayout = (RelativeLayout) bindings[6];
        LinearLayout detailLayout = (LinearLayout) bindings[5];
        // invalidateAll at the end replaces this value with 32.
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        titleView2 = (TextView) bindings[1];
        titleView2.setTag(null);
        valueView2 = (TextView) bindings[2];
        valueView2.setTag(null);

        titleView.setTag(null);
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so bits set by onFieldChange during this pass are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String publicKey = null;
        String description = null;
        String bankName = null;
        ObservableField field1 = null;
        String serialNumber = null;
        PaymentItemViewModel item = this.item;

        // 63 covers all six bits. Each field block uses 32 and 16 plus its own bit: 49 for title,
        // 50 for amount, 52 for subtitle and 56 for date. Example: a date change sets bit 8, and 8
        // & 56 = 8 while 8 & 49, 8 & 50 and 8 & 52 are all 0, so only titleView is rewritten.
        if ((dirtyFlags & 63L) != 0) {


            if ((dirtyFlags & 49L) != 0) {
                description = null;
                if (item != null) {
                    field1 = item.getTitle();
                }
                // This is registered even when field1 is null, which drops the listener on the
                // previous item's title. Slots 0 to 3 follow cases 0 to 3 in onFieldChange.
                updateRegistration(0, field1);

                if (field1 != null) {
                    description = (String) field1.get();
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                // Each block reassigns field1 only from a non-null item. With a null item it stays
                // null throughout, so every text read here is null.
                publicKey = null;
                if (item != null) {
                    field1 = item.getAmount();
                }

                updateRegistration(1, field1);

                if (field1 != null) {
                    publicKey = (String) field1.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {

                bankName = null;
                if (item != null) {

                    field1 = item.getSubtitle();
                }
                updateRegistration(2, field1);

                if (field1 != null) {

                    bankName = (String) field1.get();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                serialNumber = null;
                if (item != null) {
                    field1 = item.getDate();
                }

                updateRegistration(3, field1);
                if (field1 != null) {

                    serialNumber = (String) field1.get();
                }
            }

        }
        // The texts are written under the same masks as the reads, so a view whose field bit is
        // clear keeps its current text.
        if ((dirtyFlags & 49L) != 0) {
            BindingAdapters.setText(titleView2, description);
        }
        if ((dirtyFlags & 50L) != 0) {
            BindingAdapters.setText(valueView2, publicKey);
        }
        if ((dirtyFlags & 56L) != 0) {
            // The date goes into titleView and the subtitle into valueView, the two text views
            // held by DetailBindingBase.
            BindingAdapters.setText(titleView, serialNumber);
        }
        if ((dirtyFlags & 52L) != 0) {
            BindingAdapters.setText(valueView, bankName);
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
            // Bit 32 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 32L;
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

                // ObservableField reports its changes with fieldId 0, so each field slot marks
                // only its own bit and returns true.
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
                observableField = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            case 3 :
                observableField = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            case 4 :
                PaymentItemViewModel item = (PaymentItemViewModel) object;

                // For the item itself, fieldId 0 marks bit 16, which re-reads all four fields.
                // 205, 494, 97 and 507 mark only the title, amount, date and subtitle bits. Any
                // other id returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else if (fieldId == 205) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else if (fieldId == 494) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else if (fieldId == 97) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else if (fieldId == 507) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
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
    public final void setItem(PaymentItemViewModel item) {
        // Slot 4 matches case 4 in onFieldChange.
        updateRegistration(4, item);
        this.item = item;
        synchronized (this) {
            // Bit 16 is in all four field masks, so the next pass re-reads every field of the new
            // item and moves all four listeners to it.
            dirtyFlags |= 16L;
        }

        // 282 is the variable id that setVariable maps to setItem.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (282 == variableId) {
            setItem((PaymentItemViewModel) variable);
            return true;
        }
        return false;
    }
}
