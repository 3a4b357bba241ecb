/*
 * Routes lifecycle observer updates, tab setup, sign-in failures and activity results back into
 * the screen that created the callback. Each entry point casts the stored target to one concrete
 * screen. It then reads that screen's binding or view model and throws
 * UninitializedPropertyAccessException when the field is still null, so a callback may only fire
 * after the screen has set those fields. In onChanged, list values become a fresh RecyclerView
 * adapter, string values become an error snackbar, and report objects fill text views. Both fields
 * are fixed by the constructor.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import amal.AmalAdapter;
import assessment2.ResponseReportSemesterTK.ReportSemesterTK;
import app.login.ui.FormViewModel;

import app.absence2.AbsenceDetailFragment;
import app.absence.fragment.AbsenceFragment;
import ui.binding.AbstractAttendanceBinding;
import ui.binding.AbstractJobInfoBinding;
import ui.binding.AbstractScoreCommentBinding;
import ui.binding.RecyclerToolbarBaseBinding;
import ui.binding.SpinnerDialogBinding;
import ui.binding.CalendarBaseBinding2;
import ui.binding.CounselingBaseBinding;
import ui.binding.EventScheduleBaseBinding;
import ui.binding.FabBaseBinding;
import ui.binding.HomeBindingBase;
import ui.binding.RecyclerToolbarBinding;
import app.counseling.adapter.CounselingAdapter;
import app.eca.EcaInfoAdapter;
import eca.EcaInfoViewModel;
import app.databinding.SalaryBaseBinding;
import app.schedule2.ScheduleChildAdapter;
import app.model.AbsenceDetail;
import app.model.Competences;
import app.model.ModelReporting;
import app.feature.picker.CalendarSelectListener;
import app.feature.picker.ScoringOptionDialog;
import ui.score.ScoreFragment;
import ui.score.ScoreViewModel;
import scoring.ScoringAdapter;
import academic.subject.ui.MultiTypeAdapter;
import tasks.TaskAdapter;
import app.schedule.TimetableAdapter;
import app.ui.util.AppUtils;

import id.co.valderex.amaliyah.AmaliyahHarianActivity;
import id.co.valderex.chat.ChatsActivity;
import id.co.valderex.counseling.CounselingActivity;
import id.co.valderex.eca.EcaInfoActivity;
import id.co.valderex.event_schedule.EventScheduleActivity;
import id.co.valderex.schedule_study.SelroNiaActivity;
import id.co.valderex.schedule_study.SelroNiaPreSchoolActivity;
import id.co.valderex.schedule_study.SelroNiaPreSchoolActivity.AscendingComparator;
import id.co.valderex.schedule_study.SelroNiaPreSchoolActivity.DescendingComparator;
import id.co.valderex.task.TaskInfoActivity;
import id.co.brimeza.login.LoginActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity;

import java.util.ArrayList;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves several unrelated callback interfaces. target is cast to whatever the invoked
 * method expects, and in onChanged, kind picks the branch. Pairing a target with the wrong method
 * or kind fails with ClassCastException.
 */
public final class ActionCallback implements Observer, TabLayoutMediator.TabConfigurationStrategy,
		OnFailureListener, ActivityResultCallback<ActivityResult> {

	/**
	 * Never null-checked before the cast, but each entry point then rejects a null target through
	 * the Intrinsics check that follows the cast.
	 */
	public final Object target;
	/**
	 * Read only by onChanged: 10 to 14, 17 to 20, 22, 23 and 27 have branches of their own, and
	 * every other value, such as 15, takes the default branch.
	 */
	public final int kind;

	public ActionCallback(Object target, int kind) {
		this.kind  = kind;
		this.target = target;
	}

	@Override
	public final void onActivityResult(ActivityResult result) {
		// The cast requires the OvertimeCreateEditActivity that registered this callback; a null
		// target fails the check below before the result is read.
		OvertimeCreateEditActivity activity = (OvertimeCreateEditActivity) target;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A cancelled pick or a null result leaves the form unchanged.
		// The returned data may still be null and is passed on as is.
		if (result != null && result.getResultCode() == Activity.RESULT_OK) {
			// The fixed code 102 is handed to onPick together with the intent; onPick, not this
			// callback, interprets it.
			activity.onPick(102, result.getData());
		}
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int i) {
		// Tab i is titled from the i-th ModelReporting, e.g. tab 2 shows model.get(2).getTitle(),
		// so the list needs at least as many entries as the mediator makes tabs, or get throws
		// IndexOutOfBoundsException.
		ArrayList model = (ArrayList) target;
		Intrinsics.checkNotNullParameter(model, "$model");
		tab.setText(((ModelReporting) model.get(i)).getTitle());
	}

	@Override
	public final void onFailure(Exception exception) {
		// Prints the trace, publishes the exception message as the form's error, then signs the
		// Google client out; an unset view model throws instead, and then no sign-out happens.
		LoginActivity loginActivity = (LoginActivity) target;
		Intrinsics.checkNotNullParameter(loginActivity , "this$0");
		Intrinsics.checkNotNullParameter(exception , "it");
		exception.printStackTrace();
		FormViewModel vm  = loginActivity.viewModel;
		if (vm != null) {
			// The message may be null for exceptions built without one; it is stored as is.
			vm.errorMessage.setValue(
					exception.getMessage()
			);
			// Sign-out runs only after the error is published, and is skipped when the activity
			// has no client.
			GoogleSignInClient client = loginActivity.getGoogleSignInClient();
			if (client != null) {
				client.signOut();
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
	}

	@Override
	public final void onChanged(Object value) {
		// value's runtime type must match kind: a List for the list screens and the default, a
		// String for 11, 17 and 27, an AbsenceDetail for 20 and a ReportSemesterTK for 22; any
		// other non-null type fails with ClassCastException at the cast.
		int i = kind;
		// Constant false; used only by kind 22 as the loading value when competences exist.
		boolean flag = false;
		switch (i) {
			case 10: {
				AmaliyahHarianActivity amaliyahHarianActivity = (AmaliyahHarianActivity) target;
				List list = (List) value;
				Intrinsics.checkNotNullParameter(amaliyahHarianActivity, "this$0");
				RecyclerToolbarBaseBinding amaliyahHarianActivityBinding = amaliyahHarianActivity.binding;
				if (amaliyahHarianActivityBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				// Every emission installs a new animator, layout manager and adapter over the
				// whole list, replacing whatever the RecyclerView showed before.
				RecyclerView it = amaliyahHarianActivityBinding.recyclerView;
				// getClass() is called only so that a null RecyclerView fails here with
				// NullPointerException before any setter runs.
				it.getClass();
				it.setItemAnimator(new DefaultItemAnimator());
				it.setLayoutManager(new LinearLayoutManager(amaliyahHarianActivity));
				// A null list throws here, after the animator and layout manager were already
				// replaced but before any adapter is set.
				Intrinsics.checkNotNullExpressionValue(list, "data");
				it.setAdapter(new AmalAdapter(list));
				return;
			}
			case 11: {
				ChatsActivity chatsActivity = (ChatsActivity) target;
				String message = (String) value;
				Intrinsics.checkNotNullParameter(chatsActivity, "this$0");
				FabBaseBinding chatsActivityBinding = chatsActivity.binding;
				if (chatsActivityBinding != null) {
					// The message is shown through AppUtils on the activity's coordinatorLayout;
					// kinds 17 and 27 follow the same steps for their own screens.
					AppUtils.showErrorSnackbarNoAnchor(chatsActivityBinding.coordinatorLayout, message);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return;
			}
			case 12: {
				CounselingActivity counselingActivity = (CounselingActivity) target;
				List list = (List) value;
				Intrinsics.checkNotNullParameter(counselingActivity, "this$0");
				CounselingBaseBinding binding = counselingActivity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Same steps as kind 10, including the null-list check, but with a
				// CounselingAdapter.
				RecyclerView it = binding.recyclerView;
				it.getClass();
				it.setItemAnimator(new DefaultItemAnimator());
				it.setLayoutManager(new LinearLayoutManager(counselingActivity));
				Intrinsics.checkNotNullExpressionValue(list, "data");
				it.setAdapter(new CounselingAdapter(list));
				return;
			}
			case 13: {
				EcaInfoActivity ecaInfoActivity = (EcaInfoActivity) target;
				List list = (List) value;
				Intrinsics.checkNotNullParameter((Object) ecaInfoActivity, "this$0");
				EcaInfoViewModel ecaInfoViewModel = ecaInfoActivity.vm;
				if (ecaInfoViewModel == null) {
					// An unset vm throws before the binding is even read.
					Intrinsics.throwUninitializedPropertyAccessException("vm");
					throw null;
				}
				RecyclerToolbarBinding recyclerToolbarBinding = ecaInfoActivity.binding;
				if (recyclerToolbarBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView recyclerView = recyclerToolbarBinding.recyclerView;
				recyclerView.getClass();
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setLayoutManager(new LinearLayoutManager(ecaInfoActivity));
				// Unlike kinds 10 and 12, no null check is made on the list, so a null value
				// reaches EcaInfoAdapter as is.
				recyclerView.setAdapter(new EcaInfoAdapter(list));
				return;
			}
			case 14: {
				EventScheduleActivity eventScheduleActivity = (EventScheduleActivity) target;
				List list = (List) value;
				Intrinsics.checkNotNullParameter((Object) eventScheduleActivity, "this$0");

				EventScheduleBaseBinding eventScheduleBaseBinding = eventScheduleActivity.binding;
				if (eventScheduleBaseBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView recyclerView = eventScheduleBaseBinding.recyclerView;
				recyclerView.getClass();
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setLayoutManager(new LinearLayoutManager(eventScheduleActivity));
				// Same shape as kind 13, with the list passed unchecked to ScheduleChildAdapter,
				// but no view model has to be set.
				recyclerView.setAdapter(new ScheduleChildAdapter(list));
				return;
			}
			case 17: {
				SelroNiaActivity selroNiaActivity = (SelroNiaActivity) target;
				String message = (String) value;
				Intrinsics.checkNotNullParameter(selroNiaActivity, "this$0");
				CalendarBaseBinding2 calendarBinding = selroNiaActivity.binding;
				if (calendarBinding != null) {
					AppUtils.showErrorSnackbarNoAnchor(calendarBinding.coordinatorLayout, message);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return;
			}
			case 18: {
				SelroNiaPreSchoolActivity preSchoolActivity = (SelroNiaPreSchoolActivity) target;
				List timetable = (List) value;
				Intrinsics.checkNotNullParameter(preSchoolActivity, "this$0");

				// A null timetable is ignored, leaving title and list unchanged; an empty one
				// still updates both and shows "Total Session : 0 Session".
				if (timetable != null) {
					HomeBindingBase homeBinding = preSchoolActivity.binding;
					if (homeBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					homeBinding.titleText.setText("Total Session : " + timetable.size() + " Session");
					// Sorts by the ascending comparator, then sorts that result by the descending
					// one. Kotlin's sortedWith is stable and returns a new list, so the descending
					// order decides and the ascending order only breaks its ties, while the
					// observed list stays unchanged. E.g. two entries the descending comparator
					// calls equal keep their ascending order.
					List timetableModels = CollectionsKt.sortedWith(CollectionsKt.sortedWith(timetable, new AscendingComparator()), new DescendingComparator());
					HomeBindingBase listBinding = preSchoolActivity.binding;
					if (listBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					RecyclerView view = listBinding.list;
					view.getClass();
					view.setItemAnimator(new DefaultItemAnimator());
					view.setLayoutManager(new LinearLayoutManager(preSchoolActivity));
					view.setAdapter(new TimetableAdapter(timetableModels));
					return;
				}
				return;
			}
			case 19: {
				ScoringOptionDialog dialog = (ScoringOptionDialog) target;
				List calendarDialogList = (List) value;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				// Each emission replaces the spinner's adapter and then attaches a new
				// CalendarSelectListener for the same dialog; the binding is re-read and must be
				// set for both steps.
				SpinnerDialogBinding calendarDialogBinding = dialog.binding;
				if (calendarDialogBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				calendarDialogBinding.spinnerCalendar.setAdapter(
						new MultiTypeAdapter(0, calendarDialogList)
				);
				SpinnerDialogBinding calendarDialogBinding2 = dialog.binding;
				if (calendarDialogBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				calendarDialogBinding2.spinnerCalendar.setOnItemSelectedListener(
						new CalendarSelectListener(dialog));
				return;
			}
			case 20: {
				AbsenceDetailFragment fragment = (AbsenceDetailFragment) (target);
				// The value is not null-checked: a null AbsenceDetail fails with
				// NullPointerException at the first getter, after the binding check and before any
				// label changes.
				AbsenceDetail absenceDetail = (AbsenceDetail) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AbstractAttendanceBinding binding = fragment.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Each total is shown with the suffix " Hari", so a totalSakit of 2 shows "2 Hari".
				// binding is re-read before every label, and each read must find it set.
				binding.tvSick.setText(absenceDetail.getTotalSakit() + " Hari");

				AbstractAttendanceBinding binding1 = fragment.binding;
				if (binding1 != null) {
					binding1.tvAbsence.setText(absenceDetail.getTotalIzin() + " Hari");

					AbstractAttendanceBinding binding2 = fragment.binding;
					if (binding2 != null) {
						binding2.tvAlpha.setText(absenceDetail.getTanpaKeterangan() + " Hari");
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return;
			}
			case 22: {
				ScoreFragment scoreFragment = ((ScoreFragment) target);
				ReportSemesterTK reportSemesterTK = (ReportSemesterTK) value;
				Intrinsics.checkNotNullParameter(scoreFragment, "this$0");

				// A null binding at any of its three reads throws, leaving the views updated so
				// far as they are.
				AbstractScoreCommentBinding scoreCommentBinding = scoreFragment.binding;
				if (scoreCommentBinding != null) {
					// cvGradePromote is hidden on every update, before any other view is touched.
					scoreCommentBinding.cvGradePromote.setVisibility(View.GONE);
					ScoreViewModel viewModel = scoreFragment.vm;
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("vm");
						throw null;
					}
					ObservableField<Boolean> observableField = viewModel.loading;
					List<Competences> competences = reportSemesterTK.getCompetences();
					// loading becomes true when the report has no competences, null or empty, and
					// false otherwise; e.g. three competences give false.
					observableField.set((competences == null || competences.isEmpty()) ? true : flag);
					AbstractScoreCommentBinding commentBinding = scoreFragment.binding;
					if (commentBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					commentBinding.tvComment.setText(reportSemesterTK.getGeneralComment());

					AbstractScoreCommentBinding scoreListBinding = scoreFragment.binding;
					if (scoreListBinding != null) {
						RecyclerView recyclerView = scoreListBinding.rcvScore;
						recyclerView.getClass();
						recyclerView.setItemAnimator(new DefaultItemAnimator());
						// With no context, as when the fragment is detached, this check throws
						// after the card, the loading flag and the comment were already updated.
						Intrinsics.checkNotNull(scoreFragment.getContext());
						recyclerView.setLayoutManager(new LinearLayoutManager(scoreFragment.getContext()));
						// The adapter receives the competences list even when it is null or empty,
						// the same case that set loading to true above.
						recyclerView.setAdapter(new ScoringAdapter(reportSemesterTK.getCompetences()));
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			case 23: {
				TaskInfoActivity taskInfoActivity = (TaskInfoActivity) target;
				List data = (List) value;
				Intrinsics.checkNotNullParameter((Object) taskInfoActivity, "this$0");
				AbstractJobInfoBinding taskInfoBaseBinding = taskInfoActivity.binding;
				if (taskInfoBaseBinding != null) {
					// Like kind 10, but each adapter also gets a
					// TaskInfoActivity.TaskClickListener built from this activity.
					RecyclerView recyclerView = taskInfoBaseBinding.rcvJobInfo;
					recyclerView.getClass();
					recyclerView.setItemAnimator(new DefaultItemAnimator());
					recyclerView.setLayoutManager(new LinearLayoutManager(taskInfoActivity));
					Intrinsics.checkNotNullExpressionValue((Object) data, "data");
					recyclerView.setAdapter(new TaskAdapter(data, new TaskInfoActivity.TaskClickListener(taskInfoActivity)));
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			case 27: {
				SalaryActivity salaryActivity = (SalaryActivity) target;
				String message = (String) value;
				Intrinsics.checkNotNullParameter(salaryActivity , "this$0");
				SalaryBaseBinding salaryBaseBinding = salaryActivity.binding;
				if (salaryBaseBinding != null) {
					AppUtils.showErrorSnackbarNoAnchor(salaryBaseBinding.coordinator, message);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return;
			}
			default: {
				// Every kind without its own branch lands here, so the target must then be an
				// AbsenceFragment and the value a List, or the casts fail.
				AbsenceFragment absenceFragment = (AbsenceFragment) target;
				List list = (List) value;
				Intrinsics.checkNotNullParameter(absenceFragment, "this$0");
				absenceFragment.getClass();
				Intrinsics.throwUninitializedPropertyAccessException("vm");
				throw null;
			}
		}
	}

}
