/*
 * Observer for the forgot-password activity, and its mode decides what it expects. Mode 0 takes
 * the ResponseGlobal from the password reset. A status other than 200 puts the server message into
 * the vm's message, while 200 fills detail with a fixed success text, sets RESULT_OK and closes
 * the activity. Any other mode takes a Boolean and shows or hides the activity's progressDialog.
 */
package app.forgot.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.response2.ResponseGlobal;

import id.co.brimeza.forgot.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogObserver implements Observer {
    // 0: password reset result, otherwise: progress dialog visibility
    public final int mode;
    public final ForgotPasswordActivity activity;
    public LoadingDialogObserver( ForgotPasswordActivity activity,int mode){
        this.mode = mode;
        this.activity = activity;
    }



    @Override
    public final void onChanged(Object t) {
        switch (mode){
            case 0:
            {
                ForgotPasswordActivity activity = this.activity;
                ResponseGlobal it = (ResponseGlobal) t;
                int NO_VALUE = ForgotPasswordActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Integer status = it.getStatus();
                // A null status is treated like any non-200 code, so only an explicit 200 finishes
                // the screen.
                if (status == null || status.intValue() != 200) {
                    PopupState popupState = activity.vm;
                    if (popupState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    popupState.message.setValue(it.getMessage());
                } else {
                    PopupState popupState2 = activity.vm;
                    if (popupState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String plus = "Berhasil merubah password";
                    popupState2.detail.setValue(plus);
                    // -1 is Activity.RESULT_OK, so the activity that started this screen sees the
                    // reset as successful before finish closes it.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            default:
            {
                ForgotPasswordActivity activity = this.activity;
                Boolean it = (Boolean) t;
                int NO_VALUE2 = ForgotPasswordActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.progressDialog;
                // While no dialog exists yet, the value is ignored entirely, including the
                // not-null check on it.
                if (dialog == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(it, "show");
                if (it) {
                    Dialog dialog2 = activity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                } else {
                    Dialog dialogToDismiss = activity.progressDialog;

                    Boolean isShowing = dialogToDismiss == null ? null : dialogToDismiss.isShowing();
                    Intrinsics.checkNotNull(isShowing);

                    // dismiss is called only while the dialog is showing, so a false value with
                    // the dialog already hidden does nothing.
                    if (isShowing) {
                        Dialog dialogToDismiss2 = activity.progressDialog;
                        if (dialogToDismiss2 != null) {
                            dialogToDismiss2.dismiss();
                        }
                    }
                }
                return;
            }
        }
    }
}
