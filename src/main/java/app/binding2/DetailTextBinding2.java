/*
 * Shows an achievement view model's title and subtitle in two labels inside a relative layout. The
 * dirty bits are 1 view model, 2 title field, 4 subtitle field and 8 full rebind, and
 * onFieldChange uses slot 0 for the model, 1 for the title and 2 for the subtitle. setItem raises
 * bit 1, onFieldChange raises the others, and executeBindings clears the mask and sets only the
 * labels whose bits were raised.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import achievement.list.AchievementViewModel;
import adapters.BindingAdapters;
import id.co.welretec.altenex.R;

public final class DetailTextBinding2 extends DualTextBinding3 {
    public long dirtyFlags;

    public DetailTextBinding2(DataBindingComponent component, View view) {
        // Three view slots and no id map: index 0 is the root layout, and indices 2 and 1 are the
        // labels handed to the superclass in that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private DetailTextBinding2(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (TextView) objects[2], (TextView) objects[1]);
        // -1 marks everything; invalidateAll right after narrows the mask to bit 8, which every
        // mask in executeBindings still includes.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AchievementViewModel achievementViewModel = this.item;
        // str stays null unless the subtitle block runs, and the label it feeds is set only under
        // that same mask, so this starting null is never written on its own.
        String str = null;
        if ((j & 15) != 0) {
            // 11 = 8 + 2 + 1: full rebind, title field or view model.
            if ((j & 11) != 0) {
                ObservableField<String> titleField = achievementViewModel != null ? achievementViewModel.title : null;
                this.updateRegistration(1, titleField);
                str2 = titleField != null ? (String) titleField.get() : null;
            } else {
                str2 = null;
            }
            // 13 = 8 + 4 + 1: full rebind, subtitle field or view model.
            if ((j & 13) != 0) {
                ObservableField<String> observableField = achievementViewModel != null ? achievementViewModel.subtitle : null;
                this.updateRegistration(2, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                }
            }
        } else {
            str2 = null;
        }
        if ((j & 13) != 0) {
            // The first label shows the subtitle and the second the title. Example: a title change
            // sets j = 2; 2 & 13 is 0 and 2 & 11 is 2, so only the second label is set.
            BindingAdapters.setText(this.firstLabel, str);
        }
        if ((j & 11) != 0) {
            BindingAdapters.setText(this.secondLabel, str2);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            ObservableField observableField2 = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        AchievementViewModel achievementViewModel = (AchievementViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 364) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 112) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override // app.binding2.DualTextBinding3
    public final void setItem(AchievementViewModel achievementViewModel) {
        // Slot 0 must stay the view model branch in onFieldChange, because slots 1 and 2 are cast to
        // ObservableField there.
        this.updateRegistration(0, achievementViewModel);
        this.item = achievementViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces a change to variable 218, the id setVariable accepts, before scheduling a
        // pass.
        this.notifyPropertyChanged(218);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (218 == variableId) {
            setItem((AchievementViewModel) variable);
            return true;
        }
        return false;
    }
}
