/*
 * Wraps one upload call as a SynchronizationGuard critical section: it keeps an Uploader, a
 * TransportContext and a timestamp, and execute passes all three to the static Uploader.f.
 */
package app.callback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRunnable implements
        SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final TransportContext context;
    public final long eventTime;

    public UploadRunnable(Uploader uploader, TransportContext context, long timestamp) {
        this.uploader = uploader;
        this.context = context;
        this.eventTime = timestamp;
    }

    @Override public Object execute() {
        Uploader currentUploader = this.uploader;
        TransportContext currentContext = this.context;
        long time = this.eventTime;
        Uploader.f(currentUploader, currentContext, time);
        // The guarded work yields no value, so the guard always receives null.
        return null;
    }
}
