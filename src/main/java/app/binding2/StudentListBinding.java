/*
 * Binds a StudentViewModel to a card that lists students, and shows the progress bar only while
 * the model's loading field is true. The other views go to ListContentBinding; this class drives
 * only the progress bar's visibility. Bits are 0x1 loading field, 0x2 item and 0x4 full refresh;
 * slot 0 follows the loading field and slot 1 the item. Any of the three bits leads to the same
 * single read and write.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.feature.sheet.StudentViewModel;
import id.co.welretec.altenex.R;

public final class StudentListBinding extends ListContentBinding {

    public StudentListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight views; indices 2 to 7 come from sViewsWithIds, while the card
        // at 0 and the progress bar at 1 carry binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StudentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListContentBinding receives the button, close image, top layout and list from indices 7,
        // 4, 2 and 6.
        super(bindingComponent, root, (MaterialButton) bindings[7],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (RecyclerView) bindings[6]);
        android.view.View line1 = (android.view.View)bindings[5];
        android.widget.TextView tvTitle = (android.widget.TextView)bindings[3];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        // The root is tagged with this binding before invalidateAll queues the first bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // fieldId 0 means that every property of the observable changed
    @Override @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeItemContentLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1 : {
                return onChangeItem((StudentViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemContentLoading(androidx.databinding.ObservableField<java.lang.Boolean> ItemContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Item property 324 marks only the loading bit and a whole-item change marks the item bit;
     * both lead to the same recompute, because executeBindings tests a single mask.
     */
    private boolean onChangeItem(StudentViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable StudentViewModel Item) {
        // The item is stored in mItem, the field executeBindings reads; slot 1 moves to the new
        // item, or is cleared when it is null.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 45 is the same id setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, which the 0x7 mask includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes made during the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemContentLoading = null;
        java.lang.Boolean itemContentLoadingGet = null;
        int javaLangBooleanViewGONEViewVISIBLE = 0;
        StudentViewModel item = this.mItem;
        boolean itemContentLoadingJavaLangBooleanFalse = false;

        // 0x7 is the union of all three bits, so any change rereads the loading field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.contentLoading
                    itemContentLoading = item.loading;
                }
            // Registering again on each pass keeps slot 0 on the loading field of the current
            // item; a null item or field clears it.
            updateRegistration(0, itemContentLoading);


                if (itemContentLoading != null) {
                    // read item.contentLoading.get()
                    itemContentLoadingGet = itemContentLoading.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.contentLoading.get())
            itemContentLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemContentLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemContentLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.contentLoading.get()) ? View.VISIBLE : View.GONE
            javaLangBooleanViewGONEViewVISIBLE = ((itemContentLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(javaLangBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.contentLoading
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(item.contentLoading.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(item.contentLoading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids of the untagged views, mapped to indices 2 to 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.rcv_student, 6);
        sViewsWithIds.put(R.id.btn_add_student, 7);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar loadingView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 45 is handled; other ids return false.
        if (45 == variableId) {
            setItem((StudentViewModel) variable);
            return true;
        }
        return false;
    }
}
