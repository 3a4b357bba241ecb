/*
 * Binds a TeacherItemViewModel's label field into one TextView. setViewModel and the change
 * callbacks set bits in dirtyFlags, and executeBindings clears them, rereads the label and writes
 * it. Bit 1 is the label, bit 2 the view model and bit 4 a full invalidation. Slot 0 watches the
 * label field and slot 1 the view model.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import id.co.welretec.altenex.R;

import academic.subject.ui.TeacherItemViewModel;
import adapters.BindingAdapters;

public final class SingleTextBinding extends CaptionBinding {

    // bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent
            , View root) {
        // mapBindings fills a one-slot array here, and the view in slot 0 becomes textView in the
        // base class.
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root,
                        1, null, null)[0]);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because executeBindings tests the mask 0x7 as a whole.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TeacherItemViewModel viewModel) {
        // Registering on slot 1 routes the view model's property changes to onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        notifyPropertyChanged(267);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((TeacherItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField viewModelLabel, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TeacherItemViewModel viewModel, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            // Property id 364 on the view model sets the label bit, the same bit a change to the
            // label field sets, so either path leads to a reread.
            case 364 :
                synchronized (this){
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Taking and resetting the bits under the lock keeps changes that arrive during the
            // pass for the next rebind.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField viewModelLabel = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelLabe = null;
        TeacherItemViewModel viewModel = this.viewModel;


        // Any set bit triggers the reread; after setViewModel, l is 2 and 2 & 0x7 is 2, so the
        // label field is fetched, re-registered on slot 0 and written.
        if ((l & 0x7L) != 0L) {

            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
            }
            updateRegistration(0, viewModelLabel);


            if (viewModelLabel != null) {
                // read the value of viewModel.label
                androidxDatabindingViewDataBindingSafeUnboxViewModelLabe = (String) viewModelLabel.get();
            }
        }
        if ((l & 0x7L) != 0) {
            BindingAdapters.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelLabe);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 267 is handled, and it goes through setViewModel so registration and
        // dirty bits stay in step.
        if (267 == variableId) {
            setViewModel((TeacherItemViewModel) variable);
            return true;
        }
        return false;
    }
}
