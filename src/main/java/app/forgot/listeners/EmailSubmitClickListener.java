/*
 * Click handler for the e-mail step of the forgot-password screen, with its behaviour picked by
 * mode. Mode 0 sets the vm's active flag to false. Any other mode checks the e-mail field with
 * AppUtils.validateInput, which marks errors on lytEmail using the error_input_one text. Only when
 * the field passes does it launch a SendPinContinuation for the activity in its lifecycle scope.
 * It reads the activity's vm and binding, so both must be assigned before a click.
 */
package app.forgot.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ResetPasswordBinding;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brimeza.forgot.ForgotPasswordActivity;
import id.co.welretec.altenex.R;

import coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // vm is a late-initialized property. Reading it before the activity assigns it
                // throws UninitializedPropertyAccessException, and the throw null after that call
                // is never reached.
                PopupState popupState = this$0.vm;
                if (popupState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                Boolean valueOf = false;
                popupState.active.setValue(valueOf);
                return;
            default:
                ForgotPasswordActivity activity = this.activity;
                int NO_VALUE2 = ForgotPasswordActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ItemDiffCallback types = AppUtils.INSTANCE.getItemDiffCallback();
                ResetPasswordBinding resetPasswordBinding = activity.binding;
                if (resetPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText inputEditText = resetPasswordBinding.etEmail;
                Intrinsics.checkNotNullExpressionValue(inputEditText, "binding.etEmail");

                ResetPasswordBinding resetPasswordBinding1 = activity.binding;
                if (resetPasswordBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = resetPasswordBinding1.lytEmail;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytEmail");

                String string = activity.getResources().getString(R.string.error_input_one);
                // When validateInput rejects the e-mail, nothing is launched and the user stays on
                // the form.
                boolean isValidData = AppUtils.validateInput(inputEditText, textInputLayout, string);

                if (isValidData) {
                    // The lifecycle scope ties the PIN request to the activity, so it is cancelled
                    // if the activity is destroyed before it finishes.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new ForgotPasswordActivity.SendPinContinuation(activity), 3);
                }
                return;
        }
    }


}
