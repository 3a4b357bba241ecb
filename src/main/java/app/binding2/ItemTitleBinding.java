/*
 * Shows a ConfigItemViewModel's observable title in a text view inside a LinearLayout row.
 * setModel and the change callbacks routed through onFieldChange set bits in dirtyFlags and
 * request a rebind. executeBindings takes the bits, re-registers the title field returned by
 * getTitle and writes its text. The layout and title view come from two tagged slots and are held
 * by the superclass.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import master.ConfigItemViewModel;
import id.co.welretec.altenex.R;

public final class ItemTitleBinding extends BaseTitleBinding {

    /**
     * Bits: 0x1 means the model was replaced or model field 0 fired, 0x2 means the title changed
     * or model field 364 fired, and 0x4 means a full refresh. executeBindings tests all three with
     * 0x7, so any bit rewrites the title.
     */
    public long dirtyFlags = -1;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: slot 0 holds the layout and slot 1 the title view, both found by
        // tag because no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.layout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the 0x7 mask, so the first pass writes the title even before a model is
            // set; with no model the text is null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((ConfigItemViewModel) object, fieldId);
            }
            case 1: {
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(ConfigItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets new bits for a later pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfigItemViewModel model = this.model;
        ObservableField<String> modelTitle = null;
        String modelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
            }
            // Local id 1 must match the title case in onFieldChange. A null model leaves the title field null,
            // and the view shows null text.
            updateRegistration(1, modelTitle);
            if (modelTitle != null) {
                modelTitleGet = modelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.titleView, modelTitleGet);
        }
    }

    @Override
    public void setModel(ConfigItemViewModel model) {
        // Local id 0 sends the model's own change events to onChangeModel. The title field is
        // registered separately under id 1 on every pass, so a replaced field is followed.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 271 is handled, and it is also the id setModel passes to
        // notifyPropertyChanged.
        if (271 == variableId) {
            setModel((ConfigItemViewModel) variable);
            return true;
        }
        return false;
    }
}
