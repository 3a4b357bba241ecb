package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.RadialTextsView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import absence.AbsenceEmployeeFragment;
import app.absence.EmployeeAbsenceAdapter;
import app.absence2.AbsenceDetailFragment;
import app.absence.fragment.AbsenceFragment;
import amal.AmalAdapter;
import assessment2.ResponseReportSemesterTK.ReportSemesterTK;
import ui.binding.AbstractAttendanceBinding;
import ui.binding.AbstractJobInfoBinding;
import ui.binding.AbstractScoreCommentBinding;
import ui.binding.CalendarBaseBinding2;
import ui.binding.CounselingBaseBinding;
import ui.binding.EventScheduleBaseBinding;
import ui.binding.FabBaseBinding;
import ui.binding.HomeBindingBase;
import ui.binding.RecyclerToolbarBaseBinding;
import ui.binding.RecyclerToolbarBinding;
import ui.binding.ReportListBaseBinding;
import ui.binding.ReportSummaryBaseBinding;
import ui.binding.SpinnerDialogBinding;
import catalog.CatalogViewModel;
import app.counseling.adapter.CounselingAdapter;
import app.eca.EcaInfoAdapter;
import ecainfo.EcaInfoViewModel;
import app.databinding.RecyclerViewBinding;
import app.databinding.SalaryBaseBinding;
import app.schedule2.ScheduleChildAdapter;
import helper.ToStringHelper;
import absence2.ClassData;
import app.model.AbsenceDetail;
import app.model.Competences;
import app.model.ModelReporting;
import app.feature.picker.ScoringOptionDialog;
import app.feature.picker.ScoringOptionDialog.CalendarSelectListener;
import app.report.ReportFragment;
import report.ReportSummaryFragment;
import reportcard.ReportCardAdapter;
import reportgrid.ReportGridAdapter;
import ui.score.ScoreFragment;
import ui.score.ScoreViewModel;
import scoring.ScoringAdapter;
import academic.subject.ui.MultiTypeAdapter;
import tasks.TaskAdapter;
import app.schedule.TimetableAdapter;
import app.ui.util.AppUtils;
import app.ui.util.AppUtils.ItemDiffCallback;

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
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity;
import id.co.welretec.employee.admisnistrations.vacation.VacationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves many unrelated callback interfaces. target is cast to whatever the invoked
 * method expects, and in execute, then(Task) and onChanged, kind picks the branch. Pairing a
 * target with the wrong method or kind fails with ClassCastException.
 */
public final class ActionCallback implements SynchronizationGuard.CriticalSection,
		Deferred.DeferredHandler, Continuation, OnSuccessListener,
		SuccessContinuation, RadialTextsView.SelectionValidator,
		Observer, TabLayoutMediator.TabConfigurationStrategy,
		ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

	public final Object target;
	public final int kind;

	public ActionCallback(Object target, int kind) {
		this.kind  = kind;
		this.target = target;
	}

	@Override
	public final void onActivityResult(Object value) {
		OvertimeCreateEditActivity activity = (OvertimeCreateEditActivity) target;
		final ActivityResult result = (ActivityResult) value;
		int i = OvertimeCreateEditActivity.DEFAULT_ZERO;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// -1 is Activity.RESULT_OK. A cancelled pick or a null result leaves the form unchanged.
		// The returned data may still be null and is passed on as is.
		if (result != null && result.getResultCode() == -1) {
			activity.handleImagePicked(102, result.getData());
		}
	}

	@Override
	public final void onRefresh() {
		VacationActivity activity = (VacationActivity) target;
		int i = VacationActivity.NONE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		CatalogViewModel catalogViewModel = activity.viewModel;
		if (catalogViewModel == null) {
			// A view model that was never set is reported as an uninitialized lateinit property.
			// This call always throws, so the throw null after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		ClassData classData = activity.vacationItem;
		// When no vacation item is selected, fetchData receives a null id instead of failing.
		catalogViewModel.fetchData(classData != null ? classData.id : null);
	}

	@Override
	public final boolean isValidSelection(int curMinute) {
		RadialPickerLayout layout = (RadialPickerLayout) target;
		Timepoint current = layout.g;
		// Keeps the current hour and second and swaps in the candidate minute. With 10:15:30 shown
		// and curMinute 45, the candidate is 10:45:30.
		Timepoint newSelection = new Timepoint(current.getHour(), curMinute, current.getSecond());
		TimePickerDialog controller = (TimePickerDialog) layout.d_3;
		// The selection is valid only when the check on V returns false. The type argument is
		// picked in order: SECOND when M is set, else MINUTE when N is set, else HOUR.
		return !controller.V.M(newSelection, 1, controller.M ? Timepoint.TYPE.SECOND : controller.N ? Timepoint.TYPE.MINUTE : Timepoint.TYPE.HOUR);
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int i) {
		ArrayList model = (ArrayList) target;
		Intrinsics.checkNotNullParameter(model, "$model");
		// Tab i takes the title of element i. The list must hold at least as many ModelReporting
		// entries as there are tabs, or get throws IndexOutOfBoundsException.
		tab.setText(((ModelReporting) model.get(i)).title);
	}

	@Override
	public final void onSuccess(Object value) {
		RemoteConfigManager.a((RemoteConfigManager) target,(Boolean)value);
	}

	@Override
	public final Object execute() {
		// Only kinds 0 and 1 are matched explicitly; every other kind, not just 2, runs
		// WorkInitializer.a. Only kind 0 returns a value, the result of cleanUp.
		switch (kind) {
			case 0:
				return ((EventStore) target).cleanUp();
			case 1:
				Uploader.i((Uploader) target);
				return null;
			default:
				WorkInitializer.a((WorkInitializer) target);
				return null;
		}
	}

	@Override
	public final Object then(Task task) {
		// Kinds 4 and 5 are matched explicitly. Any other kind, including those used by execute or
		// onChanged, goes to FirebaseRemoteConfig.c.
		switch (kind) {
			case 4:
				return SessionReportingCoordinator.a((SessionReportingCoordinator) target,task);
			case 5:
				return Utils.c((CountDownLatch) target,task);
			default:
				return FirebaseRemoteConfig.c((FirebaseRemoteConfig) target,task);
		}
	}

	@Override
	public final Task then(Object value) {
		ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) target;
		ConfigContainer container = (ConfigContainer) value;
		int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
		// Returns an already completed task that holds the stored response. The container passed
		// in does not change the result.
		return Tasks.forResult(response);
	}

	@Override
	public final void handle(Provider provider) {
		CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
	}

	@Override
	public final void onChanged(Object value) {
		// The type of value follows kind. It is a List for most screens, a String message for 11,
		// 17 and 27, an AbsenceDetail for 20 and a ReportSemesterTK for 22.
		int i = kind;
		boolean flag = false;
		switch (i) {
			case 10: {
				AmaliyahHarianActivity amaliyahHarianActivity = (AmaliyahHarianActivity) target;
				List list = (List) value;
				int initialState = AmaliyahHarianActivity.initialState;
				Intrinsics.checkNotNullParameter(amaliyahHarianActivity, "this$0");
				RecyclerToolbarBaseBinding amaliyahHarianActivityBinding = amaliyahHarianActivity.binding;
				if (amaliyahHarianActivityBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				RecyclerView it = amaliyahHarianActivityBinding.recyclerView;
				// getClass() only forces a NullPointerException when the view is missing; its
				// result is unused. The same applies in the cases below.
				it.getClass();
				it.setItemAnimator(new DefaultItemAnimator());
				it.setLayoutManager(new LinearLayoutManager(1));
				// A null list throws here. In kind 18, a null emission is ignored instead.
				Intrinsics.checkNotNullExpressionValue(list, "data");
				it.setAdapter(new AmalAdapter(list));
				return;
			}
			case 11: {
				ChatsActivity chatsActivity = (ChatsActivity) target;
				String message = (String) value;
				int initialIndex = ChatsActivity.initialIndex;
				Intrinsics.checkNotNullParameter(chatsActivity, "this$0");
				ItemDiffCallback itemDiffCallback = AppUtils.itemDiffCallback;
				FabBaseBinding chatsActivityBinding = chatsActivity.binding;
				if (chatsActivityBinding != null) {
					// The message is shown on the coordinator layout with no anchor. An unset
					// binding throws rather than dropping the message.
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
				int defaultValue = CounselingActivity.defaultValue;
				Intrinsics.checkNotNullParameter(counselingActivity, "this$0");
				CounselingBaseBinding binding = counselingActivity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView it = binding.recyclerView;
				it.getClass();
				it.setItemAnimator(new DefaultItemAnimator());
				it.setLayoutManager(new LinearLayoutManager(1));
				Intrinsics.checkNotNullExpressionValue(list, "data");
				it.setAdapter(new CounselingAdapter(list));
				return;
			}
			case 13: {
				EcaInfoActivity ecaInfoActivity = (EcaInfoActivity) target;
				List list = (List) value;
				int defaultValue = EcaInfoActivity.defaultValue;
				Intrinsics.checkNotNullParameter((Object) ecaInfoActivity, "this$0");
				EcaInfoViewModel ecaInfoViewModel = ecaInfoActivity.viewModel;
				if (ecaInfoViewModel != null) {
					// The list goes to the view model's items before the adapter is built. An
					// unset vm throws before the binding is even read.
					ToStringHelper.bind(list, ecaInfoViewModel.items);
				} else {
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
				recyclerView.setLayoutManager(new LinearLayoutManager(1));
				recyclerView.setAdapter(new EcaInfoAdapter(list));
				return;
			}
			case 14: {
				EventScheduleActivity eventScheduleActivity = (EventScheduleActivity) target;
				List list = (List) value;
				int defaultValue = EventScheduleActivity.defaultValue;
				Intrinsics.checkNotNullParameter((Object) eventScheduleActivity, "this$0");

				EventScheduleBaseBinding eventScheduleBaseBinding = eventScheduleActivity.binding;
				if (eventScheduleBaseBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView recyclerView = eventScheduleBaseBinding.recyclerView;
				recyclerView.getClass();
				recyclerView.setItemAnimator(new DefaultItemAnimator());
				recyclerView.setLayoutManager(new LinearLayoutManager(1));
				recyclerView.setAdapter(new ScheduleChildAdapter(list));
				return;
			}
			case 15: {
				ReportFragment reportFragment = (ReportFragment) target;
				List list = (List) value;
				int startIndex = ReportFragment.START_INDEX;
				Intrinsics.checkNotNullParameter(reportFragment, "this$0");
				ReportListBaseBinding reportListBinding = reportFragment.binding;
				if (reportListBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView view = reportListBinding.recyclerView;
				view.getClass();
				view.setItemAnimator(new DefaultItemAnimator());
				// requireContext() is called only for its check. It throws IllegalStateException
				// when the fragment is not attached, and the returned context is unused.
				reportFragment.requireContext();
				view.setLayoutManager(new LinearLayoutManager(1));
				view.setAdapter(new ReportCardAdapter(list));
				return;
			}
			case 16: {
				ReportSummaryFragment summaryFragment = (ReportSummaryFragment) target;
				List list = (List) value;
				int startIndex = ReportSummaryFragment.START_INDEX;
				Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
				ReportSummaryBaseBinding reportSummaryBinding = summaryFragment.binding;
				if (reportSummaryBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView view = reportSummaryBinding.recyclerView;
				view.getClass();
				view.setItemAnimator(new DefaultItemAnimator());
				summaryFragment.requireContext();
				// Unlike the other lists, this one uses a grid layout manager. Its adapter also
				// gets a click listener bound to the fragment.
				view.setLayoutManager(new GridLayoutManager(3));
				ReportSummaryFragment.ItemClickListener listener = new ReportSummaryFragment.ItemClickListener(summaryFragment);
				view.setAdapter(new ReportGridAdapter(list, listener));
				return;
			}
			case 17: {
				SelroNiaActivity selroNiaActivity = (SelroNiaActivity) target;
				String message = (String) value;
				int initialValue = SelroNiaActivity.initialValue;
				Intrinsics.checkNotNullParameter(selroNiaActivity, "this$0");
				ItemDiffCallback itemDiffCallback = AppUtils.itemDiffCallback;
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
				int initialValue = SelroNiaPreSchoolActivity.initialValue;
				Intrinsics.checkNotNullParameter(preSchoolActivity, "this$0");

				// A null timetable leaves both the title and the list untouched.
				if (timetable != null) {
					HomeBindingBase homeBinding = preSchoolActivity.binding;
					if (homeBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// With 4 sessions, the title reads "Total Session : 4 Session".
					homeBinding.titleText.setText("Total Session : " + timetable.size() + " Session");
					// Kotlin's sortedWith is stable, so the final order follows the descending
					// comparator, and items that tie there keep the order the ascending pass gave
					// them. Swapping the two passes changes the result.
					List timetableModels = CollectionsKt.sortedWith(CollectionsKt.sortedWith(timetable, new AscendingComparator<>()), new DescendingComparator<>());
					// binding is read again after the title update and must still be set.
					HomeBindingBase listBinding = preSchoolActivity.binding;
					if (listBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					RecyclerView view = listBinding.list;
					view.getClass();
					view.setItemAnimator(new DefaultItemAnimator());
					view.setLayoutManager(new LinearLayoutManager(1));
					view.setAdapter(new TimetableAdapter(timetableModels));
					return;
				}
				return;
			}
			case 19: {
				ScoringOptionDialog dialog = (ScoringOptionDialog) target;
				List calendarDialogList = (List) value;
				int defaultKey = ScoringOptionDialog.DEFAULT_KEY;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				SpinnerDialogBinding calendarDialogBinding = dialog.binding;
				if (calendarDialogBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The adapter is set before the selection listener, and binding is re-read between
				// the two steps. Either read throws if binding is unset.
				calendarDialogBinding.spinnerCalendar.setAdapter(
						new MultiTypeAdapter(calendarDialogList, 0)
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
				AbsenceDetail absenceDetail = (AbsenceDetail) value;
				int defaultPosition = AbsenceDetailFragment.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AbstractAttendanceBinding binding = fragment.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Each total is shown with the suffix " Hari", so a totalSick of 2 shows "2 Hari".
				// binding is re-read before every label, and each read must find it set.
				binding.tvSick.setText(absenceDetail.totalSick + " Hari");
				
				AbstractAttendanceBinding binding1 = fragment.binding;
				if (binding1 != null) {
					binding1.tvAbsence.setText(absenceDetail.totalPermission + " Hari");
					
					AbstractAttendanceBinding binding2 = fragment.binding;
					if (binding2 != null) {
						binding2.tvAlpha.setText(absenceDetail.unexcusedAbsence + " Hari");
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
				int mode = ScoreFragment.MODE_DEFAULT;
				Intrinsics.checkNotNullParameter(scoreFragment, "this$0");
				
				AbstractScoreCommentBinding scoreCommentBinding = scoreFragment.binding;
				if (scoreCommentBinding != null) {
					// 8 is View.GONE, so cvGradePromote is hidden on every update, before any
					// other view is touched.
					scoreCommentBinding.cvGradePromote.setVisibility(8);
					ScoreViewModel viewModel = scoreFragment.viewModel;
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("vm");
						throw null;
					}
					ObservableField<Boolean> observableField = viewModel.loading;
					List<Competences> competences = reportSemesterTK.competences;
					// flag is never changed above, so loading becomes true exactly when
					// competences is null or empty, and false otherwise.
					observableField.set((competences == null || competences.isEmpty()) ? true : flag);
					AbstractScoreCommentBinding commentBinding = scoreFragment.binding;
					if (commentBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					commentBinding.tvComment.setText(reportSemesterTK.generalComment);
					
					AbstractScoreCommentBinding scoreListBinding = scoreFragment.binding;
					if (scoreListBinding != null) {
						RecyclerView recyclerView = scoreListBinding.rcvScore;
						recyclerView.getClass();
						recyclerView.setItemAnimator(new DefaultItemAnimator());
						// Throws when the fragment has no context, so a detached fragment never
						// reaches the list setup.
						Intrinsics.checkNotNull(scoreFragment.getContext());
						recyclerView.setLayoutManager(new LinearLayoutManager(1));
						// The adapter receives competences even when it is null or empty. The
						// loading flag set above reflects that case.
						recyclerView.setAdapter(new ScoringAdapter(reportSemesterTK.competences));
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
				int noValue = TaskInfoActivity.NO_VALUE;
				Intrinsics.checkNotNullParameter((Object) taskInfoActivity, "this$0");
				AbstractJobInfoBinding taskInfoBaseBinding = taskInfoActivity.binding;
				if (taskInfoBaseBinding != null) {
					RecyclerView recyclerView = taskInfoBaseBinding.rcvJobInfo;
					recyclerView.getClass();
					recyclerView.setItemAnimator(new DefaultItemAnimator());
					recyclerView.setLayoutManager(new LinearLayoutManager(1));
					Intrinsics.checkNotNullExpressionValue((Object) data, "data");
					recyclerView.setAdapter(new TaskAdapter(data, new TaskInfoActivity.TaskClickListener(taskInfoActivity)));
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			case 25: {
				AbsenceEmployeeFragment employeeFragment = (AbsenceEmployeeFragment) target;
				List listAbsence = (List) value;
				int defaultPosition = AbsenceEmployeeFragment.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(employeeFragment, "this$0");
				RecyclerViewBinding recyclerViewBinding = employeeFragment.binding;
				if (recyclerViewBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				RecyclerView view = recyclerViewBinding.recyclerView;
				view.getClass();
				view.setItemAnimator(new DefaultItemAnimator());
				// As in kind 22, a fragment without a context throws before the layout manager and
				// adapter are set.
				Intrinsics.checkNotNull(employeeFragment.getContext());
				view.setLayoutManager(new LinearLayoutManager(1));
				view.setAdapter(new EmployeeAbsenceAdapter(listAbsence, new AbsenceEmployeeFragment.ShowDialogListener(employeeFragment)));
				return;
			}
			case 27: {
				SalaryActivity salaryActivity = (SalaryActivity) target;
				String message = (String) value;
				int none = SalaryActivity.NONE;
				Intrinsics.checkNotNullParameter(salaryActivity , "this$0");
				ItemDiffCallback itemDiffCallback = AppUtils.itemDiffCallback;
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
				AbsenceFragment absenceFragment = (AbsenceFragment) target;
				List list = (List) value;
				int defaultValue = AbsenceFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(absenceFragment, "this$0");
				absenceFragment.getClass();
				Intrinsics.throwUninitializedPropertyAccessException("vm");
				throw null;
			}
		}
	}

}
