/*
 * Binds an ExtracurricularObservable to three TextViews in a row, using the ObservableField
 * strings its getName(), getGradeValue() and getDetail() return. setItem() stores the object and
 * registers it in slot 1; executeBindings() fetches each field, registers it in its slot and
 * writes its text. Change callbacks set dirty bits so each pass re-reads and rewrites only the
 * affected views.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.adapter.extracurricular.ExtracurricularObservable;
import adapters.BindingAdapters;
import id.co.welretec.altenex.R;

public final class ItemRowBinding extends ItemRowBindingBase  {

    // Bits 0x1: first, 0x2: observable, 0x4: second, 0x8: third; 0x10: full rebind.
    public long dirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // No view-id table: the RelativeLayout root and the three text views, four in all, are
        // located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() leaves only the full-rebind bit 0x10, which all three masks contain, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshotting and zeroing the flags under the lock lets changes made during the pass
        // queue another pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExtracurricularObservable observable = mObservable;
        String observableFirstStr = null;
        String observableSecondStr = null;
        String observableThirdStr = null;

        // 31 covers every bit; each inner mask is a member bit plus 0x2 and 0x10: 19 for first, 22
        // for second, 26 for third. Example: flags 0x4 after a grade change give 0x4 & 19 = 0, 0x4
        // & 22 = 4 and 0x4 & 26 = 0, so only secondView is rewritten.
        if ((dirtyFlagsLocal & 31) != 0) {
            if ((dirtyFlagsLocal & 19) != 0) {
                ObservableField observableFirst = null;
                if (observable != null) {
                    // The getter is called again on each pass where the mask matches, so the
                    // registered field follows whatever the object returns now.
                    observableFirst = observable.getName();
                }
                // With a null object this registers null, dropping slot 0's listener, and the text
                // becomes null.
                updateRegistration(0, observableFirst);
                if (observableFirst != null) {
                    observableFirstStr = (String) observableFirst.get();
                }
            }
            if ((dirtyFlagsLocal & 22) != 0) {
                ObservableField observableSecond = null;
                if (observable != null) {
                    observableSecond = observable.getGradeValue();
                }
                updateRegistration(2, observableSecond);
                if (observableSecond != null) {
                    observableSecondStr = (String) observableSecond.get();
                }
            }
            if ((dirtyFlagsLocal & 26) != 0) {
                ObservableField observableThird = null;
                if (observable != null) {
                    observableThird = observable.getDetail();
                }
                updateRegistration(3, observableThird);
                if (observableThird != null) {
                    observableThirdStr = (String) observableThird.get();
                }
            }
        }

        if ((dirtyFlagsLocal & 19) != 0) {
            BindingAdapters.setText(this.firstView, observableFirstStr);
        }
        if ((dirtyFlagsLocal & 22) != 0) {
            BindingAdapters.setText(this.secondView, observableSecondStr);
        }
        if ((dirtyFlagsLocal & 26) != 0) {
            BindingAdapters.setText(this.thirdView, observableThirdStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the full-rebind bit after invalidateAll(), reports
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration() calls: 0 is first, 1 the observable, 2 second and 3 third.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableFirst((ObservableField) object, fieldId);
            case 1 :
                return onChangeObservable((ExtracurricularObservable) object, fieldId);
            case 2 :
                return onChangeObservableSecond((ObservableField) object, fieldId);
            case 3 :
                return onChangeObservableThird((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A change on the name field itself only marks bit 0x1.
     */
    private boolean onChangeObservableFirst(ObservableField ObservableFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 means the object itself changed and re-reads all three; 364, 112 and 177 each mark one
     * view's bit (third, first and second). Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeObservable(ExtracurricularObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableSecond(ObservableField ObservableSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableThird(ObservableField ObservableThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ExtracurricularObservable Observable) {
        // Moves the slot-1 registration to the new object before it is stored.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 248 is the same variable id setVariable() routes here.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (248 == variableId) {
            setItem((ExtracurricularObservable) variable);
            return true;
        }
        return false;
    }
}
