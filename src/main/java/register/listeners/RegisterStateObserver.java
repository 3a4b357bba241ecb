/*
 * Reacts to registration state on the registration screen, chosen by mode: 0 shows or hides the
 * progress dialog as a loading flag changes, and any other value shows the registration outcome in
 * a two-button dialog. The result path signs out of the Google client before it builds that
 * dialog. As a failure listener it posts the exception's message to the view model and then signs
 * out as well.
 */
package register.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.button.MaterialButton;

import app.dialogs.DialogCancelClickListener;
import app.dialogs.DialogOkClickListener;
import app.ui.util.AppUtils;

import id.co.brimeza.register.RegisterActivity;
import id.co.brimeza.register.RegisterActivity.ResultCallback;
import id.co.welretec.altenex.R;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterStateObserver implements Observer, OnFailureListener {
   /**
    * 0 for the loading flag and any other value for the registration result; both read a Boolean
    * from the observed value.
    */
   public final int mode;
   public final RegisterActivity activity;
   public RegisterStateObserver(RegisterActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
   @Override
   public final void onChanged(Object it) {
      RegisterActivity activity;
      Boolean value;
      int defaultResult;
      switch (mode) {
         case 0:
            activity = this.activity;
            value = (Boolean) it;
            defaultResult = RegisterActivity.defaultResult;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullExpressionValue(value, "load");
            // A null flag throws before the dialog is touched, and a missing progress dialog makes
            // the change a no-op.
            boolean load = value;
            Dialog progressDialog = activity.progressDialog;
            if (load) {
               if (progressDialog != null) {
                  progressDialog.show();
               }
            } else if (progressDialog != null) {
               progressDialog.dismiss();
            }
            return;
         default:
            activity = this.activity;
            value = (Boolean) it;
            defaultResult = RegisterActivity.defaultResult;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Sign-out happens before the dialog is built, on success and on failure alike.
            GoogleSignInClient client = activity.buildSignInClient();
            if (client != null) {
               client.signOut();
            }

            Intrinsics.checkNotNullExpressionValue(value, "it");
            String title;
            String msg;
            // true picks the success title and text and false the failure ones; nothing else about
            // the outcome is read.
            if (value) {
               title = "Success";
               msg = "Berhasil membuat akun";
            } else {
               title = "Failed";
               msg = "Gagal membuat akun";
            }

            // One ResultCallback on the activity is shared by the listeners of both dialog
            // buttons.
            ResultCallback ret = new ResultCallback(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_yes_no, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            // The transparent window background lets only the inflated layout's own background
            // show.
            if (window != null) {
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            // The header gets the same primary colour whatever the outcome, so success and failure
            // differ only in their texts.
            View header = (RelativeLayout) dialogView.findViewById(R.id.lyt_header);
            AppUtils.ItemDiffCallback companion = AppUtils.Companion;
            header.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryAltenex));
            ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);
            ((TextView) dialogView.findViewById(R.id.tv_msg)).setText(msg);
            ((TextView) dialogView.findViewById(R.id.btn_cancel)).setText("Coba Lagi");
            ((TextView) dialogView.findViewById(R.id.btn_ok)).setText("OK");
            ((MaterialButton) dialogView.findViewById(R.id.btn_ok)).setOnClickListener(new DialogOkClickListener(ret, dialog, 0));
            ((MaterialButton) dialogView.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogCancelClickListener(ret, dialog, 0));
            // Before showing, the cancel button gets the retry label and the OK button its label,
            // and both are wired to listeners holding the shared ResultCallback and this dialog.
            dialog.show();
      }
   }

   /**
    * The message is posted before the sign-out; a null view model throws and skips the sign-out
    * entirely.
    */
   @Override
   public final void onFailure(Exception it) {
      RegisterActivity activity = this.activity;
      int defaultResult = RegisterActivity.defaultResult;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      RegisterViewModel vm = activity.viewModel;
      if (vm != null) {
         vm.message.setValue(it.getMessage());
         GoogleSignInClient client = activity.buildSignInClient();
         if (client != null) {
            client.signOut();
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         throw (RuntimeException) null;
      }
   }
}
