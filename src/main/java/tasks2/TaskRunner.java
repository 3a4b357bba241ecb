/*
 * A Runnable whose action is picked by kind, with target and argument cast to the types that kind
 * expects. A mismatched type throws ClassCastException when run. Kind 0 logs a fragment
 * strict-mode violation and rethrows it. Kind 1 schedules a follow-up task on the main looper.
 * Kinds 2, 3 and all others forward target and argument to static methods on
 * performance-monitoring config and gauge classes.
 */
package tasks2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.Random;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                String fragmentName = (String) target;
                Violation violation = (Violation) argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation escapes run, so it ends up in the thread's uncaught-exception
                // handling.
                throw violation;
            }
            case 1: {
                Context context = (Context) argument;
                // From API 28 an asynchronous main-looper handler is used; older versions get a
                // plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Post the follow-up task after a randomized delay
                int extraDelay = new Random().nextInt(Math.max(1000, 1));
                // Math.max(1000, 1) is 1000, so extraDelay is 0 to 999 and the task waits between
                // 5000 and 5999 ms.
                handler.postDelayed(new androidx.activity.g_2(context, 6), extraDelay + 5000);
                return;
            }
            case 2:
                DeviceCacheManager.a((DeviceCacheManager) target, (Context) argument);
                return;
            case 3:
                CpuGaugeCollector.b((CpuGaugeCollector) target, (Timer) argument);
                return;
            // Every kind other than 0 to 3 ends here, so the target must be a
            // MemoryGaugeCollector.
            default:
                MemoryGaugeCollector.b((MemoryGaugeCollector) target, (Timer) argument);
                return;
        }
    }
}
