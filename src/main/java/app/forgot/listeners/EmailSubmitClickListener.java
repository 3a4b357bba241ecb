package app.forgot.listeners;

import android.view.View;

import ai.o_2;

import app.binding.ResetPasswordBinding;
import app.ui.util.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brimeza.forgot.ForgotPasswordActivity;
import id.co.welretec.altenex.R;

import ii.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both buttons of the request step, picked by mode. It reads activity.binding and
 * activity.vm at each use and stops with NullPointerException if either is null.
 */
public final class EmailSubmitClickListener implements View.OnClickListener {
    // 0: switch back to the request form, otherwise validate the e-mail and request a PIN
    public final int mode;
    public final ForgotPasswordActivity activity;
    public EmailSubmitClickListener(ForgotPasswordActivity activity,int mode){
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                ForgotPasswordActivity this$0 = this.activity;
                int NO_VALUE = ForgotPasswordActivity.NO_VALUE;
                Intrinsics.f(this$0, "this$0");
                PopupState popupState = this$0.vm;
                if (popupState == null) {
                    Intrinsics.m("vm");
                    throw null;
                }
                Boolean valueOf = false;
                // Passes false to the loading field. PinResetClickListener passes true, so these
                // two modes are opposite switches.
                popupState.loading.k(valueOf);
                return;
            default:
                ForgotPasswordActivity activity = this.activity;
                int NO_VALUE2 = ForgotPasswordActivity.NO_VALUE;
                Intrinsics.f(activity, "this$0");
                AppUtils.ItemDiffCallback types = AppUtils.itemDiffCallback;
                ResetPasswordBinding resetPasswordBinding = activity.binding;
                if (resetPasswordBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextInputEditText inputEditText = resetPasswordBinding.etEmail;
                Intrinsics.e(inputEditText, "binding.etEmail");

                ResetPasswordBinding resetPasswordBinding1 = activity.binding;
                if (resetPasswordBinding1 == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = resetPasswordBinding1.lytEmail;
                Intrinsics.e(textInputLayout, "binding.lytEmail");

                String string = activity.getResources().getString(R.string.error_input_one);
                // If the e-mail field fails validation, no request is started and only
                // validateInput's error is shown.
                boolean isValidData = AppUtils.validateInput(inputEditText, textInputLayout, string);

                if (isValidData) {
                    // The PIN request is launched with the activity and a new SendPinContinuation
                    // on each valid click. Repeated taps each start another request.
                    f_2.f(o_2.e0(activity), null, 0, new ForgotPasswordActivity.SendPinContinuation(activity,null), 3);
                }
                return;
        }
    }


}
