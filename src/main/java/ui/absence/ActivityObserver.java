package ui.absence;

import androidx.lifecycle.Observer;

import ui.binding.AbstractListScreenBinding;

import id.co.valderex.absence_list.AbsenceListActivity;

import app.model3.ResponseAbsenceStudent;

import uf.g_2;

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
        // Type 0 expects a DataAbsence payload, and any other type expects a String. The observer
        // must be registered on data of the matching kind, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                AbsenceListActivity absenceListActivity = this.activity;
                ResponseAbsenceStudent.DataAbsence dataAbsence = (ResponseAbsenceStudent.DataAbsence) obj;
                int defaultValue = AbsenceListActivity.defaultValue;
                g_2.f(absenceListActivity, "this$0");
                AbsenceViewModel absenceViewModel = absenceListActivity.viewModel;
                if (absenceViewModel != null) {
                    // A null payload fails here when .data is read.
                    absenceViewModel.absenceData.k(dataAbsence.data);
                    return;
                } else {
                    g_2.m("vm");
                    throw null;
                }
            default:
                AbsenceListActivity absenceListActivity2 = this.activity;
                String str = (String) obj;
                int defaultValue2 = AbsenceListActivity.defaultValue;
                g_2.f(absenceListActivity2, "this$0");
                AppUtils.Companion appUtils = AppUtils.INSTANCE;
                AbstractListScreenBinding abstractListScreenBinding = absenceListActivity2.binding;
                // The error message goes to a snackbar on the coordinator. That needs the binding,
                // so an unset binding ends in an exception.
                if (abstractListScreenBinding != null) {
                    AppUtils.showErrorSnackbarNoAnchor(abstractListScreenBinding.coordinator, str);
                    return;
                } else {
                    g_2.m("binding");
                    throw null;
                }
        }
    }
}
