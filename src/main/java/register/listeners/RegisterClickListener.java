/*
 * Handles two buttons of the registration screen, chosen by mode: 0 closes the screen with a
 * cancelled result, and any other value validates the form and submits it. The checks run on name,
 * email, phone and password in that order through AppUtils.validateInput and stop at the first
 * field that fails. When all four pass, the four texts go into a RequestRegister, and
 * AuthRegisterJob is launched in a coroutine scope whose error handler and job share one
 * RegisterCallback bound to the activity's view model. Loading is switched on before the launch,
 * and the catch block switches it off again only for an HttpException raised by the launch call
 * itself.
 */
package register.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import api.response.RequestRegister;

import app.api.request.AuthRegisterJob;
import app.api.request.LoginErrorHandler2;
import app.binding.BaseRegisterBinding;
import app.ui.util.AppUtils;
import app.ui.util.ItemDiffCallback;

import coroutine.CoroutineLauncher;

import id.co.brimeza.register.RegisterActivity;
import id.co.welretec.altenex.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class RegisterClickListener implements View.OnClickListener {
   /**
    * 0 makes onClick a cancel-and-close action, and any other value makes it the submit action.
    */
   public final int mode;
   /**
    * Supplies the binding, view model and resources for the submit path; each binding access reads
    * this field again.
    */
   public final RegisterActivity activity;
   public RegisterClickListener(RegisterActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
   /**
    * Each binding or view-model read that finds null throws an uninitialized-property exception
    * naming that field, so a click before the activity has set them fails loudly instead of doing
    * nothing.
    */
   @Override
   public final void onClick(View view) {
      boolean valid = false;
      RegisterActivity activity;
      switch (mode) {
         // Cancel path: sets the result and finishes at once; nothing from the form is read.
         case 0:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The caller sees the screen as cancelled.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
         // Submit path: valid starts false and turns true only inside the innermost password
         // check.
         default:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ItemDiffCallback companion = AppUtils.INSTANCE.getItemDiffCallback();
            BaseRegisterBinding binding = activity.binding;
            if (binding != null) {
               TextInputEditText nameInput = binding.etInputName;
               Intrinsics.checkNotNullExpressionValue(nameInput, "binding.etInputName");
               binding = activity.binding;
               if (binding != null) {
                  TextInputLayout nameLayout = binding.lytInputName;
                  Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.lytInputName");
                  String result = activity.getResources().getString(R.string.error_input_one);
                  // All four fields share the error text error_input_one; if this name check
                  // returns false, validateInput has run once, valid stays false, and email, phone
                  // and password are never checked.
                  if (AppUtils.validateInput(nameInput, nameLayout, result)) {
                     binding = activity.binding;
                     if (binding != null) {
                        TextInputEditText emailInput = binding.etEmail;
                        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.etEmail");
                        binding = activity.binding;
                        if (binding != null) {
                           TextInputLayout emailLayout = binding.lytEmail;
                           Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.lytEmail");
                           result = activity.getResources().getString(R.string.error_input_one);
                           // Reached only after the name passed; a false result here leaves valid
                           // false and skips the phone and password checks.
                           if (AppUtils.validateInput(emailInput, emailLayout, result)) {
                              binding = activity.binding;
                              if (binding != null) {
                                 TextInputEditText phoneInput = binding.etPhone;
                                 Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.etPhone");
                                 binding = activity.binding;
                                 if (binding != null) {
                                    TextInputLayout phoneLayout = binding.lytPhone;
                                    Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.lytPhone");
                                    result = activity.getResources().getString(R.string.error_input_one);
                                    if (AppUtils.validateInput(phoneInput, phoneLayout, result)) {
                                       binding = activity.binding;
                                       if (binding != null) {
                                          TextInputEditText passwordInput = binding.etPassword;
                                          Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.etPassword");
                                          binding = activity.binding;
                                          if (binding != null) {
                                             TextInputLayout passwordLayout = binding.lytPassword;
                                             Intrinsics.checkNotNullExpressionValue(passwordLayout, "binding.lytPassword");
                                             result = activity.getResources().getString(R.string.error_input_one);
                                             // The only place valid can become true, which needs
                                             // all four checks to have returned true in order.
                                             if (AppUtils.validateInput(passwordInput, passwordLayout, result)) {
                                                valid = true;
                                             } else {
                                                valid = false;
                                             }
                                          } else {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw (RuntimeException) null;
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw (RuntimeException) null;
                                       }
                                    }
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw (RuntimeException) null;
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw (RuntimeException) null;
                              }
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw (RuntimeException) null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException) null;
                     }
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw (RuntimeException) null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw (RuntimeException) null;
            }

            // Nothing is sent when any check failed; the click then has no effect beyond what
            // validateInput itself did.
            if (valid) {
               RegisterViewModel vm = activity.vm;
               if (vm != null) {
                  binding = activity.binding;
                  if (binding != null) {
                     // String.valueOf turns each Editable into text; a null getText result would
                     // become the four-character string null rather than throwing.
                     String name = String.valueOf(binding.etInputName.getText());
                     BaseRegisterBinding binding2 = activity.binding;
                     if (binding2 != null) {
                        String email = String.valueOf(binding2.etEmail.getText());
                        BaseRegisterBinding binding3 = activity.binding;
                        if (binding3 != null) {
                           String phone = String.valueOf(binding3.etPhone.getText());
                           BaseRegisterBinding binding4 = activity.binding;
                           if (binding4 != null) {
                              String pass = String.valueOf(binding4.etPassword.getText());
                              // The email goes in both the second and third positions, followed by
                              // the fixed integers 2 and 416, which are the same for every
                              // submission.
                              RequestRegister data = new RequestRegister(name, email, email, phone, pass, Integer.valueOf(2), Integer.valueOf(416));
                              // One callback bound to the view model serves both the scope's error
                              // handler and the job, so both report through the same loading and
                              // error state.
                              RegisterCallback callback = new RegisterCallback(vm);
                              // Loading is turned on before launching, so it is already set
                              // whenever the job or the error handler runs.
                              callback.setLoading(true);

                              try {
                                 CoroutineLauncher.launch(CoroutineLauncher.createScope(new LoginErrorHandler2(callback)), null, 0, new AuthRegisterJob(data, callback), 3);
                              } catch (HttpException e) {
                                 callback.setLoading(false);
                                 callback.showError(e.getMessage());
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw (RuntimeException) null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw (RuntimeException) null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException) null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw (RuntimeException) null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("vm");
                  throw (RuntimeException) null;
               }
            }
      }
   }
}
