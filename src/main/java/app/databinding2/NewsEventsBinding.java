/*
 * Binds a news-and-events layout to a FormViewModel. setViewModel registers the model in slot 1.
 * executeBindings reads the model's isSaving and hasNoItems fields and registers each in its own
 * slot, so their later changes come back through onFieldChange. Each change sets a dirty bit under
 * the lock, and executeBindings takes and clears the bits, recomputes the affected visibilities
 * and writes only the views whose mask overlaps. Bit 0x8 marks a full rebind and is part of both
 * masks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FormViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class NewsEventsBinding extends MenuBindingBase  {

    /**
     * Slots 7 to 9 hold views that carry ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_top_menu, 7);
        sViewsWithIds.put(R.id.lyt_header_news, 8);
        sViewsWithIds.put(R.id.lyt_header_events, 9);
    }

    public final LinearLayout mboundView2;
    public final ImageView mboundView3;
    public final LinearLayout mboundView5;
    public final ImageView mboundView6;

    public NewsEventsBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 slots are 0 to 6 for tagged views and 7 to 9 for id-listed ones; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NewsEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcvInputNew.setTag(null);
        this.rcvInputRead.setTag(null);
        this.rcvLayBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the full rebind it schedules reads fields that are all assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind; every binding mask below includes it
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // fieldChangeId 0 means that all properties of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // The slots are 0 isSaving, 1 view model and 2 hasNoItems; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaving((ObservableField<java.lang.Boolean>) object, fieldChangeId);
            case 1 :
                return onChangeViewModel((FormViewModel) object, fieldChangeId);
            case 2 :
                return onChangeViewModelHasNoItems((ObservableField<java.lang.Boolean>) object, fieldChangeId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableField<java.lang.Boolean> NewsEvents_isSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification with id 149 recomputes the isSaving group (0x1), and one with id 145
     * recomputes the hasNoItems group (0x4); other ids are ignored.
     */
    private boolean onChangeViewModel(FormViewModel NewsEvents_viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNoItems(ObservableField<java.lang.Boolean> NewsEvents_hasNoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so changes that arrive during the view
        // updates wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once per pass. A null model yields null fields, which unbox to false.
        FormViewModel NewsEvents_viewModel = mViewModel;
        int NewsEvents_viewModelIsSavingViewVISIBLEViewGONE = 0;
        int NewsEvents_viewModelIsSavingViewGONEViewVISIBLE = 0;
        int NewsEvents_viewModelHasNoItemsViewVISIBLEViewGONE = 0;
        int NewsEvents_viewModelHasNoItemsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers 0x8, 0x2 or 0x1. Registering the current field in slot 0, even when it is
            // null, moves observation from any earlier field to this one.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<java.lang.Boolean> NewsEvents_viewModelIsSaving =
                        NewsEvents_viewModel != null ? NewsEvents_viewModel.isSaving : null;
                updateRegistration(0, NewsEvents_viewModelIsSaving);
                boolean NewsEvents_viewModelIsSaving1 = ViewDataBinding.safeUnbox(
                        NewsEvents_viewModelIsSaving != null ? (java.lang.Boolean) NewsEvents_viewModelIsSaving.get() : null);
                // For example, isSaving holding true makes mboundView2 VISIBLE and rcvInputRead
                // GONE, while false or null gives the reverse.
                if (NewsEvents_viewModelIsSaving1) {
                        dirtyFlags |= 0x80L | 0x800L;
                } else {
                        dirtyFlags |= 0x40L | 0x400L;
                }
                NewsEvents_viewModelIsSavingViewGONEViewVISIBLE = ((NewsEvents_viewModelIsSaving1) ? (View.GONE) : (View.VISIBLE));
                NewsEvents_viewModelIsSavingViewVISIBLEViewGONE = ((NewsEvents_viewModelIsSaving1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe covers 0x8, 0x4 or 0x2 and follows the same pattern for hasNoItems, in slot 2.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Boolean> NewsEvents_viewModelHasNoItems1 =
                        NewsEvents_viewModel != null ? NewsEvents_viewModel.hasNoItems : null;
                updateRegistration(2, NewsEvents_viewModelHasNoItems1);
                boolean NewsEvents_viewModelHasNoItems = ViewDataBinding.safeUnbox(
                        NewsEvents_viewModelHasNoItems1 != null ? (java.lang.Boolean) NewsEvents_viewModelHasNoItems1.get() : null);
                if (NewsEvents_viewModelHasNoItems) {
                        dirtyFlags |= 0x20L | 0x200L;
                } else {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                NewsEvents_viewModelHasNoItemsViewGONEViewVISIBLE = ((NewsEvents_viewModelHasNoItems) ? (View.GONE) : (View.VISIBLE));
                NewsEvents_viewModelHasNoItemsViewVISIBLEViewGONE = ((NewsEvents_viewModelHasNoItems) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A change to isSaving alone (0x1) skips the hasNoItems views, since 0x1 is not in 0xe.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(NewsEvents_viewModelIsSavingViewVISIBLEViewGONE);
            ViewAdapters.fadeInImage(this.mboundView3);
            this.rcvInputRead.setVisibility(NewsEvents_viewModelIsSavingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView5.setVisibility(NewsEvents_viewModelHasNoItemsViewVISIBLEViewGONE);
            ViewAdapters.fadeInImage(this.mboundView6);
            this.rcvInputNew.setVisibility(NewsEvents_viewModelHasNoItemsViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void setViewModel(FormViewModel ViewModel) {
        // Registering before storing makes slot 1 observe the new model and release the previous
        // one. The 0x2 bit then makes both groups re-read the model's fields.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 188 is the same id that setVariable accepts; it is announced to this binding's own
        // property observers.
        notifyPropertyChanged(188);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 188 is handled. The cast expects a FormViewModel or null.
        if (188 == variableId) {
            setViewModel((FormViewModel) variable);
            return true;
        }
        return false;
    }
}
