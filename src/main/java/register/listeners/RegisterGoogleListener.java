/*
 * Reports Google registration problems on the registration screen: as an observer it shows each
 * posted string in an error snackbar, and when a Google task is cancelled it signs out and posts a
 * cancel message to the view model.
 */
package register.listeners;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCanceledListener;

import app.binding.BaseRegisterBinding;
import app.ui.util.AppUtils;

import id.co.brimeza.register.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterGoogleListener implements Observer, OnCanceledListener {
   public final RegisterActivity activity;
   public RegisterGoogleListener(RegisterActivity activity) {
      this.activity = activity;
   }

   /**
    * The observed value must be a String or the cast throws ClassCastException; a null binding
    * throws before any snackbar is shown.
    */
   @Override
   public final void onChanged(Object it) {
      RegisterActivity activity = this.activity;
      String message = (String) it;
      int defaultResult = RegisterActivity.defaultResult;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AppUtils.ItemDiffCallback companion = AppUtils.Companion;
      BaseRegisterBinding binding = activity.binding;
      if (binding != null) {
         AppUtils.showErrorSnackbarNoAnchor(binding.loginContainer, message);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw (RuntimeException) null;
      }
   }

   /**
    * Signs out so no Google account stays signed in after the cancel, then puts a fixed text into
    * the view model's message field for its observers.
    */
   @Override
   public final void onCanceled() {
      RegisterActivity activity = this.activity;
      int defaultResult = RegisterActivity.defaultResult;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      GoogleSignInClient client = activity.buildSignInClient();
      if (client != null) {
         client.signOut();
      }

      RegisterViewModel vm = activity.viewModel;
      if (vm != null) {
         vm.message.setValue("Register with google canceled");
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
         throw (RuntimeException) null;
      }
   }
}
