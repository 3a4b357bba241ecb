/*
 * Binds a schedule list screen to a DetailScheduleViewModel, toggling an empty-state image and a
 * progress bar from the model's loading and isEmpty observables. setListModel and onFieldChange
 * set bits in dirtyFlags and request a rebind. executeBindings copies and clears the bits, then
 * updates only the matching views. Mask 0xb (model, loading, everything) drives progressLoading,
 * and mask 0xd (model, empty, everything) drives ivEmpty, so a change to one observable leaves the
 * other view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scheduledetail.DetailScheduleViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class ScheduleClassBinding extends ListBaseBinding {

    /**
     * Indices 3 to 6 are found by view id. Indices 0 to 2 are views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: view model, 0x2: loading, 0x4: empty state, 0x8: everything
    public long dirtyFlags = -1L;

    /**
     * Visible only when isEmpty is true.
     */
    public final ImageView ivEmpty;

    /**
     * Visible only while loading is true.
     */
    public final ProgressBar progressLoading;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rcv_schedule_class, 6);
    }

    public ScheduleClassBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, for indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScheduleClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.progressLoading = (ProgressBar) bindings[2];
        this.progressLoading.setTag(null);
        // coordinator is bound index 0, kept by the base class. Its binding tag is cleared like
        // those of ivEmpty and progressLoading.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are assigned, because the pass it schedules uses ivEmpty and
        // progressLoading.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both 0xb and 0xd, so the first pass sets both views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setListModel(DetailScheduleViewModel listModel) {
        // Slot 0 watches the model so its property changes reach onChangeListModel.
        updateRegistration(0, listModel);
        this.mListModel = listModel;
        synchronized (this) {
            // 0x1 is in both masks, so swapping the model rebinds both views. A null model reads
            // as neither loading nor empty, which hides both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(437);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration(): 0 is the model, 1 its loading and 2 its
        // isEmpty. These numbers must stay in step with the setter and e(). Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeListModel((DetailScheduleViewModel) object, fieldId);
            case 1:
                return onChangeListModelLoading((ObservableField) object, fieldId);
            case 2:
                return onChangeListModelIsEmpty((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole model changed. 139 dirties the empty bit and 324 the loading bit,
     * the same bits the field handlers set. For example, 139 sets 0x4, which passes 0xd but not
     * 0xb, so only ivEmpty is refreshed.
     */
    private boolean onChangeListModel(DetailScheduleViewModel listModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListModelLoading(ObservableField listModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListModelIsEmpty(ObservableField listModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass leaves bits for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ivEmptyVisibility = 0;
        int progressLoadingVisibility = 0;
        DetailScheduleViewModel listModel = this.mListModel;
        ObservableField listModelLoading = null;
        ObservableField listModelIsEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (listModel != null) {
                    // read listModel.loading
                    listModelLoading = listModel.loading;
                }
                // Re-registered each pass so slot 1 follows the loading field of the current
                // model.
                updateRegistration(1, listModelLoading);

                // safeUnbox maps null to false, leaving the progress bar GONE when there is no
                // model.
                boolean loading = ViewDataBinding.safeUnbox(listModelLoading != null ? (Boolean) listModelLoading.get() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                progressLoadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                    // read listModel.isEmpty
                    listModelIsEmpty = listModel.isEmpty;
                }
                // Slot 2 likewise follows isEmpty of the current model.
                updateRegistration(2, listModelIsEmpty);

                boolean isEmpty = ViewDataBinding.safeUnbox(listModelIsEmpty != null ? (Boolean) listModelIsEmpty.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                ivEmptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // bindEmptyImage runs every time ivEmpty's visibility is updated, before the
            // visibility is set.
            ViewAdapters.bindEmptyImage(this.ivEmpty);
            this.ivEmpty.setVisibility(ivEmptyVisibility);
        }
        // Guarded by the same mask as the value, since outside it the local stays 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 437, the same id setListModel announces.
        if (437 == variableId) {
            setListModel((DetailScheduleViewModel) variable);
            return true;
        }
        return false;
    }
}
