package app.callback2;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import id.co.valderex.attendance.AttendanceActivity;
import id.co.valderex.chat.DetailChatActivity;
import id.co.valderex.counseling.CounselingActivity;
import id.co.valderex.event_schedule.EventScheduleActivity;
import id.co.valderex.schedule_study.SelroNiaActivity;
import id.co.valderex.task.TaskInfoActivity;
import id.co.welretec.employee.academic.schedule_class.ScheduleClassActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity;
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity;
import id.co.welretec.altenex.R;
import id.co.welretec.main_student.MainStudentActivity;
import id.co.welretec.opac.history.BookLoanActivity;
import id.co.welretec.opac.visitor.VisitorHistoryActivity;
import id.co.welretec.ui.account.edit.EditAccountActivity;
import id.co.welretec.ui.splash.SplashActivity;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import app.attendance.AttendanceViewModel;
import app.binding4.BookLoanBinding;
import app.binding4.CatalogBinding;
import app.binding4.VisitorHistoryBinding;
import app.catalog.CatalogFragment;
import catalog.list.CatalogAdapter;
import app.header.ChatMessageAdapter;
import app.chat.model.ChatRoomResponse;
import app.dailyreport.DailyReportFragment;
import app.dailyreport.adapter.DailyReportAdapter;
import app.databinding.SalaryBaseBinding;
import app.databinding2.EditProfileBindingBase;
import app.databinding2.MainStudentBinding;
import app.databinding2.SplashBinding;
import app.detail.OpacLoanHistoryAdapter;
import app.event.EventCategory;
import app.eventschedule.EventScheduleClickListener;
import app.eventschedule.EventScheduleViewModel;
import app.growth.PhysicalDevelopmentFragment;
import app.login.LoginResponse;
import app.model.PhysicalDevelopment;
import app.option.OptionItem;
import app.overtime.listeners.OvertimeViewModel;
import app.period.Period;
import app.reimburse.ReimburseViewModel;
import app.salary.SalaryAdapter;
import app.schedule.ScheduleAdapter;
import app.scheduleclass.ScheduleClassViewModel;
import app.ui.util.AppUtils;
import ui.binding.ChatBindingBase;
import ui.binding.CounselingBaseBinding;
import ui.binding.DailyReportBaseBinding;
import ui.binding.EventScheduleBaseBinding;
import ui.binding.PhysicalDevelopmentBinding;
import ui.binding.SelroNiaBinding;
import ui.binding.TaskInfoBinding;

/**
 * One object serves many unrelated callbacks. The tag picks the branch, and target_ must be the
 * type that branch casts to. Any tag without its own case falls to the default branch of each
 * method, so an unexpected tag fails there with a ClassCastException.
 */
public final class MultiListener implements v1.d, x3.b_2.b_3, SynchronizationGuard.CriticalSection, AnalyticsEventLogger,
        OnFailureListener, SuccessContinuation, a8.a_2.b_2, SwipeRefreshLayout.f_2, androidx.lifecycle.Observer,
        TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.b_2 {

    /**
     * Selects the branch in every callback method. It is fixed at construction.
     */
    public final int tag;

    public final Object target_;

    public MultiListener(Object target, int tag) {
        this.tag = tag;
        this.target_ = target;
    }

    /**
     * Tag 19 has its own case. Every other tag is handled as the splash login result.
     */
    @Override
    public final void a(Object value) {
        switch (tag) {
            case 19: {
                OvertimeCreateEditActivity activity = (OvertimeCreateEditActivity) target_;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
                // -1 is the platform's RESULT_OK value. Any other outcome, or a null result, is
                // ignored.
                if (result != null && result.a == -1) {
                    activity.handleActivityResult(101, result.b);
                }
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) target_;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
                // Unlike tag 19, there is no null check on the result here.
                if (result.a == -1) {
                    Intent data = result.b;
                    // A missing data intent passes null to handleLogin rather than skipping the
                    // call.
                    activity.handleLogin(data != null ? (LoginResponse.Data) data.getParcelableExtra("key_data") : null);
                } else {
                    // Any non-OK result shows a message and closes the splash screen.
                    SplashBinding binding = activity.binding;
                    AppUtils.showSnackbar(binding.rootLayout, "Failed Login");
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * These are refresh callbacks. Tags 8, 16 and 18 have their own cases; every other tag reloads
     * reimbursements.
     */
    @Override
    public final void b() {
        switch (tag) {
            case 8: {
                AttendanceActivity activity = (AttendanceActivity) target_;
                OptionItem option = activity.selectedOption;
                // With no selected option, the refresh does nothing.
                if (option != null) {
                    AttendanceViewModel vm = activity.vm;
                    Integer optionId = option.id;
                    String dateFilter = activity.dateFilter;
                    vm.loadAttendance(optionId, activity.statusFilter, dateFilter);
                }
                return;
            }
            case 16: {
                ScheduleClassActivity activity = (ScheduleClassActivity) target_;
                ScheduleClassViewModel vm = activity.vm;
                vm.loadSchedule(activity.selectedDay);
                return;
            }
            case 18: {
                OvertimeActivity activity = (OvertimeActivity) target_;
                OvertimeViewModel vm = activity.vm;
                Period period = activity.period;
                // A null period requests overtime with a null period id.
                vm.loadOvertime(period != null ? period.id : null);
                return;
            }
            default: {
                ReimburseActivity activity = (ReimburseActivity) target_;
                ReimburseViewModel vm = activity.vm;
                Period period = activity.period;
                vm.loadReimburse(period != null ? period.id : null);
                return;
            }
        }
    }

    /**
     * Builds a content payload from the IME's input and hands it to the view. It returns true only
     * when that call returns null.
     */
    public final boolean c(v1.e_2 inputContentInfo, int flags, Bundle opts) {
        View view = (View) target_;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and later, bit 1 of flags asks for permission to be requested before the
        // content is read. If that request throws, the method returns false without inserting
        // anything.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfo.a.d();
            // The caller's Bundle is copied, never modified. A null Bundle becomes an empty one so
            // the extra can always be added.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(inputContentInfo.a.getDescription(), new ClipData.Item(inputContentInfo.a.a()));
        s1.c_2.b_2 builder;
        // API 31 and later take a different builder class. Both get the same clip, source value
        // and extras.
        if (sdkInt >= 31) {
            builder = new s1.c_2.a_2(clip, 2);
        } else {
            builder = new s1.c_2.c_3(clip, 2);
        }
        builder.a(inputContentInfo.a.c());
        builder.setExtras(opts);
        // Handled only when the call returns null.
        if (s1.c0_2.l(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * The value's type depends on the tag: a list, a String message, an EventCategory or a
     * PhysicalDevelopment.
     */
    @Override
    public final void d(Object value) {
        switch (tag) {
            case 9: {
                DetailChatActivity activity = (DetailChatActivity) target_;
                List list = (List) value;
                ChatBindingBase binding = activity.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(1));
                // Stays null when there is no chat room or no member. The adapter then gets a null
                // id.
                Integer memberId = null;
                ChatRoomResponse.ChatRoom chatRoom = activity.chatRoom;
                if (chatRoom != null) {
                    ChatRoomResponse.ChatRoom.Member member = chatRoom.member;
                    if (member != null) {
                        memberId = member.id;
                    }
                }
                // A new adapter is built on every update instead of updating the existing one.
                view.setAdapter(new ChatMessageAdapter(memberId, list));
                return;
            }
            case 10: {
                CounselingActivity activity = (CounselingActivity) target_;
                String message = (String) value;
                CounselingBaseBinding binding = activity.binding;
                AppUtils.showSnackbar(binding.rootLayout, message);
                return;
            }
            case 11: {
                EventScheduleActivity activity = (EventScheduleActivity) target_;
                EventCategory category = (EventCategory) value;
                EventScheduleViewModel vm = activity.vm;
                Integer categoryId = category.id;
                // Events are filtered by both the new category and the current option. A missing
                // option sends a null id.
                OptionItem option = vm.selectedOption.d();
                vm.loadEvents(categoryId, option != null ? option.id : null);
                EventScheduleBaseBinding binding = activity.binding;
                binding.categoryText.setText(category.name);
                androidx.databinding.ObservableField<Boolean> firstButtonVisible = activity.vm.firstButtonVisible;
                Integer firstId = category.id;
                // Hidden only for category id 1. A null id keeps the button visible.
                firstButtonVisible.d(firstId == null || firstId.intValue() != 1);
                androidx.databinding.ObservableField<Boolean> secondButtonVisible = activity.vm.secondButtonVisible;
                Integer secondId = category.id;
                // Hidden only for category id 6. A null id keeps the button visible.
                secondButtonVisible.d(secondId == null || secondId.intValue() != 6);
                // Both listeners are replaced on each category change so clicks use the newest
                // category.
                activity.binding.firstButton.setOnClickListener(new EventScheduleClickListener(0, activity, category));
                activity.binding.secondButton.setOnClickListener(new com.google.android.material.snackbar.a_2(1, activity, category));
                return;
            }
            case 12: {
                DailyReportFragment fragment = (DailyReportFragment) target_;
                List list = (List) value;
                DailyReportBaseBinding binding = fragment.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                // The result is discarded. The call only makes the branch throw
                // IllegalStateException if the fragment has no context.
                fragment.requireContext();
                view.setLayoutManager(new LinearLayoutManager(1));
                DailyReportFragment.EmptyCallback callback = new DailyReportFragment.EmptyCallback();
                view.setAdapter(new DailyReportAdapter(list, callback));
                return;
            }
            case 13: {
                SelroNiaActivity activity = (SelroNiaActivity) target_;
                List list = (List) value;
                SelroNiaBinding binding = activity.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(1));
                view.setAdapter(new ScheduleAdapter(list));
                return;
            }
            case 14: {
                PhysicalDevelopmentFragment fragment = (PhysicalDevelopmentFragment) target_;
                PhysicalDevelopment development = (PhysicalDevelopment) value;
                PhysicalDevelopmentBinding binding = fragment.binding;
                // Plain concatenation, so a weight of 12 shows "12 Kg" and a null value would show
                // "null Kg".
                binding.weightText.setText(development.weight + " Kg");
                fragment.binding.heightText.setText(development.height + " Cm");
                fragment.binding.headCircumferenceText.setText(development.headCircumference + " Cm");
                return;
            }
            case 15: {
                TaskInfoActivity activity = (TaskInfoActivity) target_;
                String message = (String) value;
                TaskInfoBinding binding = activity.binding;
                AppUtils.showSnackbar(binding.rootLayout, message);
                return;
            }
            case 21: {
                SalaryActivity activity = (SalaryActivity) target_;
                List list = (List) value;
                SalaryBaseBinding binding = activity.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(1));
                SalaryActivity.SalaryDocListener listener = new SalaryActivity.SalaryDocListener(activity);
                view.setAdapter(new SalaryAdapter(list, listener));
                return;
            }
            case 22:
                // The list fragment's view model is never initialized, so this always fails.
                throw new UninitializedPropertyAccessException("lateinit property vm has not been initialized");
            case 23: {
                MainStudentActivity activity = (MainStudentActivity) target_;
                String message = (String) value;
                MainStudentBinding binding = activity.binding;
                AppUtils.showSnackbarAnchored(binding.contentLayout, binding.bottomNavigation, message);
                return;
            }
            case 24: {
                CatalogFragment fragment = (CatalogFragment) target_;
                List list = (List) value;
                CatalogBinding binding = fragment.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                // The result is discarded. The call only makes the branch throw
                // IllegalStateException if the fragment has no context.
                fragment.requireContext();
                // A two-column grid, unlike the single-column lists in the other branches.
                view.setLayoutManager(new GridLayoutManager(2));
                CatalogFragment.BookClickListener listener = new CatalogFragment.BookClickListener(fragment);
                view.setAdapter(new CatalogAdapter(list, listener));
                return;
            }
            case 25: {
                BookLoanActivity activity = (BookLoanActivity) target_;
                List list = (List) value;
                BookLoanBinding binding = activity.binding;
                RecyclerView view = binding.recyclerView;
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(1));
                view.setAdapter(new OpacLoanHistoryAdapter(list));
                return;
            }
            case 26: {
                VisitorHistoryActivity activity = (VisitorHistoryActivity) target_;
                String message = (String) value;
                VisitorHistoryBinding binding = activity.binding;
                AppUtils.showSnackbar(binding.rootLayout, message);
                return;
            }
            // Every tag without its own case shows the message on the account edit screen.
            default: {
                EditAccountActivity activity = (EditAccountActivity) target_;
                String message = (String) value;
                EditProfileBindingBase binding = activity.binding;
                AppUtils.showSnackbar(binding.rootLayout, message);
                return;
            }
        }
    }

    /**
     * target_ must be a list of tab titles. A position past its end throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Each element is cast to CharSequence, so the list must hold text values.
        List types = (List) target_;
        tab.setText((CharSequence) types.get(position));
    }

    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) target_).loadClientMetrics();
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target_, name, params);
    }

    @Override
    public final void onFailure(Exception e) {
        RemoteConfigManager.b((RemoteConfigManager) target_, e);
    }

    @Override
    public final Task then(Object result) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target_;
        return FirebaseRemoteConfig.a(remoteConfig);
    }
}
