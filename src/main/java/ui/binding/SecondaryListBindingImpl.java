/*
 * Binds the secondary competency list layout to a ScoreViewModel. The image view is visible only
 * while the model's secondaryVisible field is true, and bindImage is reapplied on each such pass.
 * The setter registers the data object in slot 0, and each pass registers the field in slot 1, so
 * changes to either come back through onFieldChange as dirty bits. Any of the three bits triggers
 * the same single update in executeBindings.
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

public final class SecondaryListBindingImpl extends SecondaryListBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The RecyclerView is slot 2. Slot 0 is the container and slot 1 the image view, both cast
        // in the constructor.
        VIEW_IDS.put(R.id.rcv, 2);
    }

    /**
     * Slot 1 of the mapped views. Its visibility follows secondaryVisible.
     */
    public final android.widget.ImageView imageView;
    // Bit 0x1: model, 0x2: secondary visible field, 0x4: full rebind.
    public long dirtyFlags = -1L;
    public SecondaryListBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private SecondaryListBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        super(bindingComponent, root_view,
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[0] );
        this.imageView =
                (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.competencyContainer.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 3 slots for indices 0 to 2. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, VIEW_IDS );
    }
    @Override
    public final void executeBindings() {
        ObservableField competencyDataSecondaryVisible = null;
        final boolean b;
        int booleanGetVisibilityVISIBLEViewVISIBLE = 0;
        long dirtyFlags;
        final ScoreViewModel competencyData;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent change for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        competencyData = this.mCompetencyData;
        // Mask 0x7 covers every tracked bit, so any change reruns the whole update, unlike the
        // split masks in CompetencyListBindingImpl. Example: a secondaryVisible change sets 0x2,
        // and 0x2 & 0x7 is non-zero, so the field is read again and both visibility and image are
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {
            if (competencyData != null) {
                competencyDataSecondaryVisible = competencyData.secondaryVisible;
            }
            // Slot 1 matches onChangeCompetencyDataSecondaryVisible in onFieldChange(). Slots here are swapped
            // from CompetencyListBindingImpl, where the data object is slot 1.
            this.updateRegistration( 1, competencyDataSecondaryVisible );
            // A null data object or null field gives false, so the image goes GONE.
            b = safeUnbox(
                    competencyDataSecondaryVisible != null ? (Boolean) competencyDataSecondaryVisible.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(b) {
                    // 0x10 and 0x8 are set only in the local copy and are not read afterwards.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            booleanGetVisibilityVISIBLEViewVISIBLE = (b) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set before bindImage here, the reverse of the order in
            // ChatRoomBinding.
            this.imageView.setVisibility(booleanGetVisibilityVISIBLEViewVISIBLE);
            ViewAdapters.bindImage( this.imageView );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Dropping the other bits loses nothing, because 0x4 alone matches the 0x7 mask.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the data object and slot 1 the secondaryVisible field. Other slots return
        // false.
        switch(localFieldId) {
            case 0 : {
                return this.onChangeCompetencyData((ScoreViewModel) object, fieldId);
            }
            case 1 : {
                return this.onChangeCompetencyDataSecondaryVisible((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCompetencyData(ScoreViewModel CompetencyData,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompetencyDataSecondaryVisible(ObservableField CompetencyDataSecondaryVisible,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCompetencyData(ScoreViewModel CompetencyData) {
        // Slot 0 matches the data case in onFieldChange(). The field is stored before its bit is set.
        this.updateRegistration( 0, CompetencyData );
        this.mCompetencyData = CompetencyData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 441 matches the id setVariable checks, and it is the same id CompetencyListBindingImpl
        // uses for its data.
        notifyPropertyChanged(441);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (441 == variableId) {
            // A value of another type throws ClassCastException. Null clears the data, which hides
            // the image on the next pass.
            setCompetencyData((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
