/*
 * Binds a student list screen to an AbsenceViewModel. ivEmpty's visibility follows the model's
 * isRefreshing observable, and progressLoading's follows its isLoading observable.
 * setStudentsModel and onFieldChange set bits in dirtyFlags and request a rebind. executeBindings
 * copies and clears the bits and updates only the views whose mask matches. Mask 0xb (refreshing,
 * model, everything) covers ivEmpty, and mask 0xe (model, loading, everything) covers
 * progressLoading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import absence.view.AbsenceViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class StudentsBinding extends app.databinding.StudentsBaseBinding {

    /**
     * Indices 3 to 15 are found by view id. Indices 0 to 2 are views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: refreshing, 0x2: view model, 0x4: loading, 0x8: everything
    public long dirtyFlags = -1L;

    /**
     * Shown only while isRefreshing is true.
     */
    public final ImageView ivEmpty;

    /**
     * Shown only while isLoading is true.
     */
    public final ProgressBar progressLoading;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.lyt_top, 5);
        sViewsWithIds.put(R.id.tv_title_date, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_title_year, 8);
        sViewsWithIds.put(R.id.tv_year, 9);
        sViewsWithIds.put(R.id.tv_title_kelas, 10);
        sViewsWithIds.put(R.id.tv_kelas, 11);
        sViewsWithIds.put(R.id.tv_title_mapel, 12);
        sViewsWithIds.put(R.id.tv_mapel, 13);
        sViewsWithIds.put(R.id.tv_show_qr, 14);
        sViewsWithIds.put(R.id.rcv_students, 15);
    }

    public StudentsBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, for indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private StudentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class only the views it keeps. tvDate comes from index 7 and tvShowQr
        // from index 14.
        super(bindingComponent, root
                , (RecyclerView) bindings[15]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
        );
        // these views are only type-checked, not kept
        RelativeLayout lytTop = (RelativeLayout) bindings[5];
        TextView tvKelas = (TextView) bindings[11];
        TextView tvMapel = (TextView) bindings[13];
        TextView tvTitleDate = (TextView) bindings[6];
        TextView tvTitleKelas = (TextView) bindings[10];
        TextView tvTitleMapel = (TextView) bindings[12];
        TextView tvTitleYear = (TextView) bindings[8];
        TextView tvYear = (TextView) bindings[9];
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.progressLoading = (ProgressBar) bindings[2];
        this.progressLoading.setTag(null);
        // coordinator is bound index 0. Its binding tag is cleared along with those of ivEmpty and
        // progressLoading.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last, since the pass it schedules reads ivEmpty and progressLoading.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both 0xb and 0xe, so the first pass sets both views.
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
    public final void setStudentsModel(AbsenceViewModel studentsModel) {
        // Registering the model lets its property changes reach onFieldChange.
        updateRegistration(1, studentsModel);
        this.studentsModel = studentsModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new model refreshes both views. With a null model both
            // flags read as false and both views are hidden.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration() calls: 0 is isRefreshing, 1 is the model and 2 is
        // loading. Unlike the schedule and vacations bindings, the model sits in slot 1.
        switch (localFieldId) {
            case 0:
                return onChangeStudentsModelIsRefreshing((ObservableField) object, fieldId);
            case 1:
                return onChangeStudentsModel((AbsenceViewModel) object, fieldId);
            case 2:
                return onChangeStudentsModelLoading((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStudentsModelIsRefreshing(ObservableField studentsModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 139 dirties the refreshing bit and 324 the loading bit, matching what the field
     * handlers set. For example, 324 sets 0x4, which passes 0xe but not 0xb, so only
     * progressLoading changes.
     */
    private boolean onChangeStudentsModel(AbsenceViewModel studentsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudentsModelLoading(ObservableField studentsModelLoading, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ivEmptyVisibility = 0;
        int progressLoadingVisibility = 0;
        ObservableField studentsModelIsRefreshing = null;
        ObservableField studentsModelLoading = null;
        AbsenceViewModel studentsModel = this.studentsModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (studentsModel != null) {
                    // read studentsModel.isRefreshing
                    studentsModelIsRefreshing = studentsModel.isRefreshing;
                }
                // Re-registered each pass so slot 0 follows isRefreshing of the current model.
                updateRegistration(0, studentsModelIsRefreshing);

                // safeUnbox maps null to false, so without a model ivEmpty is GONE.
                boolean isRefreshing = ViewDataBinding.safeUnbox(studentsModelIsRefreshing != null ? (Boolean) studentsModelIsRefreshing.get() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                ivEmptyVisibility = isRefreshing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (studentsModel != null) {
                    // read studentsModel.loading
                    studentsModelLoading = studentsModel.isLoading;
                }
                // Slot 2 follows the model's isLoading field, registered again on each pass.
                updateRegistration(2, studentsModelLoading);

                boolean loading = ViewDataBinding.safeUnbox(studentsModelLoading != null ? (Boolean) studentsModelLoading.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                progressLoadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the value. Outside it the local stays 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
            // Here visibility is set before bindEmptyImage runs, the reverse of the order in the
            // schedule binding.
            this.ivEmpty.setVisibility(ivEmptyVisibility);
            ViewAdapters.bindEmptyImage(this.ivEmpty);
        }
        // Only changes touching loading, the model or everything reach the progress bar.
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 114, the same id setStudentsModel announces.
        if (114 == variableId) {
            setStudentsModel((AbsenceViewModel) variable);
            return true;
        }
        return false;
    }
}
