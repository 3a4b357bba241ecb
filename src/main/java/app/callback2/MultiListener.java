/*
 * Routes four Android callback kinds (swipe refresh, LiveData observation, tab configuration and
 * activity results) through one class. An integer tag set at construction picks the screen and the
 * action, and the Object target is cast to the screen type that tag expects. If the tag and the
 * target do not match, the callback fails with a ClassCastException at the cast. Observed values
 * become a list adapter, an error snackbar, a schedule reload or text fields. An activity result
 * either forwards a picked item or sends the user to a home screen chosen by login type. Tab
 * configuration ignores the tag and reads its labels from a list target.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.UninitializedPropertyAccessException;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.co.valderex.chat.DetailChatActivity;
import id.co.valderex.counseling.CounselingActivity;
import id.co.valderex.event_schedule.EventScheduleActivity;
import id.co.valderex.schedule_study.SelroNiaActivity;
import id.co.valderex.task.TaskInfoActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity;
import id.co.welretec.altenex.R;
import id.co.welretec.main_employee.MainEmployeeActivity;
import id.co.welretec.main_student.MainStudentActivity;
import id.co.welretec.opac.history.BookLoanActivity;
import id.co.welretec.opac.visitor.VisitorHistoryActivity;
import id.co.welretec.ui.account.edit.EditAccountActivity;
import id.co.welretec.ui.main.MainActivity;

import java.util.List;

import absence2.ClassData;
import app.binding4.AbstractVisitorHistoryBinding;
import app.binding4.LoadHistoryBinding;
import app.header.ChatMessageAdapter;
import app.chat.model.ChatRoomResponse;
import app.databinding.SalaryBaseBinding;
import app.databinding2.EditProfileBindingBase;
import app.databinding2.MainNavBinding;
import app.detail.OpacLoanHistoryAdapter;
import app.growth.PhysicalDevelopmentFragment;
import app.model.item.Student;
import app.model.PhysicalDevelopment;
import app.model2.ItemDay;
import app.overtime.listeners.OvertimeViewModel;
import app.salary.SalaryAdapter;
import app.schedule.ScheduleAdapter;
import app.ui.util.AppUtils;
import app.util.AppPreferences;
import ui.binding.AbstractJobInfoBinding;
import ui.binding.ChatBindingBase;
import ui.binding.CounselingBaseBinding;
import ui.binding.EventScheduleBaseBinding;
import ui.binding.CalendarBaseBinding2;
import ui.binding.WeightHeaderBinding;
import ui.dispatch.EventScheduleViewModel;

/**
 * Both fields are final, so an instance behaves the same for its whole life; the tag chooses the
 * branch in every callback except onConfigureTab.
 */
public final class MultiListener implements SwipeRefreshLayout.OnRefreshListener, androidx.lifecycle.Observer,
        TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {

    /**
     * In onActivityResult and onChanged, a tag with no case of its own falls to that method's
     * default branch and its cast.
     */
    public final int tag;

    /**
     * Holds the screen the tag expects, or for tab configuration the list of label texts; each
     * branch casts it to the type it needs.
     */
    public final Object target_;

    public MultiListener(Object target, int tag) {
        this.tag = tag;
        this.target_ = target;
    }

    /**
     * Tag 19 has its own case. Every other tag is handled as the profile result of the parent home.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (tag) {
            case 19: {
                OvertimeCreateEditActivity activity = (OvertimeCreateEditActivity) target_;
                // Any other outcome, or a null result, is ignored.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    // A fixed code of 101 is passed along with the returned Intent, which is
                    // forwarded without a check and may be null.
                    activity.onPick(101, result.getData());
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target_;
                // Login type 2 opens the student home and 1 the employee home; any other type stays
                // here and shows the home section.
                AppPreferences prefs = activity.getPrefs();
                // Missing preferences count as login type 0, which takes the stay-here branch
                // below.
                int loginType = prefs != null ? prefs.getLoginType() : 0;
                Intent home = null;
                if (loginType == 2) {
                    home = new Intent(activity, MainStudentActivity.class);
                } else if (loginType == 1) {
                    home = new Intent(activity, MainEmployeeActivity.class);
                }
                if (home != null) {
                    // setFlags first replaces any earlier flags with CLEAR_TOP. NEW_TASK with
                    // CLEAR_TASK is then added, so the home screen starts in a fresh task with the
                    // old back stack cleared before finish() closes this activity.
                    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(home);
                    activity.finish();
                } else {
                    activity.setupHome();
                    // Checking the home item keeps the bottom navigation in step with the section
                    // that setupHome shows.
                    activity.binding.bottomNav.getMenu().findItem(R.id.nav_home).setChecked(true);
                }
                return;
            }
        }
    }

    /**
     * The refresh callback: tag 18 reloads the overtime list.
     */
    @Override
    public final void onRefresh() {
        // No other tag has a case and there is no default, so for any tag but 18 a refresh does
        // nothing.
        switch (tag) {
            case 18: {
                OvertimeActivity activity = (OvertimeActivity) target_;
                OvertimeViewModel vm = activity.viewModel;
                ClassData request = activity.selectedRequest;
                // A null request loads overtime with a null id.
                vm.loadData(request != null ? request.id : null);
                return;
            }
        }
    }

    /**
     * The value's type depends on the tag: a list, a String message, an ItemDay or a
     * PhysicalDevelopment.
     */
    @Override
    public final void onChanged(Object value) {
        switch (tag) {
            case 9: {
                DetailChatActivity activity = (DetailChatActivity) target_;
                List list = (List) value;
                ChatBindingBase binding = activity.binding;
                RecyclerView view = binding.chatList;
                // The animator and layout manager are set again on each emission and a new adapter
                // replaces the old one, so every posted list rebuilds the whole view.
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(activity));
                // Stays null when there is no chat room or no receiver. The adapter then gets a
                // null id; the receiver's id tells the user's own messages apart.
                Integer memberId = null;
                ChatRoomResponse.ChatRoom chatRoom = activity.chatRoom;
                if (chatRoom != null) {
                    ChatRoomResponse.ChatRoom.Receiver receiver = chatRoom.getReceiver();
                    if (receiver != null) {
                        memberId = receiver.getUsersId();
                    }
                }
                view.setAdapter(new ChatMessageAdapter(memberId, list));
                return;
            }
            case 10: {
                CounselingActivity activity = (CounselingActivity) target_;
                // The posted value must be a String; a null message passes the cast and goes to
                // the snackbar helper as is.
                String message = (String) value;
                CounselingBaseBinding binding = activity.binding;
                AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, message);
                return;
            }
            case 11: {
                EventScheduleActivity activity = (EventScheduleActivity) target_;
                // The day is used without a null check, so the posted ItemDay must be non-null.
                ItemDay day = (ItemDay) value;
                EventScheduleViewModel vm = activity.vm;
                // Events are loaded for the new day and the current student. A missing student
                // sends a null id.
                Student student = vm.getDetail().getValue();
                vm.loadStudentSchedule(day.getId(), student != null ? student.studentId : null);
                EventScheduleBaseBinding binding = activity.binding;
                binding.tvDay.setText(day.getName());
                // Hidden only for day id 1. A null id keeps the button visible.
                vm.refreshing.set(day.getId() == null || day.getId().intValue() != 1);
                // Hidden only for day id 6. A null id keeps the button visible.
                vm.saved.set(day.getId() == null || day.getId().intValue() != 6);
                // Both listeners are replaced on each day change so clicks use the newest day.
                binding.imageSecond.setOnClickListener(v -> {
                    // On day 4, imageSecond selects 3 and imageFirst selects 5.
                    if (day.getId() != null) {
                        // getId() is unboxed for the arithmetic, which is why the null check has
                        // to come first.
                        vm.select(day.getId() - 1);
                    }
                });
                binding.imageFirst.setOnClickListener(v -> {
                    if (day.getId() != null) {
                        vm.select(day.getId() + 1);
                    }
                });
                return;
            }
            case 13: {
                SelroNiaActivity activity = (SelroNiaActivity) target_;
                List list = (List) value;
                CalendarBaseBinding2 binding = activity.binding;
                RecyclerView view = binding.secondaryRecyclerView;
                // As in the chat case, each posted list rebuilds the animator, the layout manager
                // and the adapter.
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(activity));
                view.setAdapter(new ScheduleAdapter(list));
                return;
            }
            case 14: {
                PhysicalDevelopmentFragment fragment = (PhysicalDevelopmentFragment) target_;
                PhysicalDevelopment development = (PhysicalDevelopment) value;
                WeightHeaderBinding binding = fragment.binding;
                // Each reading is joined with its unit by string concatenation, so 12.5 shows as
                // "12.5 Kg" and a null reading shows as "null Kg".
                binding.weightView.setText(development.getBeratBadan() + " Kg");
                fragment.binding.heightView.setText(development.getTinggiBadan() + " Cm");
                fragment.binding.headView.setText(development.getLingkarKepala() + " Cm");
                return;
            }
            case 15: {
                TaskInfoActivity activity = (TaskInfoActivity) target_;
                String message = (String) value;
                AbstractJobInfoBinding binding = activity.binding;
                AppUtils.showErrorSnackbarNoAnchor(binding.coordinator, message);
                return;
            }
            case 21: {
                SalaryActivity activity = (SalaryActivity) target_;
                List list = (List) value;
                SalaryBaseBinding binding = activity.binding;
                RecyclerView view = binding.recyclerView;
                // As in the chat case, each posted list gets a fresh setup of the view.
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(activity));
                // A new SalaryDocListener built around the activity is handed to the adapter along
                // with the list on every emission.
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
                MainNavBinding binding = activity.binding;
                // This is the only message case that also passes the bottom navigation to the
                // snackbar helper, besides the coordinator.
                AppUtils.showErrorSnackbar(binding.coordinator, binding.bottomNav, message);
                return;
            }
            case 25: {
                BookLoanActivity activity = (BookLoanActivity) target_;
                List list = (List) value;
                LoadHistoryBinding binding = activity.binding;
                RecyclerView view = binding.rcvLoadHistory;
                // Each loan-history emission replaces the animator, the layout manager and the
                // adapter, as in the chat case.
                view.setItemAnimator(new DefaultItemAnimator());
                view.setLayoutManager(new LinearLayoutManager(activity));
                view.setAdapter(new OpacLoanHistoryAdapter(list));
                return;
            }
            case 26: {
                VisitorHistoryActivity activity = (VisitorHistoryActivity) target_;
                String message = (String) value;
                AbstractVisitorHistoryBinding binding = activity.binding;
                AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, message);
                return;
            }
            default: {
                // Any tag not matched above, for example 24, ends up here, and its value is
                // treated as a String message for the account editor.
                EditAccountActivity activity = (EditAccountActivity) target_;
                String message = (String) value;
                EditProfileBindingBase binding = activity.binding;
                AppUtils.showErrorSnackbarNoAnchor(binding.parentLayout, message);
                return;
            }
        }
    }

    /**
     * The tag is not read here. target_ must be a List whose entry at each tab position is a
     * CharSequence, so it needs at least as many entries as there are tabs.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List types = (List) target_;
        tab.setText((CharSequence) types.get(position));
    }
}
