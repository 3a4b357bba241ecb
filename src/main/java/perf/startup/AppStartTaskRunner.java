/*
 * A Runnable that calls one of three static AppStartTrace methods on the stored trace, chosen by
 * kind: 0 calls a, 1 calls e, and any other value calls c.
 */
package perf.startup;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTaskRunner implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    public AppStartTaskRunner(AppStartTrace trace, int kind) {
        this.kind = kind;
        this.trace = trace;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:
                AppStartTrace.a(trace);
                return;
            case 1:
                AppStartTrace.e(trace);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                AppStartTrace.c(trace);
                return;
        }
    }
}
