/*
 * Binds the event schedule screen to an EventScheduleViewModel, turning four Boolean observable
 * fields into view visibility. saved shows imageFirst, refreshing shows imageSecond, empty shows
 * an image, and loading shows a ProgressBar. setModel, setVariable and the onFieldChange handlers
 * only set bits in dirtyFlags under the binding's lock. executeBindings later snapshots those bits
 * and updates only the views whose inputs changed. Bits 1, 2, 8 and 16 stand for refreshing,
 * loading, saved and empty; bit 4 is the model and bit 32 a full refresh.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import ui.dispatch.EventScheduleViewModel;
import util.ViewAdapters;

public final class EventScheduleBinding extends EventScheduleBaseBinding {
    public EventScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the CoordinatorLayout root, 1 to 4 are the tagged bound views, and 5 to
        // 9 are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                sViewsWithIds
        ));
    }

    private EventScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to imageFirst and slot 1 to imageSecond, so the order of these casts decides
        // which image follows saved and which follows refreshing.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[9],
                (Toolbar) bindings[5],
                (TextView) bindings[8]
        );
        
        MaterialCardView cvDayNavigation = (MaterialCardView) bindings[7];
        ImageView imageFirst = (ImageView) bindings[2];
        ImageView imageSecond = (ImageView) bindings[1];
        RecyclerView rcv = (RecyclerView) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        TextView tvDay = (TextView) bindings[8];
        TextView tvTitleToolbar = (TextView) bindings[6];
        // Clearing the tags of views that carry bindings leaves their tag slots free after lookup.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Attaching the binding to the root lets DataBindingUtil.getBinding return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (EventScheduleBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (EventScheduleBinding.this) {
            // Bit 32 is part of every mask in executeBindings (37, 38, 44, 52 and 63), so this one
            // bit makes every view refresh.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int property) {
        // The slot indices follow the updateRegistration calls: 0 is refreshing, 1 loading, 2 the
        // model, 3 saved and 4 empty.
        switch (index) {
            case 0 :
                return onFieldChangeModelRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, property);
            case 1 :
                return onFieldChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, property);
            case 2 :
                return onFieldChangeModel((EventScheduleViewModel) object, property);
            case 3 :
                return onFieldChangeModelSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, property);
            case 4 :
                return onFieldChangeModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, property);
        }
        return false;
    }

    @Override
    public final void setModel(@Nullable EventScheduleViewModel model) {
        // Moves the listener in slot 2 to the new model. Passing null removes it, and all four
        // fields then unbox to false on the next pass.
        updateRegistration(2, model);
        this.mModel = model;
        synchronized (EventScheduleBinding.this) {
            // Bit 4 appears in all four field masks, so a new model rereads and re-registers every
            // field.
            dirtyFlags |= 4;
        }
        // Id 167 is the variable id that setVariable also accepts.
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (EventScheduleBinding.this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets new
            // bits and triggers another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventScheduleViewModel model = this.mModel;
        // These start at 0, View.VISIBLE. Each is applied only under the same mask that assigns
        // it, so the starting value never reaches a view.
        int modelRefreshingVisibility = 0;
        int modelLoadingVisibility = 0;
        int modelSavedVisibility = 0;
        int modelEmptyVisibility = 0;

        if ((dirtyFlags & 63L) != 0) {
            // Mask 37 is 32|4|1: a full refresh, a new model, or a refreshing change. For example,
            // a refreshing notify sets only bit 1, and 1 & 38, 1 & 44 and 1 & 52 are all 0, so
            // only this block and imageSecond run.
            if ((dirtyFlags & 37L) != 0) {
                ObservableField<Boolean> modelRefreshing = null;
                if (model != null) {
                    // read model.refreshing
                    modelRefreshing = model.refreshing;
                }
                updateRegistration(0, modelRefreshing);

                // safeUnbox turns a missing model, a missing field or a null value into false, so
                // each of those cases hides the view.
                boolean modelRefreshingGet = ViewDataBinding.safeUnbox(modelRefreshing != null ? modelRefreshing.get() : null);
                if((dirtyFlags & 37L) != 0) {
                    if(modelRefreshingGet) {
                            dirtyFlags |= 2048L;
                    }
                    else {
                            dirtyFlags |= 1024L;
                    }
                }

                modelRefreshingVisibility = modelRefreshingGet ? View.VISIBLE : View.GONE;
            }
            // Mask 38 is 32|4|2, the loading bit plus the model and full-refresh bits.
            if ((dirtyFlags & 38L) != 0) {
                ObservableField<Boolean> modelLoading = null;
                if (model != null) {
                    // read model.loading
                    modelLoading = model.loading;
                }
                updateRegistration(1, modelLoading);

                boolean modelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
                if((dirtyFlags & 38L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 8192L;
                    }
                    else {
                            dirtyFlags |= 4096L;
                    }
                }

                modelLoadingVisibility = modelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Mask 44 is 32|8|4, the saved bit plus the model and full-refresh bits.
            if ((dirtyFlags & 44L) != 0) {
                ObservableField<Boolean> modelSaved = null;
                if (model != null) {
                    // read model.saved
                    modelSaved = model.saved;
                }
                updateRegistration(3, modelSaved);

                boolean modelSavedGet = ViewDataBinding.safeUnbox(modelSaved != null ? modelSaved.get() : null);
                if((dirtyFlags & 44L) != 0) {
                    if(modelSavedGet) {
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 256L;
                    }
                }

                modelSavedVisibility = modelSavedGet ? View.VISIBLE : View.GONE;
            }
            // Mask 52 is 32|16|4, the empty bit plus the model and full-refresh bits.
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<Boolean> modelEmpty = null;
                if (model != null) {
                    // read model.empty
                    modelEmpty = model.empty;
                }
                updateRegistration(4, modelEmpty);

                boolean modelEmptyGet = ViewDataBinding.safeUnbox(modelEmpty != null ? modelEmpty.get() : null);
                if((dirtyFlags & 52L) != 0) {
                    if(modelEmptyGet) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }

                modelEmptyVisibility = modelEmptyGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 44L) != 0) {
            this.imageFirst.setVisibility(modelSavedVisibility);
        }
        if ((dirtyFlags & 37L) != 0) {
            this.imageSecond.setVisibility(modelRefreshingVisibility);
        }
        if ((dirtyFlags & 52L) != 0) {
            this.mboundView3.setVisibility(modelEmptyVisibility);
            // bindImage reruns on the empty image whenever the empty bit, the model bit or a full
            // refresh is dirty.
            ViewAdapters.bindImage(this.mboundView3);
        }
        if ((dirtyFlags & 38L) != 0) {
            this.mboundView4.setVisibility(modelLoadingVisibility);
        }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 32.
     */
    public long dirtyFlags = -1L;
    public final ImageView mboundView3;
    public final ProgressBar mboundView4;

    private boolean onFieldChangeModelRefreshing(ObservableField<Boolean> modelRefreshing, int property) {
        if (property == 0) {
            synchronized (EventScheduleBinding.this) {
                dirtyFlags |= 1;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeModelLoading(ObservableField<Boolean> modelLoading, int property) {
        if (property == 0) {
            synchronized (EventScheduleBinding.this) {
                dirtyFlags |= 2;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeModel(EventScheduleViewModel model, int property) {
        // Property 0 is a whole-model change and marks bit 4. Four other ids each mark one field
        // bit: 517 marks bit 1 (refreshing), 324 bit 2 (loading), 516 bit 8 (saved) and 139 bit 16
        // (empty). Unlisted ids return false and leave the flags alone.
        if (property == 0) {
            synchronized (EventScheduleBinding.this) {
                dirtyFlags |= 4;
            }

            return true;
        }
        else if(property == 517) {
            synchronized(EventScheduleBinding.this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
        else if(property == 516) {
            synchronized(EventScheduleBinding.this) {
                dirtyFlags |= 8L;
            }

            return true;
        }
        else if(property == 139) {
            synchronized(EventScheduleBinding.this) {
                dirtyFlags |= 16L;
            }

            return true;
        }
        else if(property == 324) {
            synchronized(EventScheduleBinding.this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeModelSaved(ObservableField<Boolean> modelSaved, int property) {
        if (property == 0) {
            synchronized (EventScheduleBinding.this) {
                dirtyFlags |= 8;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeModelEmpty(ObservableField<Boolean> modelEmpty, int property) {
        if (property == 0) {
            synchronized (EventScheduleBinding.this) {
                dirtyFlags |= 16;
            }

            return true;
        }
        return false;
    }


    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title_toolbar, 6);
        sViewsWithIds.put(R.id.cv_day_navigation, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.rcv_event_schedule, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 167 is accepted; any other id returns false. A value that is neither an
        // EventScheduleViewModel nor null makes the cast throw.
        if (167 == variableId) {
            setModel((EventScheduleViewModel) variable);
            return true;
        }
        return false;
    }
}
