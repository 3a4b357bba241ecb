/*
 * Shows three strings of a QuadModel in three labels inside a relative layout, using the dirty
 * bits and slots set out in the class comment. setItem registers the model and raises bit 4;
 * onFieldChange raises one bit per changed field or model property; executeBindings takes and
 * clears the mask, reads and re-registers each field whose mask matches, then sets only the
 * matching labels.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import quad.QuadModel;

/**
 * Binds three text fields of a QuadModel. Dirty bits: 1 third field, 2 first field, 4 model, 8
 * second field, 16 full rebind. Slots 0 to 3 in onFieldChange follow the same order.
 */
public final class QuadTextBinding extends TripleTextBinding {
    public long dirtyFlags;

    public QuadTextBinding(DataBindingComponent component, View view) {
        // Four view slots: index 0 is the root, and indices 2, 3 and 1 go to the superclass in
        // that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private QuadTextBinding(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
        // -1 marks all bits; invalidateAll then leaves only bit 16, which appears in every mask
        // below.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuadModel quadModel = this.item;
        // str4 feeds the first label and stays null unless the outer block runs.
        String str4 = null;
        // 31 = 16 + 8 + 4 + 2 + 1, every bit.
        if ((j & 31) != 0) {
            // 21 = 16 + 4 + 1: full rebind, model or third field.
            if ((j & 21) != 0) {
                ObservableField<String> observableField = quadModel != null ? quadModel.third : null;
                this.updateRegistration(0, observableField);
                str2 = observableField != null ? (String) observableField.get() : null;
            } else {
                str2 = null;
            }
            // 22 = 16 + 4 + 2: full rebind, model or first field.
            if ((j & 22) != 0) {
                ObservableField<String> observableField2 = quadModel != null ? quadModel.first : null;
                this.updateRegistration(1, observableField2);
                str3 = observableField2 != null ? (String) observableField2.get() : null;
            } else {
                str3 = null;
            }
            // 28 = 16 + 8 + 4: full rebind, second field or model. The field goes into slot 3
            // because slot 2 belongs to the model.
            if ((j & 28) != 0) {
                ObservableField<String> observableField3 = quadModel != null ? quadModel.second : null;
                this.updateRegistration(3, observableField3);
                str = observableField3 != null ? (String) observableField3.get() : null;
            } else {
                str = null;
            }
            str4 = str3;
        } else {
            str = null;
            str2 = null;
        }
        // Example: a change to the second field alone sets j = 8; 8 & 22 and 8 & 21 are 0 while 8
        // & 28 is 8, so only the second label is updated.
        if ((j & 22) != 0) {
            BindingAdapters.setText(this.firstLabel, str4);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setText(this.secondLabel, str);
        }
        if ((j & 21) != 0) {
            BindingAdapters.setText(this.thirdLabel, str2);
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
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        z = true;
                        return z;
                    }
                    z = false;
                    return z;
                }
                QuadModel quadModel = (QuadModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else if (fieldId == 111) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else if (fieldId != 177) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                }
                return true;
            }
            ObservableField observableField2 = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            z = false;
            return z;
        }
        ObservableField observableField3 = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
            return z;
        }
        z = false;
        return z;
    }

    @Override // app.binding2.TripleTextBinding
    public final void setItem(QuadModel quadModel) {
        // Slot 2 is the model branch in onFieldChange. Renumbering the slot means moving that branch along
        // with it.
        this.updateRegistration(2, quadModel);
        this.item = quadModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 295 is the variable id that setVariable accepts for this model.
        this.notifyPropertyChanged(295);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (295 == variableId) {
            setItem((QuadModel) variable);
            return true;
        }
        return false;
    }
}
