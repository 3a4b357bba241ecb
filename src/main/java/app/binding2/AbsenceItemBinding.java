/*
 * Binds an AbsenceItem's five observable strings (day, month, time, note and detailDate) to the
 * text views of a card. setCard or setVariable(249) stores the item and sets the item bit.
 * executeBindings registers a listener on each field it reads, and onFieldChange turns later
 * changes from those listeners into single bits of dirtyFlags. Each pass copies and clears the
 * bits, then rewrites only the views whose masks match. Every access to dirtyFlags inside these
 * methods happens under synchronized(this).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

public final class AbsenceItemBinding extends CardInfoBinding {

    /**
     * Gives the two layouts that have no layout tag fixed slots in the bindings array: lyt_date
     * goes to 6 and lyt_detail_date to 7, after the tagged views 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_date, 6);
        sViewsWithIds.put(R.id.lyt_detail_date, 7);
    }

    // views
    public final android.widget.TextView dayView;
    public final android.widget.TextView monthView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView noteView;
    // variables
    public long dirtyFlags = -1L;

    public AbsenceItemBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views, indexed by tag or
        // through sViewsWithIds; the private constructor then reads that array by index.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AbsenceItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Index 7 (lyt_detail_date), index 0 (the card) and index 3 are handed to the superclass,
        // and index 3 becomes textView, which later shows detailDate.
        super(_bindingComponent, root
                , (android.widget.LinearLayout) bindings[7],
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (android.widget.TextView) bindings[3]);
        // the date layout is only type-checked
        com.google.android.material.card.MaterialCardView dateLayout = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.dayView = (android.widget.TextView) bindings[1];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.dayView.setTag(null);
        this.monthView = (android.widget.TextView) bindings[2];
        this.monthView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[5];
        this.noteView.setTag(null);
        this.cardView.setTag(null);
        this.textView.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding find the binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the invalidate bit alone and requests the first pass;
        // with no item set yet, every view is given null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits under one lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, so every value in this pass comes from the same model.
        app.absence.AbsenceItem item = this.mData;
        java.lang.String stringMonth1 = null;
        java.lang.String stringNote1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemDetailDate = null;
        java.lang.String stringDay1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemNote = null;
        java.lang.String stringTime1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemTime = null;
        java.lang.String stringDetailDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemDay = null;
        androidx.databinding.ObservableField<java.lang.String> itemMonth = null;

        // 0x7f is the union of all seven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x43 is detailDate (0x1) plus item (0x2) plus invalidate (0x40). Every inner mask
            // holds the item bit and the invalidate bit, so a new item or a full invalidation
            // refreshes all five values, while a single field change refreshes only its own value.
            if ((dirtyFlags & 0x43L) != 0) {

                if (item != null) {
                    // read item.detailDate
                    itemDetailDate = item.detailDate;
                }
                // Moves the slot-0 listener onto the current detailDate field; with a null item
                // the field is null, the slot is emptied, and textView is given null.
                updateRegistration(0, itemDetailDate);

                if (itemDetailDate != null) {
                    // read item.detailDate.get()
                    stringDetailDate1 = itemDetailDate.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (item != null) {
                    // read item.day
                    itemDay = item.day;
                }
                updateRegistration(2, itemDay);

                if (itemDay != null) {
                    // read item.day.get()
                    stringDay1 = itemDay.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.time;
                }
                updateRegistration(3, itemTime);

                if (itemTime != null) {
                    // read item.time.get()
                    stringTime1 = itemTime.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (item != null) {
                    // read item.note
                    itemNote = item.note;
                }
                updateRegistration(4, itemNote);

                if (itemNote != null) {
                    // read item.note.get()
                    stringNote1 = itemNote.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    // read item.month
                    itemMonth = item.month;
                }
                updateRegistration(5, itemMonth);

                if (itemMonth != null) {
                    // read item.month.get()
                    stringMonth1 = itemMonth.get();
                }
            }
        }
        // Example: a day change sets 0x4. 0x4 & 0x46 is nonzero, but 0x4 meets none of 0x62, 0x4a,
        // 0x52 or 0x43, so only dayView is rewritten.
        if ((dirtyFlags & 0x46L) != 0) {
            adapters.BindingAdapters.setText(this.dayView, stringDay1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            adapters.BindingAdapters.setText(this.monthView, stringMonth1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            adapters.BindingAdapters.setText(this.timeView, stringTime1);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            adapters.BindingAdapters.setText(this.noteView, stringNote1);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            adapters.BindingAdapters.setText(this.textView, stringDetailDate1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x40 alone matches every mask in executeBindings
            // and so covers any pending field bits.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work; only executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 detailDate, 1 item, 2 day, 3
        // time, 4 note, 5 month. A true return makes the library schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemDetailDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItem((app.absence.AbsenceItem) object, fieldId);
            case 2:
                return onChangeItemDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeItemMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR values; 0 stands for all properties
    private boolean onChangeItemDetailDate(androidx.databinding.ObservableField<java.lang.String> ItemDetailDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A change on the item itself is narrowed by property id. Id 0 marks the whole item (0x2),
     * while 100, 101, 367, 485 and 486 mark only day, month, detailDate, time and note
     * respectively, matching the flag table below.
     */
    private boolean onChangeItem(app.absence.AbsenceItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 367) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 485) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 486) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemDay(androidx.databinding.ObservableField<java.lang.String> ItemDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemNote(androidx.databinding.ObservableField<java.lang.String> ItemNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemMonth(androidx.databinding.ObservableField<java.lang.String> ItemMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCard(app.absence.AbsenceItem Item) {
        // Moves the slot-1 listener to the new item before storing it, so property changes on the
        // previous item no longer reach onChangeItem.
        updateRegistration(1, Item);
        this.mData = Item;
        synchronized (this) {
            // 0x2 is part of every field mask, so a new item refreshes all five views on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        // 249 is the same variable id that setVariable accepts.
        notifyPropertyChanged(249);
        requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): item.detailDate
    flag 1 (0x2L): item
    flag 2 (0x4L): item.day
    flag 3 (0x8L): item.time
    flag 4 (0x10L): item.note
    flag 5 (0x20L): item.month
    flag 6 (0x40L): invalidate all
*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 249 is handled. A value that is not an AbsenceItem fails in the cast, and any
        // other id returns false without changing anything.
        if (249 == variableId) {
            setCard((app.absence.AbsenceItem) variable);
            return true;
        }
        return false;
    }
}
