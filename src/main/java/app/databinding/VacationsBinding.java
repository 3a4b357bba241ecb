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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import util.ViewAdapters;
import catalog.CatalogViewModel;
import id.co.welretec.altenex.R;

/**
 * Binds the vacations list to a CatalogViewModel. Here loading is slot 0, isEmpty is slot 1 and
 * the model is slot 2, and dirty bits 0x1, 0x2 and 0x4 follow the same order. Bit 0x8 marks a full
 * rebind.
 */
public final class VacationsBinding extends app.databinding.VacationsBaseBinding {

    /**
     * Maps view ids to slots 3 to 7. Slots 0 to 2 are the coordinator, ivEmpty and
     * progressLoading.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: loading, 0x2: empty state, 0x4: view model, 0x8: everything
    public long dirtyFlags = -1L;

    public final ImageView ivEmpty;

    public final ProgressBar progressLoading;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.fab_add, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rcv_vacations, 7);
    }

    public VacationsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots, covering indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VacationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ExtendedFloatingActionButton) bindings[5]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.progressLoading = (ProgressBar) bindings[2];
        this.progressLoading.setTag(null);
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A full rebind with 0x8 means both views start GONE when no model has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final void setVacationsModel(CatalogViewModel vacationsModel) {
        updateRegistration(2, vacationsModel);
        this.vacationsModel = vacationsModel;
        // Bit 0x4 lies in both 0xd and 0xe, so a new model rebinds the progress bar and the empty
        // image.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(510);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration(): 0 is loading, 1 is isEmpty and 2 is the
        // model. Renumbering one side without the other sends changes to the wrong handler, where
        // the cast throws.
        switch (localFieldId) {
            case 0:
                return onChangeVacationsModelLoading((ObservableField) object, fieldId);
            case 1:
                return onChangeVacationsModelIsEmpty((ObservableField) object, fieldId);
            case 2:
                return onChangeVacationsModel((CatalogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVacationsModelLoading(ObservableField vacationsModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVacationsModelIsEmpty(ObservableField vacationsModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 dirties the whole model. 139 dirties only the empty-state bit and 324 only the
     * loading bit.
     */
    private boolean onChangeVacationsModel(CatalogViewModel vacationsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy is made and the field cleared under the lock, so a change arriving mid-pass
        // stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField vacationsModelLoading = null;
        ObservableField vacationsModelIsEmpty = null;
        CatalogViewModel vacationsModel = this.vacationsModel;
        int ivEmptyVisibility = 0;
        int progressLoadingVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new model, or a loading change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vacationsModel != null) {
                    // read vacationsModel.loading
                    vacationsModelLoading = vacationsModel.isLoading;
                }
                updateRegistration(0, vacationsModelLoading);

                // safeUnbox turns a missing model or value into false.
                boolean loading = ViewDataBinding.safeUnbox(vacationsModelLoading != null ? (Boolean) vacationsModelLoading.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                progressLoadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new model, or an isEmpty change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vacationsModel != null) {
                    // read vacationsModel.isEmpty
                    vacationsModelIsEmpty = vacationsModel.isEmpty;
                }
                updateRegistration(1, vacationsModelIsEmpty);

                boolean isEmpty = ViewDataBinding.safeUnbox(vacationsModelIsEmpty != null ? (Boolean) vacationsModelIsEmpty.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                ivEmptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // A loading change alone (0x1) misses 0xe, so ivEmpty is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivEmpty.setVisibility(ivEmptyVisibility);
            ViewAdapters.bindEmptyImage(this.ivEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (510 == variableId) {
            setVacationsModel((CatalogViewModel) variable);
            return true;
        }
        return false;
    }
}
