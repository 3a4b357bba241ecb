/*
 * Keeps a month list header's title in step with a YearItemViewModel's observable label. setList
 * registers the model in slot 0 and marks it dirty. executeBindings registers the label field in
 * slot 1 and writes its value to titleView. onFieldChange turns later changes from either slot
 * into dirty bits, which schedule another pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * Binds a YearItemViewModel's label to titleView. The RecyclerView in the same layout is passed to
 * the superclass but gets no binding here.
 */
public final class RecyclerMonthBinding extends ListBinding2 {

    /**
     * Only rcv_absence_month needs an explicit slot (2); the root and the title are found by their
     * layout tags at 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_absence_month, 2);
    }

    // variables
    public long dirtyFlags = -1L;

    public RecyclerMonthBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerMonthBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.absence.YearItemViewModel item = this.mData;
        java.lang.String stringLabel1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;

        // A single view depends on all three bits, so 0x7 is the only mask: a model swap (0x1), a
        // label change (0x2) or an invalidation (0x4) each cause the label to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.label
                itemLabel = item.label;
            }
            // With a null model itemLabel is null, the slot-1 listener is dropped, and titleView
            // is given null.
            updateRegistration(1, itemLabel);

            if (itemLabel != null) {
                // read item.label.get()
                stringLabel1 = itemLabel.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.BindingAdapters.setText(this.titleView, stringLabel1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because it lies inside the single 0x7 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.absence.YearItemViewModel) object, fieldId);
            case 1:
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR values; 0 stands for all properties
    private boolean onChangeItem(app.absence.YearItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setList(app.absence.YearItemViewModel Item) {
        updateRegistration(0, Item);
        this.mData = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 214 is the id that setVariable accepts for this variable.
        notifyPropertyChanged(214);
        requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): item.label
    flag 2 (0x4L): invalidate all
*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (214 == variableId) {
            setList((app.absence.YearItemViewModel) variable);
            return true;
        }
        return false;
    }
}
