/*
 * Serves as one callback object for three Android hooks: a LiveData observer, a TabLayoutMediator
 * tab strategy and a PIN-entry listener, each using the target and arg captured at construction.
 * Which method runs depends only on where the instance is registered. As an observer it highlights
 * the QR code menu entry when the observed value is true. As a tab strategy it labels each tab
 * from a list of string resource ids. As a PIN listener it waits for six characters and then
 * launches a coroutine that verifies the code through the OTP screen's view model.
 */
package app.callback;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.api.request.VerifyExceptionHandler;
import app.api.request.VerifyOtpContinuation;
import coroutine.CoroutineLauncher;
import app.dialogs.HighlightHelper;
import app.model.item.Student;

import auth.otp.callbacks.DetailListener;
import auth.otp.callbacks.DetailViewModel;

import id.co.valderex.absence_list.AbsenceListActivity;
import id.co.valderex.attendance.AttendanceActivity;
import id.co.brimeza.otp.OtpActivity;
import id.co.welretec.altenex.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

/**
 * Shared callback holding a captured target and argument.
 */
public final class CallbackWrapper implements
        Observer,
        TabLayoutMediator.TabConfigurationStrategy,
        PinEntryEditText.OnPinEnteredListener
{

    public final int kind;
    /**
     * The owning screen: an AbsenceListActivity for onChanged, an AttendanceActivity for
     * onConfigureTab, or an OtpActivity for onPinEntered.
     */
    public final Object target;
    /**
     * Paired with target: the Menu used for the highlight, the list of tab title resource ids, or
     * the secret string passed on with the OTP.
     */
    public final Object arg;

    /**
     * The callbacks ignore kind and cast target and arg to the types they expect, so a mismatched
     * pair fails with ClassCastException.
     */
    public CallbackWrapper(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override public void onChanged(Object value) {
        AbsenceListActivity activity = (AbsenceListActivity) target;
        Menu menu = (Menu) arg;
        Boolean show = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(show, "it");
        // Only true shows the highlight; false leaves the screen unchanged, so this observer never
        // hides anything.
        if (show) {
            // The content is created empty and then filled through setters with the QR code nav
            // item, the title string and the scan description.
            HighlightHelper.HighlightContent content = new HighlightHelper.HighlightContent(null, null, null);
            content.setViewId(R.id.nav_qr_code);
            content.setTitleId(R.string.click_here);
            content.setDescId(R.string.desc_scan_qr);
            AbsenceListActivity.DismissListener listener = new AbsenceListActivity.DismissListener();
            HighlightHelper.INSTANCE.showHighlights(
                    activity,
                    menu,
                    CollectionsKt.mutableListOf(
                            content
                    ),
                    listener
            );
        }
    }

    @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
        AttendanceActivity activity = (AttendanceActivity) target;
        List<Integer> titles = (List<Integer>) arg;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(titles, "$titles");
        // position indexes titles directly, so the list needs one entry per tab: position 2 shows
        // the string resource held at titles.get(2), and a shorter list throws
        // IndexOutOfBoundsException.
        tab.setText(activity.getResources().getString((int) ((Number) titles.get(position)).intValue()));
    }

    @Override public void onPinEntered(CharSequence sequence) {
        OtpActivity activity = (OtpActivity) target;
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$secret");
        // Partial input is ignored: "12345" returns here, and only a six-character entry such as
        // "123456" goes on to verification.
        if (sequence.length() != 6) {
            return;
        }
        String sequenceFinal = sequence.toString();
        DetailViewModel vm = activity.vm;
        // vm is a late-initialised property, so reaching this before the activity sets it throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        final Student student = activity.getStudentData();
        Integer id;
        // Without student data the id is null, and that null is passed on to the verification
        // continuation.
        if (student != null) {
            id = student.studentId;
        }
        else {
            id = null;
        }
        final String repoToken = vm.getRepository().getUsersId();

        final DetailListener callback = new DetailListener(vm);
        // Loading is switched on before the launch, and the same listener is handed to both the
        // exception handler and the continuation.
        callback.setLoading(true);
        try {
          CoroutineLauncher.launch(
                  CoroutineLauncher.createScope(new VerifyExceptionHandler(callback)),
                  null,
                  0,
                  new VerifyOtpContinuation(repoToken, id, sequenceFinal, str, callback),
                  3
          );
        } catch (final HttpException e) {
          // Only an HttpException thrown while launching reaches here; it turns loading off and
          // shows the response's HTTP status message.
          callback.setLoading(false);
          callback.showError(e.message());
        }
    }
}
