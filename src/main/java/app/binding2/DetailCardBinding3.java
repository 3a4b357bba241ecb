/*
 * Keeps a card's barcode image and three text views in step with a loan item view model. setItem
 * stores the model and raises its dirty bit, onFieldChange turns change notices from the model or
 * its four string fields into bits in dirtyFlags, and executeBindings later takes and clears those
 * bits, re-registers each field it reads and pushes only the affected values to the views.
 * dirtyFlags is the state all of these share, and each change to it after construction happens
 * under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import app.detail.LoanItemViewModel;
import util.ViewAdapters;

/**
 * Binds a loan item to a card holding a barcode image and status, period and summary text. Dirty
 * bits: 1 barcode field, 2 view model, 4 status, 8 summary, 16 period, 32 full rebind. Slots in onFieldChange:
 * 0 barcode, 1 view model, 2 status, 3 summary, 4 period.
 */
public final class DetailCardBinding3 extends IconBinding {
    /**
     * Maps the detail container's layout id to index 5 of the view array that mapBindings returns,
     * so the constructor can reach that view by position.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bitmask, one bit per source as listed in the class comment; zero means the
     * views already show the current values.
     */
    public long dirtyFlags;
    public final TextView statusView;
    public final TextView periodView;
    public final TextView summaryView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lyt_detail, 5);
    }

    public DetailCardBinding3(DataBindingComponent component, View view) {
        // Asks for 6 view slots, which the private constructor casts by position: 0 card, 1
        // barcode image, 2 status, 3 period, 4 summary, 5 detail layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    private DetailCardBinding3(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (AppCompatImageView) objects[1]);
        LinearLayoutCompat detailLayout = (LinearLayoutCompat) objects[5];
        // -1 sets every bit; invalidateAll below then replaces the mask with the full-rebind bit
        // alone.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((MaterialCardView) objects[0]).setTag(null);
        TextView textView = (TextView) objects[2];
        this.statusView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[3];
        this.periodView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objects[4];
        this.summaryView = textView3;
        textView3.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where the data binding
        // library looks up the binding of a view.
        view.setTag(R.id.dataBinding, this);
        // Queues the first full bind; no view shows model data until executeBindings has run.
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change reported while the views
            // are being set raises the mask again and gets its own later pass instead of being
            // lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoanItemViewModel loanItemViewModel = this.item;
        // 63 covers all six bits; with none set, all four values stay null and no view is touched
        // below.
        if ((j & 63) != 0) {
            // 35 = 32 + 2 + 1: full rebind, view model or barcode field. Re-registering here moves
            // the slot 0 listener from the old model's field to the new one's.
            if ((j & 35) != 0) {
                ObservableField<String> observableField = loanItemViewModel != null ? loanItemViewModel.barcode : null;
                this.updateRegistration(0, observableField);
                // A null model or null field yields null, and that null is what the barcode
                // adapter then receives.
                str4 = observableField != null ? (String) observableField.get() : null;
            } else {
                str4 = null;
            }
            // 38 = 32 + 4 + 2: full rebind, status field or view model.
            if ((j & 38) != 0) {
                ObservableField<String> observableField2 = loanItemViewModel != null ? loanItemViewModel.status : null;
                this.updateRegistration(2, observableField2);
                str = observableField2 != null ? (String) observableField2.get() : null;
            } else {
                str = null;
            }
            // 42 = 32 + 8 + 2: full rebind, summary field or view model.
            if ((j & 42) != 0) {
                ObservableField<String> observableField3 = loanItemViewModel != null ? loanItemViewModel.summary : null;
                this.updateRegistration(3, observableField3);
                str2 = observableField3 != null ? (String) observableField3.get() : null;
            } else {
                str2 = null;
            }
            // 50 = 32 + 16 + 2: full rebind, period field or view model.
            if ((j & 50) != 0) {
                ObservableField<String> observableField4 = loanItemViewModel != null ? loanItemViewModel.period : null;
                this.updateRegistration(4, observableField4);
                str3 = observableField4 != null ? (String) observableField4.get() : null;
            } else {
                str3 = null;
            }
        } else {
            str3 = null;
            str = null;
            str2 = null;
            str4 = null;
        }
        // Example: if only the summary field changed, j is 8; 8 & 35, 8 & 38 and 8 & 50 are 0
        // while 8 & 42 is 8, so only the summary view is set.
        if ((j & 35) != 0) {
            ViewAdapters.setBarcode(this.iconView, str4);
        }
        if ((j & 38) != 0) {
            BindingAdapters.setText(this.statusView, str);
        }
        if ((j & 50) != 0) {
            BindingAdapters.setText(this.periodView, str3);
        }
        if ((j & 42) != 0) {
            BindingAdapters.setText(this.summaryView, str2);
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
            this.dirtyFlags = 32L;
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
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableField observableField = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            z = true;
                            return z;
                        }
                    } else {
                        ObservableField observableField2 = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            z = true;
                            return z;
                        }
                    }
                    z = false;
                    return z;
                }
                ObservableField observableField3 = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    z = true;
                    return z;
                }
                z = false;
                return z;
            }
            LoanItemViewModel loanItemViewModel = (LoanItemViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 2 is in every mask in executeBindings, so a model-wide notice refreshes
                    // all four views.
                    this.dirtyFlags |= 2;
                }
            } else if (fieldId == 85) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
            } else if (fieldId == 488) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
            } else if (fieldId == 312) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
            } else if (fieldId != 107) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            }
            return true;
        }
        ObservableField observableField4 = (ObservableField) object;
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

    @Override // app.binding2.IconBinding
    public final void setItem(LoanItemViewModel loanItemViewModel) {
        // Slot 1 must match the view model branch in onFieldChange, because slots 0, 2, 3 and 4 are cast to
        // ObservableField.
        this.updateRegistration(1, loanItemViewModel);
        this.item = loanItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 320 is the same variable id that setVariable accepts for this model.
        this.notifyPropertyChanged(320);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // pass share one bind.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 320 is accepted; any other id returns false so the caller knows nothing
        // was set. A non-null value of another type fails the cast.
        if (320 == variableId) {
            setItem((LoanItemViewModel) variable);
            return true;
        }
        return false;
    }
}
