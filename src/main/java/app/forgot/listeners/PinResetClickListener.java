/*
 * Click handler for the PIN and new-password step of the forgot-password screen. Mode 0 sets the
 * vm's active flag to true. Any other mode validates the PIN, the password and the confirmation in
 * that order. Only if all three pass does it read the PIN and password text and start the reset
 * request through CoroutineLauncher. The request and its exception handler both report through one
 * SecondaryCallbacks built on the vm, which is put into the loading state before the launch. The
 * activity's binding and vm must be assigned before a click.
 */
package app.forgot.listeners;

import android.view.View;

import app.api.request.ResetPasswordContinuation;
import app.api.request.ResetPasswordExceptionHandler;
import app.binding.ResetPasswordBinding;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brimeza.forgot.ForgotPasswordActivity;
import id.co.welretec.altenex.R;

import coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class PinResetClickListener implements View.OnClickListener {
    // 0: switch to the reset form, otherwise validate and submit the new password
    public final int mode;
    public final ForgotPasswordActivity activity;
    public PinResetClickListener(ForgotPasswordActivity activity,int mode){
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // vm must already be assigned. Otherwise the call below throws
                // UninitializedPropertyAccessException and active is not changed.
                PopupState popupState = activity.vm;
                if (popupState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                Boolean valueOf = true;
                // This is the counterpart of EmailSubmitClickListener's mode 0, which sets the
                // same flag to false.
                popupState.active.setValue(valueOf);
                break;
            }
            default:
            {
                ForgotPasswordActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean isValidFormPassword;

                    ItemDiffCallback types = AppUtils.INSTANCE.getItemDiffCallback();
                    ResetPasswordBinding resetPasswordBinding = activity.binding;
                    if (resetPasswordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each field is read from a freshly checked binding, and an unassigned binding
                    // throws before any validation happens.
                    TextInputEditText inputEditText = resetPasswordBinding.etPin;
                    Intrinsics.checkNotNullExpressionValue(inputEditText, "binding.etPin");

                    ResetPasswordBinding resetPasswordBinding2 = activity.binding;
                    if (resetPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = resetPasswordBinding2.lytPin;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytPin");

                    String string = activity.getResources().getString(R.string.error_input_one);
                    // Validation stops at the first failing field. With a rejected PIN, the
                    // password fields are not checked, so they get no error from this click.
                    boolean isValidData = AppUtils.validateInput(inputEditText, textInputLayout, string);

                    if (isValidData) {
                        ResetPasswordBinding resetPasswordBinding3 = activity.binding;
                        if (resetPasswordBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText inputEditText2 = resetPasswordBinding3.etPassword;
                        Intrinsics.checkNotNullExpressionValue(inputEditText2, "binding.etPassword");

                        ResetPasswordBinding resetPasswordBinding4 = activity.binding;
                        if (resetPasswordBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout textInputLayout2 = resetPasswordBinding4.lytPassword;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.lytPassword");

                        String string2 = activity.getResources().getString(R.string.error_input_one);
                        boolean isValidData2 = AppUtils.validateInput(inputEditText2, textInputLayout2, string2);

                        if (isValidData2) {
                            ResetPasswordBinding resetPasswordBinding5 = activity.binding;
                            if (resetPasswordBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextInputEditText inputEditText3 = resetPasswordBinding5.etPasswordConfirm;
                            Intrinsics.checkNotNullExpressionValue(inputEditText3, "binding.etPasswordConfirm");

                            ResetPasswordBinding resetPasswordBinding6 = activity.binding;
                            if (resetPasswordBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextInputLayout textInputLayout3 = resetPasswordBinding6.lytPasswordConfirm;
                            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.lytPasswordConfirm");

                            String string3 = activity.getResources().getString(R.string.error_input_one);
                            // validateInput runs first, and the equality check runs only when it
                            // passes. For example, if validateInput accepts both, password
                            // "abc123" with confirmation "abc124" still fails the comparison, so
                            // isValidFormPassword is false.
                            boolean isValidData3 = AppUtils.validateInput(inputEditText3, textInputLayout3, string3)
                                    && String.valueOf(inputEditText3.getText()).equals(String.valueOf(inputEditText2.getText()));

                            // The form counts as valid only when all three calls return true. The
                            // confirmation field is validated for input and must also equal the
                            // password here.
                            isValidFormPassword = isValidData3;
                        } else {
                            // A rejected password skips the confirmation field altogether.
                            isValidFormPassword = false;
                        }
                    } else {
                        isValidFormPassword = false;
                    }


                // When the form is invalid, nothing is sent and the loading state is not touched.
                if (isValidFormPassword) {
                    PopupState popupState = activity.vm;
                    if (popupState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }

                    ResetPasswordBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Only the PIN and the password are sent; the confirmation field serves only
                    // for the comparison above.
                    String pin = String.valueOf(binding.etPin.getText());
                    ResetPasswordBinding resetPasswordBinding7 = activity.binding;
                    if (resetPasswordBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = String.valueOf(resetPasswordBinding7.etPassword.getText());
                    SecondaryCallbacks loadingFactory = new SecondaryCallbacks(popupState);
                    // Loading is switched on before launching. The exception handler and the
                    // continuation get this same instance, so everything about this request
                    // reports through the one vm.
                    loadingFactory.setLoading(true);

                    try {
                        ResetPasswordExceptionHandler responseStatusExceptionHandler = new ResetPasswordExceptionHandler(loadingFactory);
                        ResetPasswordContinuation cont = new ResetPasswordContinuation(pin, password, loadingFactory);
                        // The launch runs in a scope built from the exception handler, not in the
                        // activity's lifecycle scope as the e-mail step does.
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(responseStatusExceptionHandler), null, 0, cont, 3);
                    } catch (HttpException e) {
                        e.printStackTrace();
                        // If starting the launch throws HttpException, the stack trace is printed,
                        // loading is turned back off and the exception message is passed to
                        // showError.
                        loadingFactory.setLoading(false);
                        loadingFactory.showError(e.getMessage());
                    }
                }
            }
        }

    }

}
