/*
 * Binds an AbsenceItemViewModel's three observable text fields onto a RelativeLayout row:
 * startDate to labelView, endDate to valueView and country to the inherited textView. setModel and
 * listener callbacks set bits in dirtyFlags, requestRebind schedules executeBindings, and that
 * pass reads only the fields whose bits are set. Slots 0, 1 and 3 track the endDate, country and
 * startDate fields, and slot 2 tracks the model. Bits are 0x1 endDate, 0x2 country, 0x4 model, 0x8
 * startDate and 0x10 full refresh.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import app.absence.AbsenceItemViewModel;
import adapters.BindingAdapters;

public final class ItemDetailBinding3 extends BaseRelativeBinding {

    public final TextView labelView;
    public final TextView valueView;
    /**
     * Pending-change bitmask, read and written only under the object lock so a listener and a
     * running rebind cannot lose each other's bits.
     */
    public long dirtyFlags;

    public ItemDetailBinding3(DataBindingComponent component, View view) {
        // mapBindings collects the four tagged views: index 0 root layout, 1 textView, 2
        // labelView, 3 valueView; none are looked up by id, so the id map is null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private ItemDetailBinding3(DataBindingComponent component, View view, Object aobj[]) {

        super(component, view, (TextView) aobj[1]);
        // invalidateAll below replaces this with 0x10, so the first rebind fills all three views.
        dirtyFlags = -1L;
        ((RelativeLayout) aobj[0]).setTag(null);

        labelView = (TextView) aobj[2];
        labelView.setTag(null);

        valueView = (TextView) aobj[3];
        valueView.setTag(null);

        textView.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        ObservableField observablefield;
        long l;
        String s = null;
        String s1 = null;
        String s2 = null;

        String s3 = null;
        synchronized (this) {

            // Snapshot and clear the bits in one locked step; a change arriving during the pass
            // sets new bits and triggers another rebind.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        AbsenceItemViewModel absenceitemviewmodel = model;

        // Each mask joins a field's own bit with the model bit 0x4 and the refresh bit 0x10, e.g.
        // 0x15 = 0x10|0x4|0x1 for endDate; a null model yields null text, and updateRegistration
        // with null drops that slot's listener.
        if ((l & 0x1fL) != 0L) {

            if ((l & 0x15L) != 0L) {
                observablefield = null;
                if (absenceitemviewmodel != null) {
                    observablefield = absenceitemviewmodel.endDate;
                }
                // Keeps slot 0 on the current endDate field so a later set on it reaches
                // onFieldChange as bit 0x1.
                updateRegistration(0, observablefield);
                if (observablefield != null) {

                    s1 = (String) observablefield.get();
                }
            }
            if ((l & 0x16L) != 0L) {
                observablefield = null;
                if (absenceitemviewmodel != null) {
                    observablefield = absenceitemviewmodel.country;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null) {
                    s2 = (String) observablefield.get();
                }
            }
            if ((l & 0x1cL) != 0L) {

                observablefield = null;
                if (absenceitemviewmodel != null) {
                    observablefield = absenceitemviewmodel.startDate;
                }
                updateRegistration(3, observablefield);
                if (observablefield != null) {

                    s3 = (String) observablefield.get();
                }
            }
            // Rotates the locals so s1 holds startDate, s2 endDate and s country for the setText
            // calls below.
            s = s3;
            s3 = s2;
            s2 = s1;
            s1 = s;
            s = s3;
        }
        if ((l & 0x1cL) != 0L) {


            BindingAdapters.setText(labelView, s1);

        }
        if ((l & 0x15L) != 0L) {

            BindingAdapters.setText(valueView, s2);

        }
        // Example: only country changes, so l = 0x2; only the 0x16 test passes and only textView
        // is rewritten.
        if ((l & 0x16L) != 0L) {

            BindingAdapters.setText(textView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Maps a listener callback to a dirty bit; fieldId 0 means all properties changed. Model
     * property ids 193, 458 and 100 set the same bits as the endDate, country and startDate slots,
     * and returning true asks the library to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:

                object = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {

                        dirtyFlags |= 0x1L;

                    }
                    return true;
                }

                break;
            case 1:

                object = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:

                AbsenceItemViewModel absenceitemviewmodel = (AbsenceItemViewModel) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x4L;

                    }

                    return true;
                }

                if (fieldId == 458) {

                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }

                    return true;
                }


                if (fieldId == 100) {

                    synchronized (this) {

                        dirtyFlags |= 0x8L;

                    }

                    return true;
                }
                if (fieldId == 193) {

                    synchronized (this) {

                        dirtyFlags |= 0x1L;

                    }

                    return true;
                }
                break;
            case 3:
                object = (ObservableField) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        dirtyFlags |= 0x8L;

                    }
                    return true;
                }

                break;

        }


        return false;
    }

    @Override
    public final void setModel(AbsenceItemViewModel absenceitemviewmodel) {

        updateRegistration(2, absenceitemviewmodel);
        model = absenceitemviewmodel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (210 == variableId) {
            setModel((AbsenceItemViewModel) variable);
            return true;
        }
        return false;
    }
}
