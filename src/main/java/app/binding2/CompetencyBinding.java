/*
 * Binds a NameViewModel's name field into the tvTitle view of a layout whose RecyclerView is
 * handed to the base class and gets no data here. setViewModel and the change callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes those bits, rereads the
 * name and writes it to tvTitle. Bit 1 marks the name field, bit 2 the view model and bit 4 a full
 * invalidation, and each access to dirtyFlags is made under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import adapters.BindingAdapters;
import scoring3.NameViewModel;

public final class CompetencyBinding extends ListTextBinding {
    /**
     * Sends the RecyclerView's id to slot 2 of the array that mapBindings fills, which is why the
     * constructor reads it from bindings[2].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rcv_competency, 2);
    }
    // bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public CompetencyBinding(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                3, null, VIEW_IDS));
    }

    // the views are mapped before the base constructor runs
    private CompetencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);


        tvTitle.setTag(null);


        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first executeBindings writes the title even before any view model is
        // set; the -1 start value of dirtyFlags is replaced here.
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(NameViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        notifyPropertyChanged(235);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the name field registered in
        // executeBindings and 1 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((NameViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField viewModelName, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NameViewModel viewModel, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 488 :
                synchronized (this){
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // the rebind sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField viewModelName = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelNam = null;
        NameViewModel viewModel = this.viewModel;


        // Any of bits 1, 2 or 4 causes a reread; after setViewModel, for example, l is 2 and 2 &
        // 0x7 is 2, so the name is fetched and re-registered.
        if ((l & 0x7L) != 0L) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // Runs even when the view model is null, so slot 0 always follows whatever name field
            // is current.
            updateRegistration(0, viewModelName);


            if (viewModelName != null) {
                // read the value of viewModel.name
                androidxDatabindingViewDataBindingSafeUnboxViewModelNam = (String) viewModelName.get();
            }
        }
        if ((l & 0x7L) != 0) {
            BindingAdapters.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelNam);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 235 belongs to this layout; any other id returns false and changes
        // nothing.
        if (235 == variableId) {
            setViewModel((NameViewModel) variable);
            return true;
        }
        return false;
    }
}
