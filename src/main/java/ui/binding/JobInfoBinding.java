/*
 * Keeps a job screen's image and progress bar in step with two ObservableField<Boolean> values of
 * a TaskDetailViewModel. setJob stores the model, observes it in slot 2 and sets a dirty bit. Each
 * pass of executeBindings observes the fields returned by isLate() in slot 0 and isLoading() in
 * slot 1. onFieldChange turns later changes from any of the three slots into more bits.
 * executeBindings reads the bits under the lock and updates only the view whose input changed:
 * isLate drives the image and isLoading the progress bar.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewAdapters;
import app.task.detail.TaskDetailViewModel;
import id.co.welretec.altenex.R;

public final class JobInfoBinding extends AbstractJobInfoBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_title_toolbar, 4);
        VIEW_IDS.put(R.id.rcv_job_info, 5);
    }

    /**
     * Both views come from binding tags in slots 1 and 2, since neither id is listed in VIEW_IDS.
     */
    public final ImageView imageView;
    public final ProgressBar progressBar;

    /**
     * Overwritten by invalidateAll in the constructor, so the all-ones start value never reaches
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public JobInfoBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
    }

    private JobInfoBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // The base takes the RecyclerView, coordinator and toolbar in that order, hence indices 5,
        // 0 and 3.
        super(_bindingComponent, _root, (RecyclerView) _bindings[5], (CoordinatorLayout) _bindings[0], (Toolbar) _bindings[3]);
        this.imageView = (ImageView) _bindings[1];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) _bindings[2];
        this.progressBar.setTag(null);
        this.coordinator.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TaskDetailViewModel job = this.job;
        int progressBarVISIBLE = 0;
        // These defaults never reach a view: when a path below is skipped, the setVisibility
        // guarded by the same mask is skipped too.
        int imageViewVISIBLE = View.GONE;

        // Bits: 0x1 isLate changed or job property 139, 0x2 isLoading changed or job property 324,
        // 0x4 job replaced or all its properties, 0x8 invalidateAll. 0xd (0x1|0x4|0x8) selects the
        // image path and 0xe (0x2|0x4|0x8) the progress-bar path. For example, only 0x1 set gives
        // 0x1&0xd=1 and 0x1&0xe=0, so just the image updates.
        if ((_dirtyFlags & 0xf) != 0) {
            if ((_dirtyFlags & 0xd) != 0) {
                ObservableField<Boolean> isLate = job != null ? job.isLate() : null;
                // Re-registering moves the slot-0 listener to the current job's field, or drops it
                // when the field is null, so later changes come from the right object.
                this.updateRegistration(0, isLate);

                // safeUnbox maps a null Boolean to false, so a missing job or field hides the
                // image.
                boolean VISIBLE = ViewDataBinding.safeUnbox(isLate != null ? isLate.get() : null);
                if ((_dirtyFlags & 0xd) != 0) {
                    if (VISIBLE) {
                        // These bits land only on the local copy and are not read again in this
                        // method.
                        _dirtyFlags |= 0x20;
                    } else {
                        _dirtyFlags |= 0x10;
                    }
                }

                imageViewVISIBLE = VISIBLE ? View.VISIBLE : View.GONE;
            }

            if ((_dirtyFlags & 0xe) != 0) {
                ObservableField<Boolean> isLoading = job != null ? job.isLoading() : null;
                this.updateRegistration(1, isLoading);

                boolean VISIBLE = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
                if ((_dirtyFlags & 0xe) != 0) {
                    if (VISIBLE) {
                        _dirtyFlags |= 0x80;
                    } else {
                        _dirtyFlags |= 0x40;
                    }
                }

                progressBarVISIBLE = VISIBLE ? View.VISIBLE : View.GONE;
            }
        }
        if ((_dirtyFlags & 0xd) != 0) {
            // bindImage runs before the visibility change on every image pass.
            ViewAdapters.bindImage(this.imageView);
            this.imageView.setVisibility(imageViewVISIBLE);
        }
        if ((_dirtyFlags & 0xe) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x8 passes both the 0xd and 0xe masks, so the
            // next pass refreshes both views.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    // Called when an observed field changes; marks the affected bindings dirty.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isLate, 1 isLoading, 2 job. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return setIsLate((ObservableField<Boolean>) object, fieldId);
            case 1:
                return setIsLoading((ObservableField<Boolean>) object, fieldId);
            case 2:
                return setJob((TaskDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean setIsLate(final ObservableField<Boolean> isLate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean setIsLoading(final ObservableField<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Narrows a job property change to one path: fieldId 0 dirties both views, 139 only the image
     * path and 324 only the progress bar. Other ids are ignored.
     */
    private boolean setJob(final TaskDetailViewModel job, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setJob(TaskDetailViewModel job) {
        // Registering before storing means later property changes on this job reach onFieldChange
        // as slot 2; a null job unregisters the slot.
        updateRegistration(2, job);
        this.job = job;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        // Announces the change under variable id 480, the same id that setVariable accepts.
        notifyPropertyChanged(480);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a TaskDetailViewModel fails the cast
        // with ClassCastException.
        if (480 == variableId) {
            setJob((TaskDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
