/*
 * Swaps the overtime form's save button for a progress bar while the view model reports loading,
 * and swaps back when loading stops. Only the loading field feeds the views, so mDirtyFlags uses
 * three bits. executeBindings applies one pair of visibilities whenever any of those bits is set.
 * The constructor hands the mapped input views to the base class, keeps the progress bar and note
 * view, and triggers a full first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.welretec.altenex.R;
import app.overtime.listeners.OvertimeViewModel;

public final class OvertimeFormBinding
        extends OvertimeFormBaseBinding
{
    /**
     * Slots 3 to 18 are mapped by resource id; slots 0 to 2, the root coordinator, progress bar
     * and save button, are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.root_scroll, 5);
        sViewsWithIds.put(R.id.lyt_spinner, 6);
        sViewsWithIds.put(R.id.spn_overtime_type, 7);
        sViewsWithIds.put(R.id.lyt_et_overtime_date, 8);
        sViewsWithIds.put(R.id.et_overtime_date, 9);
        sViewsWithIds.put(R.id.lyt_et_overtime_start_time, 10);
        sViewsWithIds.put(R.id.et_overtime_start_time, 11);
        sViewsWithIds.put(R.id.lyt_et_overtime_end_time, 12);
        sViewsWithIds.put(R.id.et_overtime_end_time, 13);
        sViewsWithIds.put(R.id.lyt_et_overtime_note, 14);
        sViewsWithIds.put(R.id.et_overtime_note, 15);
        sViewsWithIds.put(R.id.lyt_upload_file, 16);
        sViewsWithIds.put(R.id.tv_attach_file, 17);
        sViewsWithIds.put(R.id.tv_note, 18);
    }

    public final ProgressBar progressBar;
    /**
     * Bits: 1 view model replaced, 2 loading changed, 4 full invalidation; mask 7 covers all
     * three.
     */
    public long mDirtyFlags;

    public OvertimeFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 19 slots cover indices 0 to 18, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private OvertimeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the base constructor's order, not slot order: slot 13 (end time) comes
        // before 15 (note) and 11 (start time).
        super(bindingComponent, root,
                (MaterialButton) bindings[2],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[11],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[16],
                (AppCompatSpinner) bindings[7],
                (Toolbar) bindings[3],
                (TextView) bindings[17],
                (TextView) bindings[4]
        );

        TextInputLayout materialTextField = (TextInputLayout) bindings[8];
        materialTextField = (TextInputLayout) bindings[12];
        materialTextField = (TextInputLayout) bindings[14];
        materialTextField = (TextInputLayout) bindings[10];
        NestedScrollView initScrollview = (NestedScrollView) bindings[5];
        // Assigned here because the base constructor does not take it.
        this.tvNote = (TextView) bindings[18];

        mDirtyFlags = -1L;
        saveButton.setTag(null);

        final CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first executeBindings shows exactly one of the save button and the
        // progress bar.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        int saveButtonVisibility = 0, progressVisibility = 0;
        boolean isLoading = false;
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OvertimeViewModel vm = viewModel;
        ObservableField<Boolean> observableBoolean = null;


        // Any set bit re-reads the loading field, since it is the only observable these views
        // depend on.
        if ((dirtyFlags & 7L) != 0)
        {
            observableBoolean = (vm != null) ? vm.loading : null;
            // Slot 1 follows the current view model's loading field; with no view model it is
            // cleared, and safeUnbox then yields false.
            updateRegistration(1, observableBoolean);
            isLoading = ViewDataBinding.safeUnbox((observableBoolean != null) ? observableBoolean.get() : null);
            if ((dirtyFlags & 7L) != 0)
            {
                dirtyFlags |= isLoading ? 16L | 64L : 8L | 32L;
            }
            // Example: loading true gives progress 0 (VISIBLE) and save 8 (GONE); false gives the
            // reverse, so the two are never shown together.
            progressVisibility = isLoading ? 0 : 8;
            saveButtonVisibility = !isLoading ? 0 : 8;
        }
        if ((dirtyFlags & 7L) != 0)
        {
            this.saveButton.setVisibility(saveButtonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModel((OvertimeViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * 324 sets the same bit as a change on the loading field itself, so either notification
     * refreshes both views; 0 means the view model changed as a whole.
     */
    private boolean onChangeViewModel(OvertimeViewModel viewModel, int fieldId)
    {
        // 324 is the BR id of the view model's loading property
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 324)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OvertimeViewModel viewModel)
    {
        // Here slot 0 holds the view model, unlike the list bindings, where it is slot 1;
        // onFieldChange depends on this numbering.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(376);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 376 is also the id OvertimeListBinding accepts, so both layouts take the view model
        // under one variable id.
        if (376 == variableId) {
            setViewModel((OvertimeViewModel) variable);
            return true;
        }
        return false;
    }
}
