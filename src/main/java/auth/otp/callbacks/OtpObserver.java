/*
 * Reacts to LiveData values for the OTP screen, the cast of the value depending on kind. Kind 0
 * takes a ResponseGlobal: status 200 closes the activity with result -1, anything else posts
 * "Failed" to the view model's message LiveData. Any other kind takes a String and shows it as an
 * error snackbar tied to the binding's error text and pin input. Pairing an observer with LiveData
 * of the other type throws ClassCastException when a value arrives, and the viewModel or binding
 * field must be set before the matching branch runs.
 */
package auth.otp.callbacks;

import androidx.lifecycle.Observer;

import id.co.brimeza.otp.OtpActivity;

import otpbinding.ActivityOtpBinding;

import app.response2.ResponseGlobal;

import uf.g_2;

import app.ui.util.AppUtils;

/** LiveData observer of the OTP screen; {@code kind} picks result or error handling. */
public final class OtpObserver implements Observer {
    public final int kind;
    public final OtpActivity activity;

    public OtpObserver(OtpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (this.kind) {
            case 0: {
                OtpActivity activity = this.activity;
                ResponseGlobal response = (ResponseGlobal) payload;
                int classInit = OtpActivity.classInit;
                g_2.f(activity, "this$0");
                Integer status = response.status;
                // A null status counts as failure just like 404 or 500; only exactly 200 succeeds.
                if (status == null || status.intValue() != 200) {
                    OtpViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        g_2.m("vm");
                        throw null;
                    }
                    viewModel.message.setValue("Failed");
                } else {
                    // -1 is Activity.RESULT_OK, so the screen that started this activity for a
                    // result sees success before finish returns it there.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            default: {
                OtpActivity activity = this.activity;
                String error = (String) payload;
                int classInit = OtpActivity.classInit;
                g_2.f(activity, "this$0");
                AppUtils.ItemDiffCallback itemDiffCallback = AppUtils.itemDiffCallback;
                ActivityOtpBinding binding = activity.binding;
                // The binding must be inflated before any error arrives, or g_2.m is called with
                // "binding" followed by a NullPointerException.
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                AppUtils.showErrorSnackbar(binding.tvError, binding.pinInput, error);
                return;
            }
        }
    }
}
