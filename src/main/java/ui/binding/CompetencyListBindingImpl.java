/*
 * Binds the competency list layout to a ScoreViewModel. The image view's visibility follows the
 * model's visible field, and bindImage is reapplied when the model, its empty field or a full
 * rebind is pending. Setting the data registers the model in slot 1, and each bind pass registers
 * its visible and empty fields in slots 0 and 2. Changes to any of them come back through
 * onFieldChange as dirty bits, and executeBindings consumes those bits to touch only the views
 * they select.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import app.feature.picker.ScoreViewModel;
import util.ViewAdapters;

public final class CompetencyListBindingImpl extends CompetencyListBinding {
    /**
     * Only the RecyclerView is found by id, at slot 2. Slot 0 is the root container and slot 1 the
     * image view, both cast in the constructor.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rcv, 2);
    }

    /**
     * Slot 1 of the mapped views. Its visibility follows the data's visible field.
     */
    public final android.widget.ImageView imageView;

    // Bit 0x1: visible field, 0x2: model, 0x4: empty field, 0x8: full rebind.
    public long dirtyFlags = -1L;
    public CompetencyListBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private CompetencyListBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        // Slot 2 becomes competencyRecycler and slot 0 becomes competencyContainer, in the base
        // constructor's parameter order.
        super(bindingComponent, root_view,
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[0] );
        this.imageView =
                (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.competencyContainer.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 3 is the slot count for indices 0 to 2. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        ObservableField competencyDataVisible = null;
        final ScoreViewModel competencyData;
        int booleanGetVisibilityVISIBLEViewVISIBLE = 0;
        long dirtyFlags;
        ObservableField competencyDataEmpty = null;
        final boolean competencyDataVisibleBooleanGet;
        // The flags are taken and zeroed under the lock, so bits set by a concurrent field change
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        competencyData = this.mCompetencyData;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb selects visible, data and full rebind. Example: after setCompetencyData,
            // dirtyFlags is 0x2, which hits both 0xb and 0xe, so visibility and image are both
            // refreshed. A change to only the visible field gives 0x1, which hits 0xb but not 0xe.
            if ((dirtyFlags & 0xbL) != 0) {
                if (competencyData != null) {
                    competencyDataVisible = competencyData.visible;
                }
                // Slot 0 matches onChangeCompetencyDataVisible in onFieldChange(). With null data, null is
                // passed.
                this.updateRegistration( 0, competencyDataVisible );
                // A null data object or null field yields false, so the image view goes GONE.
                competencyDataVisibleBooleanGet = safeUnbox(
                        competencyDataVisible != null ? (Boolean) competencyDataVisible.get() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if(competencyDataVisibleBooleanGet) {
                        // 0x20 and 0x10 land only in the local copy, and no later check reads
                        // them.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                booleanGetVisibilityVISIBLEViewVISIBLE = (competencyDataVisibleBooleanGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (competencyData != null) {
                    competencyDataEmpty = competencyData.empty;
                }
                // Slot 2 matches onChangeCompetencyDataEmpty in onFieldChange().
                this.updateRegistration( 2, competencyDataEmpty );
                if (competencyDataEmpty != null) {
                    Boolean competencyDataEmptyValue = (Boolean) competencyDataEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.imageView.setVisibility(booleanGetVisibilityVISIBLEViewVISIBLE);
        }
        // bindImage takes only the view, so it is reapplied whenever the data or its empty field
        // changes, whatever the visible field holds.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapters.bindImage( this.imageView );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains from a field change, the setter or invalidateAll.
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Earlier bits need not be kept, because 0x8 alone selects every update in
            // executeBindings.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the visible field, slot 1 the data object and slot 2 the empty field. Any
        // other slot returns false.
        switch(localFieldId) {
            case 0 : {
                return this.onChangeCompetencyDataVisible((ObservableField) object, fieldId);
            }
            case 1 : {
                return this.onChangeCompetencyData((ScoreViewModel) object, fieldId);
            }
            case 2 : {
                return this.onChangeCompetencyDataEmpty((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCompetencyDataVisible(ObservableField CompetencyDataVisible,
                                                  int fieldId) {
        // fieldId 0 is a whole-object change notification. Other ids return false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompetencyData(ScoreViewModel CompetencyData,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompetencyDataEmpty(ObservableField CompetencyDataEmpty,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setCompetencyData(ScoreViewModel CompetencyData) {
        // Slot 1 matches the data case in onFieldChange(). The field is stored before its bit is set, so the
        // next e() reads it.
        this.updateRegistration( 1, CompetencyData );
        this.mCompetencyData = CompetencyData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 441 is the same variable id that setVariable checks.
        notifyPropertyChanged(441);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (441 == variableId) {
            // Any value that is not a ScoreViewModel throws ClassCastException. Null clears the
            // data and hides the image on the next pass.
            setCompetencyData((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
