package app.callback;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.api.request.AuthRequests;
import app.api.request.VerifyExceptionHandler;
import app.api.request.VerifyOtpContinuation;
import app.collections.CoroutineHelper;
import coroutine.CoroutineLauncher;
import app.dialogs.HighlightHelper;
import app.model.item.Student;

import auth.otp.callbacks.DetailListener;
import auth.otp.callbacks.DetailViewModel;

import id.co.valderex.absence_list.AbsenceListActivity;
import id.co.valderex.attendance.AttendanceActivity;
import id.co.brimeza.otp.OtpActivity;
import id.co.welretec.altenex.R;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Shared callback holding a captured target and argument; {@code kind} selects the
 * critical section run by {@link #execute()}.
 */
public final class CallbackWrapper implements
        SynchronizationGuard.CriticalSection,
        Continuation,
        Observer,
        TabLayoutMediator.TabConfigurationStrategy,
        PinEntryEditText.OnPinEnteredListener,
        ChipGroup.OnCheckedChangeListener,
        b8.d.b_2
{

    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * kind is read only by execute(); the other callbacks ignore it and cast target and arg to the
     * types they expect, so a mismatched pair fails with ClassCastException.
     */
    public CallbackWrapper(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 0 returns Uploader.d's result. Kinds 1 and 2 return null. Any kind other than 0 or 1
     * takes the default branch, so arg must then be a Map.
     */
    @Override public Object execute() {
        switch (kind) {
            case 0:
                Uploader uploader = (Uploader) target;
                TransportContext context = (TransportContext) arg;
                return Uploader.d(uploader, context);
            case 1:
                Uploader.g(
                        (Uploader) target,
                        (Iterable) arg
                );
                return null;
            default: // case 2:
                Uploader.c(
                        (Uploader) target,
                        (Map) arg
                );
                return null;
        }
    }

    /**
     * The task passed in is returned unchanged, so the continuation's result is that same task and
     * not a new value.
     */
    @Override
    public Object then(Task task) {
        ConfigFetchHandler.c((ConfigFetchHandler) target, (Date) arg, task);
        return task;
    }

    /**
     * value must be a non-null Boolean, because the if below unboxes it. A false value shows
     * nothing.
     */
    @Override public void onChanged(Object value) {
        AbsenceListActivity activity = (AbsenceListActivity) target;
        Menu menu = (Menu) arg;
        Boolean show = (Boolean) value;
        final int defaultValue = AbsenceListActivity.defaultValue;
        uf.g_2.f(activity, "this$0");
        uf.g_2.e(show, "it");
        if (show) {
            // The list holds one highlight, aimed at the QR code menu item.
            HighlightHelper.HighlightContent content = new HighlightHelper.HighlightContent(null, null, null);
            content.viewId = R.id.nav_qr_code;
            content.titleId = R.string.click_here;
            content.descId = R.string.desc_scan_qr;
            AbsenceListActivity.DismissListener listener = new AbsenceListActivity.DismissListener();
            HighlightHelper.showHighlights(
                    activity,
                    menu,
                    CoroutineHelper.listOf(
                            content
                    ),
                    listener
            );
        }
    }

    /**
     * position indexes straight into titles. The list needs an entry for every tab, or get throws
     * IndexOutOfBoundsException. Each entry is a string resource id.
     */
    @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
        AttendanceActivity activity = (AttendanceActivity) target;
        List<Integer> titles = (List<Integer>) arg;
        uf.g_2.f(activity, "this$0");
        uf.g_2.f(titles, "$titles");
        tab.setText(activity.getResources().getString((int) ((Number) titles.get(position)).intValue()));
    }

    @Override public void onPinEntered(CharSequence sequence) {
        OtpActivity activity = (OtpActivity) target;
        String str = (String) arg;
        final int defaultResult = OtpActivity.defaultResult;
        uf.g_2.f(activity, "this$0");
        uf.g_2.f(str, "$secret");
        // Only a complete six-character pin goes on. For example, five digits return here and send
        // nothing.
        if (sequence.length() != 6) {
            return;
        }
        String sequenceFinal = sequence.toString();
        DetailViewModel vm = activity.viewModel;
        if (vm == null) {
            uf.g_2.m("vm");
            // throw null raises a NullPointerException if the call above returns.
            throw null;
        }
        final Student student = activity.studentData;
        Integer id;
        // Without student data the request still goes out, with a null id.
        if (student != null) {
            id = student.studentId;
        }
        else {
            id = null;
        }
        final int none = AuthRequests.NONE;
        final String repoToken = vm.repository.getToken();

        final DetailListener callback = new DetailListener(vm);
        // Loading is turned on before the launch. The catch below turns it off only when launch
        // itself throws HttpException synchronously.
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
          callback.setLoading(false);
          callback.onError(e.a);
        }
    }
}
