package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;

import app.account.EditAccountPermissionCallback;
import app.api.request.ChatErrorHandler;
import app.api.request.CreateMessageCoroutine;
import app.api.request.ListRequests;
import app.callback2.PermissionRequester;
import app.chat.model.ChatRoomResponse;
import app.chat.model.CreateMessageRequest;
import app.collections.CoroutineHelper;
import app.config.ConfigSupport;
import coroutine.CoroutineLauncher;
import app.databinding2.ToolbarPagerBinding;
import app.dialogs.AppDialogs;
import app.employee.home.EmployeeHomeFragment;
import app.feature.PlaceholderFragment;
import app.feature.alert.AccountFragment;
import app.feature.menu.FragmentConstants;
import app.feature.picker.ScoreOptionSheet;
import app.feature.picker.ScoringOptionDialog;
import app.header.LectureListDialog;
import app.absence.fragment.AbsenceFragment;
import app.absence.fragment.StudentDashboardFragment;
import app.model.item.Student;
import app.viewmodel2.ListViewModel;
import app.viewmodel2.OvertimeCallbackAdapter;
import app.ui.util.AppUtils;
import app.ui.util.AppUtils.ItemDiffCallback;

import id.co.valderex.absence_list.AbsenceListActivity;
import id.co.valderex.chat.ChatsActivity;
import id.co.valderex.chat.DetailChatActivity;
import id.co.valderex.score.ScoringActivity;
import id.co.brimeza.login.LoginActivity;
import id.co.welretec.employee.academic.absece_class.AbsenceClassActivity;
import id.co.welretec.employee.academic.counseling_class.CounselingClassActivity;
import id.co.welretec.employee.academic.counseling_class.DetailCounselingClassActivity;
import id.co.welretec.employee.academic.exschool.ExschoolEmployeeActivity;
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity;
import id.co.welretec.employee.academic.schedule_class.ScheduleClassActivity;
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity;
import id.co.welretec.employee.admisnistrations.assessment.AssessmentEmployeeActivity;
import id.co.welretec.employee.admisnistrations.loan.LoanEmployeeActivity;
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity;
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity;
import id.co.welretec.students.StudentActivity;
import id.co.welretec.ui.account.edit.EditAccountActivity;
import id.co.welretec.ui.event.EventNewsActivity;
import id.co.welretec.ui.event.detail.DetailNewsEventActivity;
import id.co.welretec.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.HttpException;

import ui.binding.ChatBindingBase;

/**
 * Each case casts v to one type, so the flag must match the object passed, or onClick throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

  // Selects which click action runs for the captured listener owner.
  public final int target;
  public final View.OnCreateContextMenuListener v;

  public ClickHandler(View.OnCreateContextMenuListener v, int flag) {
    this.target = flag;
    this.v = v;
  }

  @Override public void onClick(View view) {
    // Any flag of 29 or higher falls into the default branch and needs a ConfigSupport.
    switch(target) {
      case 0:
        b8.d datePicker = (b8.d) v;
        final SimpleDateFormat DATE_FORMAT = b8.d.Z;
        if (datePicker.D) {
          datePicker.T.b();
        }

        // The dialog is cancelled only when it exists, so a click with no dialog does nothing more
        // here.
        if (datePicker.getDialog() != null) {
          datePicker.getDialog().cancel();
        }

        return;
      case 1:
        AbsenceListActivity absenceList = (AbsenceListActivity) v;
        final int defaultValue = AbsenceListActivity.defaultValue;
        uf.g_2.f(absenceList, "this$0");
        AppDialogs.showDatePickerDialog(
                absenceList,
                new AbsenceListActivity.StartDateListener(absenceList)
        );
        return;
      case 2:
        ChatsActivity chats = (ChatsActivity) v;
        final int initialIndex = ChatsActivity.INITIAL_INDEX;
        uf.g_2.f(chats, "this$0");
        final int initialState = LectureListDialog.INITIAL_STATE;
        final FragmentManager supportFragmentManager = chats.getSupportFragmentManager();
        uf.g_2.e(supportFragmentManager, "supportFragmentManager");
        Student student = chats.student;
        Integer roomId;
        // If there is no student, the dialog gets a null room id.
        if (student != null) {
          roomId = student.roomId;
        } else {
          roomId = null;
        }
        ChatsActivity.SendListener sendListener = new ChatsActivity.SendListener(chats);
        LectureListDialog lectureDialog = new LectureListDialog(roomId, sendListener);
        // The dialog's simple class name is its fragment tag.
        lectureDialog.show(
                supportFragmentManager,
                LectureListDialog.class.getSimpleName()
        );
        return;
      case 3:
        DetailChatActivity chatActivity = (DetailChatActivity) v;
        final int initialIndex_f = DetailChatActivity.initialIndex;
        uf.g_2.f(chatActivity, "this$0");

        ItemDiffCallback diffCallback = AppUtils.itemDiffCallback;
        ChatBindingBase binding = chatActivity.binding;
        if (binding == null) {
          uf.g_2.m("binding");
          throw null;
        }
        List editTextList = CoroutineHelper.listOf(
            binding.messageInput
        );
        int inputCount = editTextList.size();
        // Set to 1 when the checked input holds text.
        int filled = 0;
        for (int index = 0; index < inputCount; index++) {
          final CharSequence text = ((TextInputEditText) editTextList.get(index)).getText();
          // The value is 1 when the text is non-empty and 0 when it is null or empty. For example,
          // "hi" gives 0 ^ 1 = 1 and "" gives 1 ^ 1 = 0. Each pass overwrites the result, so only
          // the last input decides.
          filled = (text != null && text.length() != 0 ? 0 : 1) ^ 1;
        }
        // A message is sent only when the input holds text. An empty input ignores the click.
        if (filled != 0) {
          ListViewModel viewModel = chatActivity.viewModel;
          if (viewModel == null) {
            uf.g_2.m("vm");
            throw null;
          }

          ChatRoomResponse.ChatRoom chatRoom = chatActivity.chatRoom;
          // A missing chat room, receiver or sender leaves that id null, and the request is still
          // built with it.
          Integer messageRoomId = chatRoom != null ? chatRoom.ngMessageRoomId : null;
          ChatRoomResponse.ChatRoom.Receiver receiver;
          Integer receiverId;
          if (chatRoom != null && (receiver = chatRoom.receiver) != null) {
            receiverId = receiver.usersId;
          } else {
            receiverId = null;
          }
          ChatRoomResponse.ChatRoom.Sender sender;
          Integer senderId;
          if (chatRoom != null && (sender = chatRoom.sender) != null) {
            senderId = sender.usersId;
          } else {
            senderId = null;
          }
          ChatBindingBase messageBinding = chatActivity.binding;
          if (messageBinding == null) {
            uf.g_2.m("binding");
            throw null;
          }

          CreateMessageRequest request = new CreateMessageRequest(
                  messageRoomId,
                  senderId,
                  receiverId,
                  String.valueOf(messageBinding.messageInput.getText())
          );
          final int NONE = ListRequests.NONE;
          String token = viewModel.repository.getToken();

          OvertimeCallbackAdapter callback = new OvertimeCallbackAdapter(viewModel);
          callback.setLoading(true);

          // This catch covers only an HttpException thrown synchronously by launch.
          try {
            ChatErrorHandler errHandler = new ChatErrorHandler(callback);
            CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(errHandler),
                    null,
                    0,
                    new CreateMessageCoroutine(token, request, callback),
                    3
            );
          } catch (final HttpException e) {
            e.printStackTrace();
            callback.setLoading(true);
            callback.onError(e.getMessage());
          }
        }
        return;
      case 4:
        ScoringActivity scoring = (ScoringActivity) v;
        uf.g_2.f(scoring, "this$0");
        scoring.showDetailSheet(scoring.student);
        return;
      case 5:
        ScoringOptionDialog optionDialog = (ScoringOptionDialog) v;
        final int defaultKey = ScoringOptionDialog.DEFAULT_KEY;
        uf.g_2.f(optionDialog, "this$0");
        Dialog dialog = optionDialog.getDialog();
        if (dialog != null) {
          dialog.dismiss();
        }

        // The listener is told of the dismissal even when there is no dialog to dismiss.
        optionDialog.listener.onDismiss();
        return;
      case 6:
        ScoreOptionSheet optionSheet = (ScoreOptionSheet) v;
        final int defaultValue_f = ScoreOptionSheet.defaultValue;
        uf.g_2.f(optionSheet, "this$0");
        // Unlike case 5, no listener is notified here.
        Dialog sheetDialog = optionSheet.getDialog();
        if (sheetDialog != null) {
          sheetDialog.dismiss();
        }
        return;
      case 7:
        AbsenceClassActivity absenceClass = (AbsenceClassActivity) v;
        final int defaultValue_ff = AbsenceClassActivity.defaultValue;
        uf.g_2.f(absenceClass, "this$0");
        absenceClass.onBackPressed();
        return;
      case 8:
        CounselingClassActivity counseling = (CounselingClassActivity) v;
        final int defaultId = CounselingClassActivity.DEFAULT_ID;
        uf.g_2.f(counseling, "this$0");
        counseling.onBackPressed();
        return;
      case 9:
        DetailCounselingClassActivity detailCounseling = (DetailCounselingClassActivity) v;
        final int defaultId_f = DetailCounselingClassActivity.DEFAULT_ID;
        uf.g_2.f(detailCounseling, "this$0");
        detailCounseling.onBackPressed();
        return;
      case 10:
        ExschoolEmployeeActivity exschool = (ExschoolEmployeeActivity) v;
        final int defaultId_ff = ExschoolEmployeeActivity.defaultId;
        uf.g_2.f(exschool, "this$0");
        exschool.onBackPressed();
        return;
      case 11:
        DetailScheduleClassActivity detailSchedule = (DetailScheduleClassActivity) v;
        final int NO_VALUE = DetailScheduleClassActivity.NO_VALUE;
        uf.g_2.f(detailSchedule, "this$0");
        // Without storage permissions the picker never opens, and the user must click again after
        // the permissions are granted.
        if (AppUtils.hasStoragePermissions(detailSchedule)) {
          Intent intent = new Intent("android.intent.action.GET_CONTENT");
          intent.setType("*/*");
          // setFlags replaces any earlier flags, so it has to run before the category is added and
          // must not be swapped with other flag setters.
          intent.setFlags(128);
          intent.addCategory("android.intent.category.OPENABLE");
          // 111 comes back as the request code of the picker's result. 123 below comes back as the
          // request code of the permission result.
          detailSchedule.startActivityForResult(intent, 111);
        } else {
          final int requestCode = 123;
          PermissionRequester.requestPermissions(
                  detailSchedule,
                  new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                  requestCode
          );
        }

        return;
      case 12:
        ScheduleClassActivity schedule = (ScheduleClassActivity) v;
        final int NO_VALUE_f = ScheduleClassActivity.NO_VALUE;
        uf.g_2.f(schedule, "this$0");
        schedule.onBackPressed();
        return;
      case 13:
        AbsenceEmployeeActivity absenceEmployee = (AbsenceEmployeeActivity) v;
        final int startIndex = AbsenceEmployeeActivity.startIndex;
        uf.g_2.f(absenceEmployee, "this$0");
        absenceEmployee.onBackPressed();
        return;
      case 14:
        AssessmentEmployeeActivity assessment = (AssessmentEmployeeActivity) v;
        final int startIndex_f = AssessmentEmployeeActivity.startIndex;
        uf.g_2.f(assessment, "this$0");
        assessment.onBackPressed();
        return;
      case 15:
        LoanEmployeeActivity loan = (LoanEmployeeActivity) v;
        final int defaultCode = LoanEmployeeActivity.defaultCode;
        uf.g_2.f(loan, "this$0");
        loan.onBackPressed();
        return;
      case 16:
        ReimburseActivity reimburse = (ReimburseActivity) v;
        final int NONE_f = ReimburseActivity.NONE;
        uf.g_2.f(reimburse, "this$0");
        reimburse.onBackPressed();
        return;
      case 17:
        SalaryActivity salary = (SalaryActivity) v;
        final int NONE_ff = SalaryActivity.NONE;
        uf.g_2.f(salary, "this$0");
        salary.onBackPressed();
        return;
      case 18:
        PlaceholderFragment placeholder = (PlaceholderFragment) v;
        final int defaultValue_fff = PlaceholderFragment.DEFAULT;
        uf.g_2.f(placeholder, "this$0");
        placeholder.getClass();
        throw null;
      case 19:
        EmployeeHomeFragment employeeHome = (EmployeeHomeFragment) v;
        final int NONE_fff = EmployeeHomeFragment.NONE;
        uf.g_2.f(employeeHome, "this$0");
        employeeHome.listener.onClicked();
        return;
      case 20:
        StudentDashboardFragment dashboard = (StudentDashboardFragment) v;
        final int initialState_f = StudentDashboardFragment.INITIAL_STATE;
        uf.g_2.f(dashboard, "this$0");
        dashboard.listener.onClicked();
        return;
      case 21:
        AbsenceFragment absenceFragment = (AbsenceFragment) v;
        final int defaultValue_ffff = AbsenceFragment.DEFAULT_VALUE;
        uf.g_2.f(absenceFragment, "this$0");
        absenceFragment.getClass();
        throw null;
      case 22:
        FragmentConstants fragmentConstants = (FragmentConstants) v;
        final int MODE_HIDDEN = FragmentConstants.MODE_HIDDEN;
        uf.g_2.f(fragmentConstants, "this$0");
        fragmentConstants.getClass();
        throw null;
      case 23:
        StudentActivity studentActivity = (StudentActivity) v;
        uf.g_2.f(studentActivity, "$this_run");
        ToolbarPagerBinding pagerBinding = studentActivity.binding;
        if (pagerBinding == null) {
          uf.g_2.m("binding");
          throw null;
        }

        ViewPager pager = pagerBinding.viewPager;
        int currentItem = pager.getCurrentItem();
        // The argument is the current index plus one. For example, page 2 passes 3, and nothing
        // here checks the last page.
        pager.v(currentItem + 1);
        return;
      case 24:
        Dialog shownDialog = (Dialog) v;
        final int defaultValue_ffffff = AccountFragment.DEFAULT_VALUE;
        uf.g_2.f(shownDialog, "$dialog");
        // Dismissing only a showing dialog makes repeated clicks harmless.
        if (shownDialog.isShowing()) {
          shownDialog.dismiss();
        }

        return;
      case 25:
        EditAccountActivity editAccount = (EditAccountActivity) v;
        final int initialValue = EditAccountActivity.initialValue;
        uf.g_2.f(editAccount, "this$0");
        AppDialogs.showChooseImageDialog(editAccount, new EditAccountPermissionCallback(editAccount));
        return;
      case 26:
        EventNewsActivity eventNews = (EventNewsActivity) v;
        final int defaultType = EventNewsActivity.DEFAULT_TYPE;
        uf.g_2.f(eventNews, "this$0");
        eventNews.onBackPressed();
        return;
      case 27:
        DetailNewsEventActivity detailNews = (DetailNewsEventActivity) v;
        final int defaultType_f = DetailNewsEventActivity.DEFAULT_TYPE;
        uf.g_2.f(detailNews, "this$0");
        detailNews.onBackPressed();
        return;
      case 28:
        MainActivity main = (MainActivity) v;
        final int initialTab = MainActivity.initialTab;
        uf.g_2.f(main, "this$0");
        // This is a plain intent with no flags, and MainActivity is not finished, so it stays on
        // the back stack.
        main.startActivity(new Intent(main, LoginActivity.class));
        return;
      default:
        ConfigSupport configSupport = (ConfigSupport) v;
        final int defaultValue_fffffff = ConfigSupport.DEFAULT_VALUE;
        uf.g_2.f(configSupport, "this$0");
        configSupport.getClass();
        throw null;
    }
  }
}
