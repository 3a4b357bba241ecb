/*
 * Binds a chat-room screen layout to a ListViewModel. It maps the inflated views, then shows a
 * progress bar while the model's loading field is true and an image while its empty field is true.
 * Observable changes arrive through onFieldChange, which routes them by slot to handlers that only
 * set bits in dirtyFlags. Later, requestRebind runs executeBindings, which takes and clears those
 * bits under the lock and updates only the views the bits select. A pass with no model hides both
 * views, because a null field unboxes to false.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import id.co.welretec.altenex.R;
import util.ViewAdapters;
import app.viewmodel2.ListViewModel;

public final class ChatRoomBinding extends FabBaseBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. The constructor casts
     * slot 5 to the FAB, 6 to the RecyclerView and 3 to the Toolbar, so changing an index here
     * means changing the cast there too. Slot 4, the toolbar title, is mapped but the constructor
     * does not pass it on.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_title_toolbar, 4);
        VIEW_IDS.put(R.id.fab_add_chat, 5);
        VIEW_IDS.put(R.id.rcv_chat_room, 6);
    }

    /**
     * Slot 1 of the mapped views. It is shown only while the model's loading field is true.
     */
    public final android.widget.ProgressBar progressBar;

    /**
     * Slot 2 of the mapped views. Its visibility follows the model's empty field, and bindImage is
     * reapplied whenever that part rebinds.
     */
    public final android.widget.ImageView imageView;

    // Bit 0x1: loading field, 0x2: model, 0x4: empty field, 0x8: full rebind.
    public long dirtyFlags = -1L;
    public ChatRoomBinding(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        // The views under root_view are mapped first, so the array exists before the private
        // constructor needs it for the super call.
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private ChatRoomBinding(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        // Arguments follow FabBaseBinding's constructor order. Slot 0 is the root
        // CoordinatorLayout.
        super(bindingComponent, root_view,
                (ExtendedFloatingActionButton) bindings[5],
                (RecyclerView) bindings[6],
                (CoordinatorLayout) bindings[0],
                (Toolbar) bindings[3]);
        this.progressBar =
                (android.widget.ProgressBar) bindings[1];
        // Clears the tags the layout gave these views once they are mapped.
        this.progressBar.setTag(null);
        this.imageView =
                (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Tagging the root with this binding lets the root view lead back to its binding object.
        root_view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the full-rebind bit, so the first pass updates every
        // bound view.
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 7 is the slot count for indices 0 to 6 used above. The null means there are no included
        // layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 7, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A field change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final int loadingVisibility;
        ObservableField modelLoading = null;
        int modelEmptyBooleanGetVisibilityVISIBLEViewVISIBLE = 0;
        final boolean modelEmptyBooleanGet;
        ObservableField modelEmpty = null;
        final boolean modelLoadingBooleanGet;
        ListViewModel model = this.model;
        // Mask 0xb covers loading, model and full rebind, and 0xe covers model, empty and full
        // rebind. Example: only the empty field changed, so dirtyFlags is 0x4. Then 0x4 & 0xb is
        // 0, so the progress bar is left alone, while 0x4 & 0xe is non-zero, so the image is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    modelLoading = model.loading;
                }
                // Slot 0 is the same localFieldId that onFieldChange() routes to onChangeModelLoading.
                this.updateRegistration( 0, modelLoading );
                // A null model or null field unboxes to false, so the progress bar goes GONE.
                modelLoadingBooleanGet = safeUnbox(
                        modelLoading != null ? (Boolean) modelLoading.get() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if(modelLoadingBooleanGet) {
                        // Bits 0x20 and 0x10 are set only in the local copy and are not read again
                        // in this method.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                loadingVisibility = (modelLoadingBooleanGet) ? View.VISIBLE : View.GONE;
            }
            else {
                // This value is never applied, because the progress bar below is written only when
                // a 0xb bit is set.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    modelEmpty = model.empty;
                }
                this.updateRegistration( 2, modelEmpty );
                modelEmptyBooleanGet = safeUnbox(
                        modelEmpty != null ? (Boolean) modelEmpty.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(modelEmptyBooleanGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                modelEmptyBooleanGetVisibilityVISIBLEViewVISIBLE = (modelEmptyBooleanGet) ? View.VISIBLE : View.GONE;
            }
        }
        else {
            // As above, this value only fills the variable and is not written to the view.
            loadingVisibility = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image is bound before its visibility is set, on every pass that touches model,
            // empty or full rebind.
            ViewAdapters.bindImage( this.imageView );
            this.imageView.setVisibility(modelEmptyBooleanGetVisibilityVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the -1 start value or a leftover from a
            // field change.
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Dropping the other bits loses nothing, because 0x8
            // alone selects both view updates.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. A slot outside 0 to 2 is ignored
        // and returns false.
        switch(localFieldId) {
            case 0 : {
                return this.onChangeModelLoading((ObservableField) object, fieldId);
            }
            case 1 : {
                return this.onChangeModel((ListViewModel) object, fieldId);
            }
            case 2 : {
                return this.onChangeModelEmpty((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableField ModelLoading,
                                         int fieldId) {
        // fieldId 0 is the data binding library's whole-object change. Any other id on this field
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(ListViewModel Model,
                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmpty(ObservableField ModelEmpty,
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
    public final void setFab(ListViewModel Model) {
        // Slot 1 matches the model case in onFieldChange().
        this.updateRegistration( 1, Model );
        // The model is stored after slot 1 is re-registered and before the dirty bit is set, so
        // the pass that follows reads the new model.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 50 is the same variable id that setVariable checks.
        notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // A value that is not a ListViewModel throws ClassCastException here. Null passes the
            // cast and clears the model.
            setFab((ListViewModel) variable);
            return true;
        }
        return false;
    }
}
