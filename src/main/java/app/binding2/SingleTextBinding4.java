/*
 * Shows an inbox item view model's title in a single text view that is also the layout root. Bit 1
 * is the title field in slot 0, bit 2 the view model in slot 1 and bit 4 a full rebind; setItem
 * and onFieldChange raise bits, and executeBindings clears them, re-registers the title field and
 * sets the text whenever any bit was set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import app.titles.InboxItemViewModel;

public final class SingleTextBinding4 extends TextItemBinding2 {
    public long dirtyFlags;

    public SingleTextBinding4(DataBindingComponent component, View view) {
        // One view slot, because the root is the label itself.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleTextBinding4(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (TextView) objects[0]);
        // -1 marks everything until invalidateAll narrows the mask to bit 4.
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxItemViewModel inboxItemViewModel = this.item;
        // 7 covers all three bits, so any change re-reads the title; a null model or null field
        // gives null text.
        if ((j & 7) != 0) {
            ObservableField<String> observableField = inboxItemViewModel != null ? inboxItemViewModel.getTitle() : null;
            // Re-registering on each pass moves the slot 0 listener to the title field of the
            // model now set.
            this.updateRegistration(0, observableField);
            str = observableField != null ? (String) observableField.get() : null;
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            // Example: setting the title field sends id 0 to slot 0, bit 1 is raised, 1 & 7 is 1,
            // and the label gets the new string on the next pass.
            BindingAdapters.setText(this.label, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InboxItemViewModel inboxItemViewModel = (InboxItemViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            } else if (fieldId != 364) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else {
            ObservableField observableField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override // app.binding2.TextItemBinding2
    public final void setItem(InboxItemViewModel inboxItemViewModel) {
        // Slot 1 matches the view model branch in onFieldChange. Registering the model in slot 0 would hit the
        // ObservableField cast there.
        this.updateRegistration(1, inboxItemViewModel);
        this.item = inboxItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 239 is the variable id that setVariable accepts for this model.
        this.notifyPropertyChanged(239);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (239 == variableId) {
            setItem((InboxItemViewModel) variable);
            return true;
        }
        return false;
    }
}
