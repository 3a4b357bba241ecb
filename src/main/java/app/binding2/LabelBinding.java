/*
 * Binds the name ObservableField of a ClassItemViewModel to a single TextView that is also the
 * layout root. setModel() stores the model and registers it in slot 1; executeBindings() registers
 * model.getName() in slot 0 and writes its string to the view. Any change callback sets a bit that
 * makes the next pass rewrite the text.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import academic.subject.ui.ClassItemViewModel;
import id.co.welretec.altenex.R;

public final class LabelBinding extends BaseItemBinding  {

    // Bits 0x1: name, 0x2: model; 0x4: full rebind.
    public long dirtyFlags = -1L;

    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        // One binding: the root is the TextView itself, taken from index 0 and passed to the base
        // as titleView.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClassItemViewModel model = this.model;
        String modelNameStr = null;

        // Mask 7 is all three bits, so whichever bit is set the name is re-read and written; with
        // a null model the text is set to null.
        if ((dirtyFlagsLocal & 7) != 0) {
            ObservableField modelName = null;
            if (model != null) {
                modelName = model.getName();
            }
            // Passing null here removes any listener left on a previous model's name field.
            updateRegistration(0, modelName);
            if (modelName != null) {
                modelNameStr = (String) modelName.get();
            }
        }

        if ((dirtyFlagsLocal & 7) != 0) {
            BindingAdapters.setText(this.titleView, modelNameStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((ObservableField) object, fieldId);
            case 1 :
                return onChangeModel((ClassItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the model (0x2) and 364 marks the name (0x1); both lead to the same rewrite
     * because the mask covers every bit. Other ids return false.
     */
    private boolean onChangeModel(ClassItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ClassItemViewModel Model) {
        // Switches the slot-1 listener to the new model before storing it.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 280, the one setModel() announces, is handled.
        if (280 == variableId) {
            setModel((ClassItemViewModel) variable);
            return true;
        }
        return false;
    }
}
