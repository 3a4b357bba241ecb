/*
 * Handles two clicks on the registration screen, chosen by mode: 0 acts as back navigation, and
 * any other value restarts Google sign-in.
 */
package register.listeners;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import id.co.brimeza.register.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterNavClickListener implements View.OnClickListener {
   public final int mode;
   public final RegisterActivity activity;
   public RegisterNavClickListener(RegisterActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
   @Override
   public final void onClick(View view) {
      RegisterActivity activity;
      int defaultResult;
      switch (mode) {
         case 0:
            activity = this.activity;
            defaultResult = RegisterActivity.defaultResult;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         // Signs out first so no earlier Google account carries into the new attempt, then builds
         // a fresh client for the sign-in intent; its result returns to the activity under request
         // code 12.
         default:
            activity = this.activity;
            defaultResult = RegisterActivity.defaultResult;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            GoogleSignInClient client = activity.buildSignInClient();
            if (client != null) {
               client.signOut();
            }

            client = activity.buildSignInClient();
            activity.startActivityForResult(client != null ? client.getSignInIntent() : null, 12);
      }
   }
}
