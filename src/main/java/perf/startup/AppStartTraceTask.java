/*
 * A Runnable that calls one of two static AppStartTrace methods on the stored trace, chosen by
 * kind: 0 calls b and any other value calls d.
 */
package perf.startup;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace trace, int kind) {
        this.kind = kind;
        this.trace = trace;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:
                AppStartTrace.b(trace);
                return;
            // Every kind other than 0 lands here.
            default:
                AppStartTrace.d(trace);
                return;
        }
    }
}
