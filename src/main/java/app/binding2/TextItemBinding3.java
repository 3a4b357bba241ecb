/*
 * Displays the name of a subject item view model in one text view that is also the layout root.
 * Dirty bits: 1 name field (slot 0), 2 view model (slot 1), 4 full rebind. setItem raises bit 2,
 * onFieldChange raises bit 1 or 2, and executeBindings takes and clears the mask, re-registers the
 * name field and writes its value to the label.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import academic.subject.ui.SubjectItemViewModel;

public final class TextItemBinding3 extends SingleTextBinding3 {
    public long dirtyFlags;

    public TextItemBinding3(DataBindingComponent component, View view) {
        // A single view slot; index 0 is both the root and the label.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private TextItemBinding3(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (TextView) objects[0]);
        // Starts fully dirty; invalidateAll then leaves bit 4 alone, which mask 7 still catches.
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
        SubjectItemViewModel subjectItemViewModel = this.item;
        // Any of the three bits triggers a rebind; a null model or null name field leaves str
        // null.
        if ((j & 7) != 0) {
            ObservableField<String> observableField = subjectItemViewModel != null ? subjectItemViewModel.getName() : null;
            // Registering slot 0 on each pass keeps the listener on the current model's name field
            // instead of the previous model's.
            this.updateRegistration(0, observableField);
            str = observableField != null ? (String) observableField.get() : null;
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            // Example: after setItem, j is 2; 2 & 7 is 2, so the new model's name is shown.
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
            SubjectItemViewModel subjectItemViewModel = (SubjectItemViewModel) object;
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

    @Override // app.binding2.SingleTextBinding3
    public final void setItem(SubjectItemViewModel subjectItemViewModel) {
        // Slot 1 matches the view model branch in onFieldChange. Slot 0 would hit the ObservableField cast
        // there.
        this.updateRegistration(1, subjectItemViewModel);
        this.item = subjectItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 275 is the id that setVariable checks before calling setItem.
        this.notifyPropertyChanged(275);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (275 == variableId) {
            setItem((SubjectItemViewModel) variable);
            return true;
        }
        return false;
    }
}
