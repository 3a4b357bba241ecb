/*
 * Handles taps on the OTP screen: kind 0 sends the activity back through onBackPressed, and any
 * other kind asks the activity's view model to load again with the current student's id. The
 * activity's viewModel must be set before a non-zero kind is tapped; when it is null, g_2.m is
 * called with "vm" and, if that returns, throw null raises a NullPointerException.
 */
package auth.otp.callbacks;

import android.view.View;

import id.co.brimeza.otp.OtpActivity;

import app.model.item.Student;

import uf.g_2;

/** Click listener of the OTP screen; {@code kind} picks back or resend. */
public final class OtpClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; 1, 2, -1 or any other value all end in the same reload.
     */
    public final int kind;
    public final OtpActivity activity;

    public OtpClickListener(OtpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Passed to load when studentData is null, so the view model is asked to load with a null
        // id rather than skipped.
        Integer noId = null;
        switch (kind) {
            case 0: {
                OtpActivity activity = this.activity;
                int classInit = OtpActivity.classInit;
                g_2.f(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                OtpActivity activity = this.activity;
                int classInit = OtpActivity.classInit;
                g_2.f(activity, "this$0");
                OtpViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    g_2.m("vm");
                    throw null;
                }
                Student student = activity.studentData;
                viewModel.load(student != null ? student.id : noId);
                return;
            }
            // Repeats case 1 step for step, so kinds outside 0 and 1 behave exactly like 1.
            default: {
                OtpActivity activity = this.activity;
                g_2.f(activity, "this$0");
                OtpViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    g_2.m("vm");
                    throw null;
                }
                Student student = activity.studentData;
                viewModel.load(student != null ? student.id : noId);
                return;
            }
        }
    }
}
