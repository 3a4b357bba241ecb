/*
 * Binds a single TextView, which is the layout's root, to the text ObservableField<String> of a
 * TextModel. Slot 0 watches the model and slot 1 its text field. The callbacks and setModel set
 * bits 1 or 2, and bit 4 is a full refresh. executeBindings passes the text to
 * BindingAdapters.setText whenever any of these bits is set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import base.TextBaseBinding;
import id.co.welretec.altenex.R;
import app.text.TextModel;

public final class TextBinding extends TextBaseBinding {

    public long dirtyFlags = -1;
    public final TextView textView;
    public TextModel model;
    public TextBinding(DataBindingComponent bindingComponent, View view) {

        super(view, bindingComponent);
        // One slot only: the root view at index 0 is itself the TextView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies within mask 7, so the first pass binds the text.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass
            // schedule another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> getModelText = null;
        String viewModelText = null;
        TextModel model = this.model;
        // 7 is 4|2|1, so a new model, a text change or a full refresh all reread the text. A null
        // model or field sends null to the adapter.
        long viewModelTextDirtyFlags = dirtyFlags & 7;
        if(viewModelTextDirtyFlags!=0){
            if(model!=null){
                getModelText = model.text;
            }
            updateRegistration(1,getModelText);
            if(getModelText!=null){
                viewModelText = getModelText.get();
            }
        }
        if(viewModelTextDirtyFlags!=0){
            BindingAdapters.setText(this.textView,viewModelText);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TextModel) localFieldObj, fieldId);
            case 1 :
                return onChangeModelText((ObservableField<String>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TextModel Model, int fieldId) {
        // fieldId 0 sets bit 1 and 364 sets bit 2, and both lie inside mask 7, so either one
        // rereads the text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<String> modelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final void setModel(TextModel Model) {
        // Slot 0 follows the new model; bit 1 rereads its text.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 233 is the id SingleTextBinding5 takes its TextModel at.
        if (233 == variableId) {
            setModel((TextModel) variable);
            return true;
        }
        return false;
    }
}
