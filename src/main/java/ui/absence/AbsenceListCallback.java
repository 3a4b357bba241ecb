/*
 * Handles two callbacks for the absence list screen, both on its activity's vm and binding fields.
 * As an activity-result callback, a RESULT_OK result reloads today's absences for the selected
 * student, and any other result shows an error snackbar. As an observer, each emitted list
 * rebuilds the RecyclerView with a fresh AbsenceYearAdapter. The binding and vm fields must be set
 * before either callback fires, or a Kotlin uninitialized-property exception is thrown.
 */
package ui.absence;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.absence.AbsenceYearAdapter;

import ui.binding.AbstractListScreenBinding;

import id.co.valderex.absence_list.AbsenceListActivity;

import java.util.List;

import app.model.item.Student;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.AppUtils;

import app.util.DateUtils;

public final class AbsenceListCallback implements Observer, ActivityResultCallback<ActivityResult> {
    public final AbsenceListActivity activity;

    public AbsenceListCallback(AbsenceListActivity absenceListActivity) {
        this.activity = absenceListActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AbsenceListActivity absenceListActivity = this.activity;
        Intrinsics.checkNotNullParameter(absenceListActivity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            AbsenceViewModel absenceViewModel = absenceListActivity.vm;
            Integer obj2 = null;
            if (absenceViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
            }
            // With no selected student, obj2 stays null and loadAbsence is called with a null id.
            // Today's date is passed as both the start and the end of the range.
            Student value = absenceViewModel.getSelectedStudent().getValue();
            if (value != null) {
                obj2 = value.getId();
            }
            absenceViewModel.loadAbsence(obj2, DateUtils.INSTANCE.getToday(), DateUtils.INSTANCE.getToday());
            return;
        }
                // Any result code other than RESULT_OK, including cancellation, ends here and
                // shows the fixed message without an anchor view.
                AbstractListScreenBinding abstractListScreenBinding = absenceListActivity.binding;
        if (abstractListScreenBinding != null) {
            AppUtils.showErrorSnackbarNoAnchor(abstractListScreenBinding.coordinator, "Ada kesalahan");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        AbsenceListActivity absenceListActivity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(absenceListActivity, "this$0");
        AbstractListScreenBinding abstractListScreenBinding = absenceListActivity.binding;
        if (abstractListScreenBinding != null) {
            RecyclerView recyclerView = abstractListScreenBinding.recyclerView;
            recyclerView.getClass();
            // Every emission installs a new animator, layout manager and adapter. The list is
            // never diffed into the old adapter, so scroll position and item state are not kept
            // across updates.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(absenceListActivity));
            Intrinsics.checkNotNullExpressionValue(list, "data");
            recyclerView.setAdapter(new AbsenceYearAdapter(list));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
