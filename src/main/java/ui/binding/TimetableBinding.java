/*
 * Keeps a timetable screen's progress bar and empty-state image in step with two
 * ObservableField<Boolean> values, loading and empty. Both sit on a ScheduleViewModel held in the
 * inherited viewModel field. setViewModel observes the model in slot 1 and dirties the binding.
 * executeBindings observes loading in slot 0 and empty in slot 2, then updates only the view whose
 * input changed. onFieldChange maps each slot's change to a dirty bit, so a later change to either
 * field or to the model schedules another pass. A null model or field reads as false and hides the
 * matching view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewAdapters;
import app.selronia.ui.ScheduleViewModel;
import id.co.welretec.altenex.R;

public final class TimetableBinding extends HomeBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 to 2, the coordinator, the image and the progress bar, are found by binding
        // tags; the ids here fill slots 3 to 7.
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_title_toolbar, 4);
        VIEW_IDS.put(R.id.lyt_header, 5);
        VIEW_IDS.put(R.id.rcv_timetable, 6);
        VIEW_IDS.put(R.id.tv_season, 7);
    }

    public final ImageView imageView;
    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public TimetableBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS));
    }

    private TimetableBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // The base takes the RecyclerView, coordinator, toolbar and season text, taken from
        // indices 6, 0, 3 and 7.
        super(_bindingComponent, _root, (RecyclerView) _bindings[6], (CoordinatorLayout) _bindings[0], (Toolbar) _bindings[3],
                (TextView) _bindings[7]);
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
        long _dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a change arriving during the pass sets new bits and
            // gets its own pass.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScheduleViewModel viewModel = this.viewModel;
        int progressBarVISIBLE = 0;
        // These defaults never reach a view: when a path is skipped, the setVisibility guarded by
        // the same mask is skipped too.
        int imageViewVISIBLE = View.GONE;

        // Bits: 0x1 loading changed or model property 324, 0x2 model replaced or all its
        // properties, 0x4 empty changed or model property 139, 0x8 invalidateAll. 0xb
        // (0x1|0x2|0x8) drives the progress bar and 0xe (0x2|0x4|0x8) the image. For example,
        // empty changing sets 0x4, giving 0x4&0xb=0 and 0x4&0xe=4, so only the image updates.
        if ((_dirtyFlags & 0xf) != 0) {
            if ((_dirtyFlags & 0xb) != 0) {
                ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
                // Moves the slot-0 listener to the current model's loading field, or drops it when
                // the model or the field is null.
                this.updateRegistration(0, loading);

                boolean VISIBLE = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if ((_dirtyFlags & 0xb) != 0) {
                    if (VISIBLE) {
                        // Recorded only in the local copy and not read again in this method.
                        _dirtyFlags |= 0x80;
                    } else {
                        _dirtyFlags |= 0x40;
                    }
                }

                progressBarVISIBLE = VISIBLE ? View.VISIBLE : View.GONE;
            }

            if ((_dirtyFlags & 0xe) != 0) {
                ObservableField<Boolean> empty = viewModel != null ? viewModel.empty : null;
                // The same re-registration for empty in slot 2, so a replaced model's old field
                // stops reporting here.
                this.updateRegistration(2, empty);

                boolean VISIBLE = ViewDataBinding.safeUnbox(empty != null ? empty.get() : null);
                if ((_dirtyFlags & 0xe) != 0) {
                    if (VISIBLE) {
                        _dirtyFlags |= 0x20;
                    } else {
                        _dirtyFlags |= 0x10;
                    }
                }

                imageViewVISIBLE = VISIBLE ? View.VISIBLE : View.GONE;
            }
        }
        if ((_dirtyFlags & 0xe) != 0) {
            // Here the visibility is set before bindImage runs.
            this.imageView.setVisibility(imageViewVISIBLE);
            ViewAdapters.bindImage(this.imageView);
        }
        if ((_dirtyFlags & 0xb) != 0) {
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
            // Decimal 8 is 0x8, which passes both the 0xb and 0xe masks, so both views refresh.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    // Called when an observed field changes; marks the affected bindings dirty.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots follow the registrations: 0 loading, 1 the model, 2 empty. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return setLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return setVideoData((ScheduleViewModel) object, fieldId);
            case 2:
                return setEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean setLoading(final ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes model changes: id 0 dirties both paths, 139 only the image path and 324 only the
     * progress bar. Other ids are ignored.
     */
    private boolean setVideoData(final ScheduleViewModel videoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean setEmpty(final ObservableField<Boolean> empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ScheduleViewModel viewModel) {
        // Registering before storing makes model changes arrive as slot 1; a null model
        // unregisters the slot.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Id 468 matches the one that setVariable accepts.
        notifyPropertyChanged(468);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a ScheduleViewModel fails the cast.
        if (468 == variableId) {
            setViewModel((ScheduleViewModel) variable);
            return true;
        }
        return false;
    }
}
