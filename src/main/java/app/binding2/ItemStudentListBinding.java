/*
 * Binds an OpacLoanHistoryViewModel to a LinearLayout row: title goes to nameView, code to
 * emailView, dueDate to phoneView and status to addressView, while a RecyclerView found by id is
 * handed to the superclass. The four ObservableFields occupy slots 0 to 3 and the model slot 4;
 * bits are 0x1 status, 0x2 dueDate, 0x4 code, 0x8 title, 0x10 model and 0x20 full refresh. setItem
 * or a listener callback sets bits, requestRebind schedules executeBindings, and that pass updates
 * only the views whose bits are set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import app.detail.OpacLoanHistoryViewModel;
import adapters.BindingAdapters;

public final class ItemStudentListBinding extends ListBinding3 {

    /**
     * Tells mapBindings at which index to place views found by id; the static block puts
     * R.id.rcv_students at 5.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final TextView addressView;
    public final TextView emailView;
    public final TextView nameView;
    public final TextView phoneView;
    public long dirtyFlags;

    public ItemStudentListBinding(DataBindingComponent component, View view) {
        // Six slots: 0 root, 1 to 4 the text views, 5 the RecyclerView matched through viewIdsMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdsMap));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private ItemStudentListBinding(DataBindingComponent component, View view, Object aobj[]) {

        // The RecyclerView is passed on without clearing its tag, unlike the views below.
        super(component, view, (RecyclerView) aobj[5]);
        // Overwritten by invalidateAll with 0x20, which every mask includes, so construction ends
        // with a full refresh pending.
        dirtyFlags = -1L;
        ((LinearLayout) aobj[0]).setTag(null);

        nameView = (TextView) aobj[1];
        nameView.setTag(null);

        emailView = (TextView) aobj[2];
        emailView.setTag(null);

        phoneView = (TextView) aobj[3];
        phoneView.setTag(null);

        addressView = (TextView) aobj[4];
        addressView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        ObservableField observablefield;
        long l;
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;

        synchronized (this) {
            // Take and reset the bits under the lock; bits set by listeners during the pass lead
            // to another rebind.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        OpacLoanHistoryViewModel studentitemviewmodel = item;

        // Each test pairs a field bit with 0x10 and 0x20, e.g. 0x32 = 0x20|0x10|0x2 for dueDate; a
        // null item leaves the text null and unregisters that field's slot.
        if ((l & 0x3fL) != 0L) {

            if ((l & 0x31L) != 0L) {

                observablefield = null;
                if (studentitemviewmodel != null) {
                    observablefield = studentitemviewmodel.status;
                }
                // Keeps slot 0 on the current status field so a later set on it raises bit 0x1.
                updateRegistration(0, observablefield);
                if (observablefield != null)
                    s3 = (String) observablefield.get();
            }
            if ((l & 0x32L) != 0L) {

                observablefield = null;
                if (studentitemviewmodel != null) {
                    observablefield = studentitemviewmodel.dueDate;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null) {
                    s2 = (String) observablefield.get();
                }
            }

            if ((l & 0x34L) != 0L) {

                observablefield = null;
                if (studentitemviewmodel != null) {
                    observablefield = studentitemviewmodel.code;
                }
                updateRegistration(2, observablefield);
                if (observablefield != null) {
                    s1 = (String) observablefield.get();
                }
            }
            if ((l & 0x38L) != 0L) {

                observablefield = null;
                if (studentitemviewmodel != null) {
                    observablefield = studentitemviewmodel.title;
                }
                updateRegistration(3, observablefield);
                if (observablefield != null) {

                    s = (String) observablefield.get();
                }

            }

        }

        if ((l & 0x38L) != 0L) {

            BindingAdapters.setText(nameView, s);

        }
        if ((l & 0x34L) != 0L) {
            BindingAdapters.setText(emailView, s1);

        }

        // Example: a new dueDate value sets only 0x2, so l = 0x2 passes only the 0x32 test and
        // just phoneView changes.
        if ((l & 0x32L) != 0L) {

            BindingAdapters.setText(phoneView, s2);
        }

        if ((l & 0x31L) != 0L) {

            BindingAdapters.setText(addressView, s3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

                return true;
            }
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
     * Slots 0 to 3 react only to fieldId 0 on their field. Slot 4 is the item: fieldId 0 flags the
     * whole item, and property ids 56, 371, 370 and 431 flag title, code, dueDate and status,
     * giving the same bit as the matching field's slot.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {
            case 0:

                ObservableField observablefield = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;

                    }
                    return true;
                }

                break;
            case 1:

                observablefield = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {

                        dirtyFlags |= 0x2L;

                    }
                    return true;
                }

                break;

            case 2:

                observablefield = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {

                        dirtyFlags |= 0x4L;

                    }
                    return true;
                }

                break;
            case 3:

                observablefield = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }

                break;

            case 4:

                OpacLoanHistoryViewModel studentitemviewmodel = (OpacLoanHistoryViewModel) object;
                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x10L;

                    }

                    return true;
                }

                if (fieldId == 56) {

                    synchronized (this) {
                        dirtyFlags |= 0x8L;

                    }
                    return true;
                }


                if (fieldId == 371) {

                    synchronized (this) {
                        dirtyFlags |= 0x4L;

                    }

                    return true;
                }
                if (fieldId == 370) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }

                    return true;
                }

                if (fieldId == 431) {

                    synchronized (this) {
                        dirtyFlags |= 0x1L;

                    }

                    return true;
                }
                break;


        }

        return false;
    }

    @Override
    public final void setItem(OpacLoanHistoryViewModel studentitemviewmodel) {

        // Moves slot 4's listener to the new item before storing it; bit 0x10 forces all four
        // fields to be re-read and re-registered, then property 278 is notified and a rebind
        // requested.
        updateRegistration(4, studentitemviewmodel);
        item = studentitemviewmodel;

        synchronized (this) {

            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(278);
        requestRebind();
    }

    static {

        // Index 5 matches the aobj[5] the constructor reads for the RecyclerView.
        viewIdsMap.put(R.id.rcv_students, 5);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (278 == variableId) {
            setItem((OpacLoanHistoryViewModel) variable);
            return true;
        }
        return false;
    }
}
