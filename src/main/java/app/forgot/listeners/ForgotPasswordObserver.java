/*
 * Observer that reacts to forgot-password state for the activity, and the mode decides what kind
 * of value it takes. Mode 0 takes a Boolean and swaps which of the request and reset layouts is
 * visible. Mode 1 takes a ResponseGlobal from the PIN request. On failure it puts the server
 * message into the vm's message; on success it fills detail with a fixed text, clears the e-mail
 * field and sets active to true. Any other mode takes a String and shows it in an error snackbar
 * on the root layout. Each mode casts the value itself, so the observer must be registered on data
 * of the matching type.
 */
package app.forgot.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.response2.ResponseGlobal;
import app.binding.ResetPasswordBinding;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;

import id.co.brimeza.forgot.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordObserver implements Observer {
    // 0: form visibility, 1: PIN request result, otherwise: error message
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordObserver(ForgotPasswordActivity activity,int mode ){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode){
            case 0:
            {
                // A value of another type fails this cast with ClassCastException, and a null
                // Boolean fails the not-null check below.
                Boolean it = (Boolean) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true shows the reset form and false shows the request form, so exactly one of the
                // two layouts is visible after each change.
                if (it) {
                    ResetPasswordBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.lytRequest.setVisibility(View.GONE);
                    ResetPasswordBinding resetPasswordBinding = activity.binding;
                    if (resetPasswordBinding != null) {
                        resetPasswordBinding.lytReset.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ResetPasswordBinding resetPasswordBinding2 = activity.binding;
                    if (resetPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resetPasswordBinding2.lytRequest.setVisibility(View.VISIBLE);
                    ResetPasswordBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.lytReset.setVisibility(View.GONE);
                }
                return;
            }
            case 1:
            {
                ForgotPasswordActivity activity = this.activity;
                ResponseGlobal it = (ResponseGlobal)t;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Integer status = it.getStatus();
                // Only an exact status of 200 counts as success. A missing status or any other
                // code, such as 404 or 500, takes the failure branch.
                if (status == null || status.intValue() != 200) {
                    PopupState popupState = activity.vm;
                    if (popupState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // The server's message is passed on unchanged, and the fields and layouts are
                    // left as they are.
                    popupState.message.setValue(it.getMessage());
                } else {
                    PopupState popupState2 = activity.vm;
                    if (popupState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String plus = "PIN telah  berhasil di kirim ke email anda";
                    popupState2.detail.setValue(plus);

                    ResetPasswordBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email = "";
                    // Clearing the e-mail leaves the request form empty if the user returns to it
                    // later.
                    binding3.etEmail.setText(email);

                    PopupState popupState3 = activity.vm;
                    if (popupState3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    Boolean valueOf = true;
                    // active is set to true only on this success path, so a failed request leaves
                    // the active state untouched.
                    popupState3.active.setValue(valueOf);
                }
                return;
            }
            default:
            {
                ForgotPasswordActivity activity = this.activity;
                String it=(String)t;


                Intrinsics.checkNotNullParameter(activity, "this$0");

                ItemDiffCallback types = AppUtils.INSTANCE.getItemDiffCallback();
                ResetPasswordBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The snackbar is attached to rootLayout with no anchor view, and its text is the
                // observed String as received.
                AppUtils.showErrorSnackbarNoAnchor(binding1.rootLayout, it);
                return;
            }
        }
    }

}
