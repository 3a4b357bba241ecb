/*
 * Routes callbacks from many screens through one class: it observes LiveData, receives activity
 * results and receives time picks, and the classId fixed at construction decides what target is
 * cast to and what is done with the value. Each onChanged branch expects one target type and one
 * value type, such as a list, a message string, a relation or a response, so a mismatched pairing
 * fails with ClassCastException. Most branches read the target's binding and throw
 * UninitializedPropertyAccessException while it is null, so a value arriving before the view is
 * bound ends in an exception. onActivityResult knows only classId 5 and a default; onTimeSet
 * ignores classId.
 */
package app.absence.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import academic.lecture.ui.LectureAdapter;
import academic.subject.ui.AspectListAdapter;
import academic.subject.ui.CalendarSpinnerFragment;
import academic.subject.ui.MultiTypeAdapter;
import academic.subject.ui.SubjectSpinnerFragment;

import api.response.CourseModel;

import app.binding2.BaseSpinnerBinding;
import app.binding2.HeaderListBinding;
import app.binding2.SpinnerBinding;
import app.binding4.AbstractVisitorHistoryBinding;
import app.binding4.LoadHistoryBinding;
import app.common.ConfigSupport;
import app.databinding2.BillingInfoBaseBinding;
import app.databinding2.EditProfileBindingBase;
import app.detail.OpacVisitorHistoryAdapter;
import app.feature.menu.FragmentConstants;
import app.header.LectureDialogCallback;
import app.header.LectureListDialog;
import app.model.item.ResponseBindStudent;
import app.dialogs.AppDialogs;
import app.response2.ResponseGlobal;
import app.ui.binding.PaymentHistoryBaseBinding;
import app.ui.util.AppUtils;

import id.co.welretec.altenex.R;
import id.co.welretec.opac.history.BookLoanActivity;
import id.co.welretec.opac.visitor.VisitorHistoryActivity;
import id.co.welretec.students.add.AddStudentActivity;
import id.co.welretec.ui.account.edit.EditAccountActivity;
import id.co.welretec.ui.main.MainActivity;
import id.co.welretec.ui.splash.SplashActivity;
import id.co.fennovo.history.PaymentHistoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Observer, ActivityResultCallback<ActivityResult>, TimePickerDialog.OnTimeSetListener {
   /**
    * Object the callbacks act on: an activity, fragment, dialog or AppDialogs.ValueListener. Its
    * runtime type must be the one the chosen branch casts to.
    */
   public final Object target;
   /**
    * Selects the branch. In onChanged, ids 0 to 4, 6 and 8 to 10 have their own cases and 5, 7 and
    * any other id go to the lecture dialog branch; in onActivityResult only 5 differs from the
    * splash default.
    */
   public final int classId;

   public CallbackDispatcher(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   /**
    * classId 5 ignores the result code and data entirely, while every other id branches on
    * RESULT_OK.
    */
   @Override
   public final void onActivityResult(ActivityResult result) {
      int classId = this.classId;
      CourseModel.BillingInvoice invoice = null;
      switch(classId) {
      // After the launched screen returns, the home is set up again with nav_home checked.
      case 5: {
         MainActivity activity = (MainActivity)this.target;
         activity.setupHome();
         activity.binding.bottomNav.getMenu().findItem(R.id.nav_home).setChecked(true);
         return;
      }
      // Every other classId treats target as SplashActivity.
      default: {
         SplashActivity activity = (SplashActivity)this.target;
         ActivityResult activityResult = (ActivityResult)result;
         // Kotlin's parameter check throws NullPointerException when target is null; the cast
         // above lets null through.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // On success the "key_data" invoice is passed on, or null when no data Intent came back.
         if(activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // getParcelableExtra returns null when "key_data" is absent, so navigateWithResult can
            // get null even on RESULT_OK.
            activity.navigateWithResult(data != null ? (CourseModel.BillingInvoice)data.getParcelableExtra("key_data") : invoice);
         } else {
            // Any code other than RESULT_OK, including RESULT_CANCELED from a back press, is
            // handled as a failed login: the snackbar with that text is shown and the splash
            // activity finishes.
            BillingInfoBaseBinding binding = activity.binding;
            if(binding == null) {
               // Throwing here happens before the snackbar and finish(), so a result arriving
               // while binding is unset leaves the activity open.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            AppUtils.showErrorSnackbarNoAnchor(binding.layoutContainer, "Failed Login");
            activity.finish();
         }

         return;
      }
      }
   }

   /**
    * target must be an AppDialogs.ValueListener. Fields are not zero-padded: 9 and 5 give
    * "9:5:00".
    */
   @Override
   public final void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
      // The cast throws ClassCastException for any other target, whatever classId holds.
      AppDialogs.ValueListener listener = (AppDialogs.ValueListener)this.target;
      Intrinsics.checkNotNullParameter(listener, "$listener");
      listener.onValueSelected(hourOfDay + ":" + minute + ":00");
      dialog.dismiss();
   }

   /**
    * Runs for each LiveData emission; the value's type depends on classId, so this observer must
    * be registered on data of the matching kind.
    */
   @Override
   public final void onChanged(Object value) {
      switch(this.classId) {
      case 0: {
         FragmentConstants fragment = (FragmentConstants)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getClass();
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         throw null;
      }
      // value is a message string shown in an error snackbar anchored to lytRoot; a null message
      // is passed on as is.
      case 1: {
         BookLoanActivity activity = (BookLoanActivity)this.target;
         String message = (String)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         LoadHistoryBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         AppUtils.showErrorSnackbarNoAnchor(binding.lytRoot, message);
         return;
      }
      case 2: {
         VisitorHistoryActivity activity = (VisitorHistoryActivity)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         AbstractVisitorHistoryBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Every emission installs a fresh animator, layout manager and OpacVisitorHistoryAdapter,
         // so the whole list is replaced rather than updated in place.
         RecyclerView recyclerView = binding.recyclerView;
         recyclerView.getClass();
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
         recyclerView.setAdapter(new OpacVisitorHistoryAdapter(list));
         return;
      }
      // A non-null relation sets RESULT_OK and closes the activity; a null emission leaves it open
      // and shows nothing.
      case 3: {
         Activity activity = (AddStudentActivity)this.target;
         ResponseBindStudent.DataRelation relation = (ResponseBindStudent.DataRelation)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if(relation != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
         }

         return;
      }
      case 4: {
         EditAccountActivity activity = (EditAccountActivity)this.target;
         ResponseGlobal response = (ResponseGlobal)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // response must be non-null or getStatus throws NullPointerException. Only status 200
         // counts: a null status or, say, 404 leaves the screen open without any message.
         Integer status = response.getStatus();
         if(status != null && status.intValue() == 200) {
            EditProfileBindingBase binding = activity.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            AppUtils.showSuccessSnackbar(binding.parentLayout, "Success");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
         }

         return;
      }
      case 6: {
         ConfigSupport fragment = (ConfigSupport)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getClass();
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         throw null;
      }
      // Same handling as case 1, with the snackbar anchored to coordinatorLayout instead.
      case 8: {
         PaymentHistoryActivity activity = (PaymentHistoryActivity)this.target;
         String message = (String)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         PaymentHistoryBaseBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, message);
         return;
      }
      case 9: {
         CalendarSpinnerFragment fragment = (CalendarSpinnerFragment)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // An empty list hides the label, but the adapter and listener are still set. A null list
         // throws here.
         if(list.isEmpty()) {
            BaseSpinnerBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.label.setVisibility(View.GONE);
         }

         // binding is read again before each use, each time with its own null check.
         BaseSpinnerBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // MultiTypeAdapter gets the list with 0 as its second argument, and the selection
         // listener is attached only after the adapter is in place.
         binding.spinner.setAdapter(new MultiTypeAdapter(list, 0));
         BaseSpinnerBinding listenerBinding = fragment.binding;
         if(listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         listenerBinding.spinner.setOnItemSelectedListener(new CalendarSpinnerFragment.SpinnerItemSelectedListener(fragment));
         return;
      }
      case 10: {
         SubjectSpinnerFragment fragment = (SubjectSpinnerFragment)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A null list hides the whole spinner, yet the code goes on and gives AspectListAdapter
         // that same null list, with 1 as its first argument.
         if(list == null) {
            SpinnerBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.spinner.setVisibility(View.GONE);
         }

         SpinnerBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.spinner.setAdapter(new AspectListAdapter(1, list));
         SpinnerBinding listenerBinding = fragment.binding;
         if(listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         listenerBinding.spinner.setOnItemSelectedListener(new SubjectSpinnerFragment.SubjectItemSelectedListener(fragment));
         return;
      }
      // Reached by classId 5, 7 and any id without its own case; target must then be a
      // LectureListDialog.
      default: {
         LectureListDialog dialog = (LectureListDialog)this.target;
         List list = (List)value;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         HeaderListBinding binding = dialog.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView recyclerView = binding.recyclerView;
         recyclerView.getClass();
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         dialog.requireContext();
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
         // The adapter receives the list together with a LectureDialogCallback built on this
         // dialog.
         LectureDialogCallback callback = new LectureDialogCallback(dialog);
         recyclerView.setAdapter(new LectureAdapter(list, callback));
         return;
      }
      }
   }
}
