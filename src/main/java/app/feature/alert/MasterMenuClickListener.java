/*
 * Runs one of two account-screen loads on a click, chosen by the kind number fixed at
 * construction. Both paths read the fragment's view model and preferences at click time and key
 * the request by the preferences' package name. Results go to a callback that wraps the view
 * model. The first path also runs the request in a coroutine scope whose error handler reports to
 * that same callback.
 */
package app.feature.alert;

import android.view.View;

import retrofit2.HttpException;

import app.api.request.CommonRequest;
import app.api.request.ProfileDepartmentRequest;
import app.api.request.ProfileErrorHandler4;
import app.util.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import coroutine.CoroutineLauncher;

/**
 * $kind 0 runs ProfileDepartmentRequest with loading state. Any other value loads through
 * CommonRequest.term with InvoiceDetailListener. Both need the fragment's vm and pref set, otherwise
 * UninitializedPropertyAccessException names the missing one.
 */
public final class MasterMenuClickListener implements View.OnClickListener {
    /**
     * Final, so one instance always takes the same branch; a second listener is needed for the
     * other action.
     */
    public final int $kind;
    /**
     * The viewModel and prefs fields are read on each click, not at construction, so this listener
     * can be built before the fragment sets them.
     */
    public final AccountFragment fragment;

    public MasterMenuClickListener(AccountFragment accountFragment, int i) {
        this.$kind = i;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                BillingViewModel billingViewModel = accountFragment.viewModel;
                if (billingViewModel != null) {
                    AppPreferences pref = accountFragment.prefs;
                    if (pref != null) {
                        // The profile entries are looked up by the app's package name.
                        String token = pref.getPackageName();
                        // The callback wraps the view model, so the request, the scope's error
                        // handler and the catch below all report into it.
                        ProfileListCallback billingCallback = new ProfileListCallback(billingViewModel);
                        // Loading is set to true before the call. In this method it is
                        // reset to false only when HttpException is thrown.
                        billingCallback.setLoading(true);
                        try {
                            // The same callback goes to ProfileErrorHandler4 and to the request.
                            // The catch below only sees an HttpException that escapes the launch
                            // call itself.
                            CoroutineLauncher.launch(CoroutineLauncher.createScope(new ProfileErrorHandler4(billingCallback)), null, 0, new ProfileDepartmentRequest(token, billingCallback), 3);
                            return;
                        } catch (HttpException e) {
                            e.printStackTrace();
                            // Shows the exception message through the callback, then clears the
                            // loading flag set above so the view is not left loading.
                            billingCallback.showError(e.getMessage());
                            billingCallback.setLoading(false);
                            return;
                        }
                    } else {
                        // Kotlin's throwUninitializedPropertyAccessException always throws, so the
                        // throw null after it is never reached and only ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
            default:
                AccountFragment accountFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment2, "this$0");
                BillingViewModel billingViewModel2 = accountFragment2.viewModel;
                if (billingViewModel2 != null) {
                    AppPreferences pref2 = accountFragment2.prefs;
                    if (pref2 != null) {
                        // Unlike case 0, no loading flag is set and nothing is caught, so anything
                        // CommonRequest.term throws propagates out of onClick.
                        CommonRequest.INSTANCE.term(pref2.getPackageName(), new InvoiceDetailListener(billingViewModel2));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
        }
    }
}
