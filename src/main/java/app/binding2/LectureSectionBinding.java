/*
 * Binds a lecture section header card to a LectureListViewModel. A progress bar shows while the
 * model's loading flag is true, and an image view shows while its refreshing flag is true. The
 * model and its two observable flags hold listener slots 2, 0 and 1. onFieldChange turns each
 * notification into a bit in mDirtyFlags, and executeBindings reads and clears those bits to
 * decide which view to update. Setting the model through setHeader or setVariable marks both flags
 * for re-reading.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import app.header.LectureListViewModel;
import util.ViewAdapters;

public final class LectureSectionBinding extends HeaderListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are found by view id; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.rcv_lecture, 5);
    }
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public LectureSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LectureSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title, divider line and list views go to the parent; only the progress bar and image
        // view are bound by this class.
        super(bindingComponent, root, (View) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit so the first pass sets both visibilities, GONE when no
        // model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit suffices: 0x8 is in both masks, 0xd and 0xe, that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHeader(LectureListViewModel Header) {
        // Moves the slot-2 listener to the new model; bit 0x4 then makes both flag blocks re-read
        // and re-register against it.
        updateRegistration(2, Header);
        this.headerModel = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces variable 129, the id setVariable accepts, and schedules a rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 loading, 1 refreshing, 2 the model. A
        // true result asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModelLoading((ObservableField) object, fieldId);
            case 1 :
                return onChangeHeaderModelRefreshing((ObservableField) object, fieldId);
            case 2 :
                return onChangeHeaderModel((LectureListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModelLoading(ObservableField HeaderModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelRefreshing(ObservableField HeaderModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 re-reads both flags. Id 324 sets only the loading bit and id 139 only the refreshing
     * bit, so just one of the two views is updated.
     */
    private boolean onChangeHeaderModel(LectureListViewModel HeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock lets notifications that arrive during the
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LectureListViewModel headerModel = this.headerModel;
        int headerModelLoadingViewVISIBLEViewGONE = 0;
        int headerModelRefreshingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x8|0x4|0x1: full rebind, new model or loading change. A null model or
                // null field unboxes to false, hiding the bar.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField headerModelLoading = null;
                        if (headerModel != null) {
                            headerModelLoading = headerModel.loading;
                        }
                        updateRegistration(0, headerModelLoading);

                        boolean headerModelLoadingGetValue = ViewDataBinding.safeUnbox(headerModelLoading != null ? (Boolean) headerModelLoading.get() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(headerModelLoadingGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // the progress bar shows only while loading
                        headerModelLoadingViewVISIBLEViewGONE = headerModelLoadingGetValue ? View.VISIBLE : View.GONE;
                }

                // 0xe is 0x8|0x4|0x2, the refreshing counterpart of the block above.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField headerModelRefreshing = null;
                        if (headerModel != null) {
                            headerModelRefreshing = headerModel.refreshing;
                        }
                        updateRegistration(1, headerModelRefreshing);

                        boolean headerModelRefreshingGetValue = ViewDataBinding.safeUnbox(headerModelRefreshing != null ? (Boolean) headerModelRefreshing.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(headerModelRefreshingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // Example: refreshing true gives VISIBLE; false or null gives GONE.
                        headerModelRefreshingViewVISIBLEViewGONE = headerModelRefreshingGetValue ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(headerModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // resetView runs before the visibility change each time the refreshing block fires,
            // including on a new model or a full rebind.
            ViewAdapters.resetView(this.imageView);
            this.imageView.setVisibility(headerModelRefreshingViewVISIBLEViewGONE);
        }
    }
    // bits: 0x1 loading, 0x2 refreshing, 0x4 header model, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 129 is handled; other ids return false.
        if (129 == variableId) {
            setHeader((LectureListViewModel) variable);
            return true;
        }
        return false;
    }
}
