/*
 * Binds the library list layout by finding the root, the toolbar and four RecyclerViews once, then
 * keeping a progress bar in step with the model's loading flag. A change reaches onFieldChange,
 * sets a bit in dirtyFlags and schedules executeBindings. That pass clears the bits, re-registers
 * on loading and shows or hides the progress bar. The lists get no data here; this class only
 * holds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.viewmodel.LibraryViewModel;
import id.co.welretec.altenex.R;

//@formatter:off
public final class ListBinding extends AbstractListBinding {
    // Bit set of pending changes, consumed by e()
    public long dirtyFlags = -1L;

    // Views
    public final ProgressBar progressBar;

    // View IDs
    public static final SparseIntArray viewIdsByKey = new SparseIntArray();
    static {
        // Slots 2 to 11 come from these ids, while slot 0 (the root) and slot 1 (the progress bar)
        // are found through layout tags. The title texts in slots 4, 6, 8 and 10 are kept in no
        // field.
        viewIdsByKey.put(R.id.toolbar, 2);
        viewIdsByKey.put(R.id.tv_title_toolbar, 3);
        viewIdsByKey.put(R.id.tv_title_pendamping, 4);
        viewIdsByKey.put(R.id.rcv_pendamping, 5);
        viewIdsByKey.put(R.id.tv_title_pelatih, 6);
        viewIdsByKey.put(R.id.rcv_pelatih, 7);
        viewIdsByKey.put(R.id.tv_title_lokasi, 8);
        viewIdsByKey.put(R.id.rcv_location, 9);
        viewIdsByKey.put(R.id.tv_title_student, 10);
        viewIdsByKey.put(R.id.rcv_students, 11);
    }

    public ListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, null, viewIdsByKey));
    }

    private ListBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root,
            (RecyclerView) views[9], 
            (RecyclerView) views[7], 
            (RecyclerView) views[5], 
            (RecyclerView) views[11], 
            (CoordinatorLayout) views[0], 
            (Toolbar) views[2], 
            (TextView) views[3]
        );
        // The progress bar is held only in this subclass, and like the root its tag is cleared
        // after mapping.
        this.progressBar = (ProgressBar) views[1];
        this.progressBar.setTag(null);
        this.coordinatorRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit 0x4 and requests a rebind, so the progress bar is set before
        // any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) { return true; }
        } 
        return false;
    }

    // Local field ids follow the registrations made in e() and setViewModel()
    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LibraryViewModel) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField<Boolean>) localFieldObj, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModel(LibraryViewModel localFieldObj, final int fieldId) {
        // Id 0, a change of the whole model, sets 0x1, while id 324 sets 0x2, the same bit as a
        // loading change. Any of the bits 0x1, 0x2 or 0x4 reruns the single visibility step.
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x1L; } 
                return true;
            case 324 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> localFieldObj, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0L;
        }
        LibraryViewModel localFieldViewModel = viewModel;
        // The bar starts VISIBLE and becomes GONE only when loading reads false. A null model or a
        // null field counts as false, so the bar hides then; loading=true leaves it VISIBLE.
        int progressBarVisibility = View.VISIBLE;
        if ((dirtyBits & 7L) != 0L) {
            ObservableField<Boolean> localFieldViewModelLoading = (localFieldViewModel != null) ? localFieldViewModel.loading : null;
            // Re-registering on every pass tracks the loading field of whichever model is current.
            updateRegistration(1, localFieldViewModelLoading);
            boolean loading = ViewDataBinding.safeUnbox((localFieldViewModelLoading != null) ? (Boolean) localFieldViewModelLoading.get() : null);
            dirtyBits |= loading ? 16L : 8L;
            if (!loading) {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyBits & 7L) != 0L) { this.progressBar.setVisibility(progressBarVisibility); }
    }

    @Override
    public void setViewModel(LibraryViewModel viewModel) {
        // Slot 0 must match the cast in onFieldChange; setting 0x1 re-reads loading from the new
        // model on the next pass.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 119 is the variable id that setVariable routes here, and any other id returns false.
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 == variableId) {
            setViewModel((LibraryViewModel) variable);
            return true;
        }
        return false;
    }
}
