/*
 * Provides one click listener shared by many screens, dialogs and fragments. The int given at
 * construction picks the branch in onClick, and v is the owning object, which that branch casts to
 * the concrete type it expects. Most branches act as back navigation. The others open a date
 * picker, a lecture list dialog, a detail sheet, a file picker or storage permission request, or
 * an image chooser; dismiss dialogs; advance a pager; or start the login screen.
 */
package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.account.EditAccountPermissionCallback;
import app.common.ConfigSupport;
import app.databinding2.ToolbarPagerBinding;
import app.dialogs.AppDialogs;
import app.feature.PlaceholderFragment;
import app.feature.menu.FragmentConstants;
import app.feature.picker.ScoreOptionSheet;
import app.feature.picker.ScoringOptionDialog;
import app.header.LectureListDialog;
import app.absence.fragment.AbsenceFragment;
import app.model.item.Student;
import app.ui.util.AppUtils;

import id.co.valderex.absence_list.AbsenceListActivity;
import id.co.valderex.chat.ChatsActivity;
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

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

  // Selects which click action runs for the captured listener owner.
  public final int target;
  /**
   * The owner is held behind a shared supertype and cast per case, so a flag paired with the wrong
   * owner type throws ClassCastException on the first click.
   */
  public final View.OnCreateContextMenuListener v;

  public ClickHandler(View.OnCreateContextMenuListener v, int flag) {
    this.target = flag;
    this.v = v;
  }

  @Override public void onClick(View view) {
    // Any flag without a case (0, 3, 19, 20, or 29 and up) falls into the default branch and needs
    // a ConfigSupport.
    switch(target) {
      // Case 1 opens a date picker whose chosen date goes to a StartDateListener bound to the
      // absence list screen.
      case 1:
        AbsenceListActivity absenceList = (AbsenceListActivity) v;
        Intrinsics.checkNotNullParameter(absenceList, "this$0");
        AppDialogs.INSTANCE.showDatePickerDialog(
                absenceList,
                new AbsenceListActivity.StartDateListener(absenceList)
        );
        return;
      case 2:
        ChatsActivity chats = (ChatsActivity) v;
        Intrinsics.checkNotNullParameter(chats, "this$0");
        final FragmentManager supportFragmentManager = chats.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Student student = chats.student;
        Integer roomId;
        // When the chat has no student, the room id is null and the lecture dialog is still built
        // with that null.
        if (student != null) {
          roomId = student.roomId;
        } else {
          roomId = null;
        }
        ChatsActivity.SendListener sendListener = new ChatsActivity.SendListener(chats);
        LectureListDialog lectureDialog = new LectureListDialog(roomId, sendListener);
        // The dialog's simple class name is used as the fragment tag.
        lectureDialog.show(
                supportFragmentManager,
                LectureListDialog.class.getSimpleName()
        );
        return;
      case 4:
        ScoringActivity scoring = (ScoringActivity) v;
        Intrinsics.checkNotNullParameter(scoring, "this$0");
        // Case 4 hands the screen's current student to its detail sheet.
        scoring.showDetailSheet(scoring.getStudent());
        return;
      case 5:
        ScoringOptionDialog optionDialog = (ScoringOptionDialog) v;
        Intrinsics.checkNotNullParameter(optionDialog, "this$0");
        Dialog dialog = optionDialog.getDialog();
        // getDialog can be null when the fragment has no dialog, so dismiss is guarded.
        if (dialog != null) {
          dialog.dismiss();
        }

        // The listener is told even when no dialog was showing, but only if one is set.
        if (optionDialog.getListener() != null) optionDialog.getListener().onDismiss();
        return;
      case 6:
        ScoreOptionSheet optionSheet = (ScoreOptionSheet) v;
        Intrinsics.checkNotNullParameter(optionSheet, "this$0");
        Dialog sheetDialog = optionSheet.getDialog();
        // Unlike case 5, closing the score option sheet notifies no listener.
        if (sheetDialog != null) {
          sheetDialog.dismiss();
        }
        return;
      case 7:
        AbsenceClassActivity absenceClass = (AbsenceClassActivity) v;
        Intrinsics.checkNotNullParameter(absenceClass, "this$0");
        // Cases 7 to 10, 12 to 17, 26 and 27 only call onBackPressed on their activity, so the
        // click behaves like the system back action.
        absenceClass.onBackPressed();
        return;
      case 8:
        CounselingClassActivity counseling = (CounselingClassActivity) v;
        Intrinsics.checkNotNullParameter(counseling, "this$0");
        counseling.onBackPressed();
        return;
      case 9:
        DetailCounselingClassActivity detailCounseling = (DetailCounselingClassActivity) v;
        Intrinsics.checkNotNullParameter(detailCounseling, "this$0");
        detailCounseling.onBackPressed();
        return;
      case 10:
        ExschoolEmployeeActivity exschool = (ExschoolEmployeeActivity) v;
        Intrinsics.checkNotNullParameter(exschool, "this$0");
        exschool.onBackPressed();
        return;
      case 11:
        DetailScheduleClassActivity detailSchedule = (DetailScheduleClassActivity) v;
        Intrinsics.checkNotNullParameter(detailSchedule, "this$0");
        // With storage permission the click opens the system picker for any openable file, with
        // the result coming back under request code 111; without it, the click asks for read and
        // write storage under code 123 and does not open the picker.
        if (AppUtils.hasStoragePermissions(detailSchedule)) {
          Intent intent = new Intent("android.intent.action.GET_CONTENT");
          intent.setType("*/*");
          // setFlags replaces every flag on the intent, so the URI prefix grant is the only flag
          // set.
          intent.setFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
          intent.addCategory("android.intent.category.OPENABLE");
          detailSchedule.startActivityForResult(intent, 111);
        } else {
          final int requestCode = 123;
          ActivityCompat.requestPermissions(
                  detailSchedule,
                  new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                  requestCode
          );
        }

        return;
      case 12:
        ScheduleClassActivity schedule = (ScheduleClassActivity) v;
        Intrinsics.checkNotNullParameter(schedule, "this$0");
        schedule.onBackPressed();
        return;
      case 13:
        AbsenceEmployeeActivity absenceEmployee = (AbsenceEmployeeActivity) v;
        Intrinsics.checkNotNullParameter(absenceEmployee, "this$0");
        absenceEmployee.onBackPressed();
        return;
      case 14:
        AssessmentEmployeeActivity assessment = (AssessmentEmployeeActivity) v;
        Intrinsics.checkNotNullParameter(assessment, "this$0");
        assessment.onBackPressed();
        return;
      case 15:
        LoanEmployeeActivity loan = (LoanEmployeeActivity) v;
        Intrinsics.checkNotNullParameter(loan, "this$0");
        loan.onBackPressed();
        return;
      case 16:
        ReimburseActivity reimburse = (ReimburseActivity) v;
        Intrinsics.checkNotNullParameter(reimburse, "this$0");
        reimburse.onBackPressed();
        return;
      case 17:
        SalaryActivity salary = (SalaryActivity) v;
        Intrinsics.checkNotNullParameter(salary, "this$0");
        salary.onBackPressed();
        return;
      case 18:
        PlaceholderFragment placeholder = (PlaceholderFragment) v;
        Intrinsics.checkNotNullParameter(placeholder, "this$0");
        placeholder.getClass();
        throw null;
      case 21:
        AbsenceFragment absenceFragment = (AbsenceFragment) v;
        Intrinsics.checkNotNullParameter(absenceFragment, "this$0");
        absenceFragment.getClass();
        throw null;
      case 22:
        FragmentConstants fragmentConstants = (FragmentConstants) v;
        Intrinsics.checkNotNullParameter(fragmentConstants, "this$0");
        fragmentConstants.getClass();
        throw null;
      case 23:
        StudentActivity studentActivity = (StudentActivity) v;
        Intrinsics.checkNotNullParameter(studentActivity, "$this_run");
        ToolbarPagerBinding pagerBinding = studentActivity.binding;
        // binding is a late-initialised property, so a click before it is assigned throws
        // UninitializedPropertyAccessException.
        if (pagerBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        ViewPager pager = pagerBinding.viewPager;
        int currentItem = pager.getCurrentItem();
        // Moves one page forward; ViewPager clamps an index past the end, so on the last of three
        // pages index 2 becomes 3 and is clamped back to 2, leaving the page unchanged.
        pager.setCurrentItem(currentItem + 1);
        return;
      case 24:
        Dialog shownDialog = (Dialog) v;
        Intrinsics.checkNotNullParameter(shownDialog, "$dialog");
        // Dismissing only when showing means a tap after the dialog has closed does nothing.
        if (shownDialog.isShowing()) {
          shownDialog.dismiss();
        }

        return;
      case 25:
        EditAccountActivity editAccount = (EditAccountActivity) v;
        Intrinsics.checkNotNullParameter(editAccount, "this$0");
        // Case 25 shows the image source chooser, with a permission callback bound to the edit
        // account screen.
        AppDialogs.INSTANCE.showChooseImageDialog(editAccount, new EditAccountPermissionCallback(editAccount));
        return;
      case 26:
        EventNewsActivity eventNews = (EventNewsActivity) v;
        Intrinsics.checkNotNullParameter(eventNews, "this$0");
        eventNews.onBackPressed();
        return;
      case 27:
        DetailNewsEventActivity detailNews = (DetailNewsEventActivity) v;
        Intrinsics.checkNotNullParameter(detailNews, "this$0");
        detailNews.onBackPressed();
        return;
      case 28:
        MainActivity main = (MainActivity) v;
        Intrinsics.checkNotNullParameter(main, "this$0");
        // Case 28 starts the login screen on top of the main screen without finishing it here.
        main.startActivity(new Intent(main, LoginActivity.class));
        return;
      default:
        ConfigSupport configSupport = (ConfigSupport) v;
        Intrinsics.checkNotNullParameter(configSupport, "this$0");
        configSupport.getClass();
        throw null;
    }
  }
}
