/*
 * Observes one of two LiveData values for the absence list screen, chosen by the type passed in at
 * construction. Type 0 receives a ResponseAbsenceStudent.DataAbsence and copies its data into the
 * view model's absence LiveData. Any other type receives a String and shows it in an error
 * snackbar on the screen's coordinator. The casts depend on each instance being attached to the
 * matching source, and on the activity's vm or binding field being set before a value arrives.
 */
package ui.absence;

import androidx.lifecycle.Observer;

import ui.binding.AbstractListScreenBinding;

import id.co.valderex.absence_list.AbsenceListActivity;

import app.model3.ResponseAbsenceStudent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.AppUtils;

public final class ActivityObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int type;
    public final AbsenceListActivity activity;

    public ActivityObserver(AbsenceListActivity absenceListActivity, int type) {
        this.type = type;
        this.activity = absenceListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // The payload is forwarded through the view model's absence LiveData rather than drawn
            // here, so other observers of getAbsenceData render it.
            case 0:
                AbsenceListActivity absenceListActivity = this.activity;
                ResponseAbsenceStudent.DataAbsence dataAbsence = (ResponseAbsenceStudent.DataAbsence) obj;
                int defaultValue = AbsenceListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(absenceListActivity, "this$0");
                AbsenceViewModel absenceViewModel = absenceListActivity.vm;
                if (absenceViewModel != null) {
                    absenceViewModel.getAbsenceData().setValue(dataAbsence.getData());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            // Every type other than 0 lands here, so the observed value must be a String; anything
            // else fails the cast with ClassCastException.
            default:
                AbsenceListActivity absenceListActivity2 = this.activity;
                String str = (String) obj;
                int defaultValue2 = AbsenceListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(absenceListActivity2, "this$0");
                                AbstractListScreenBinding abstractListScreenBinding = absenceListActivity2.binding;
                if (abstractListScreenBinding != null) {
                    AppUtils.showErrorSnackbarNoAnchor(abstractListScreenBinding.coordinator, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
