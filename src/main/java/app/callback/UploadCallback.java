/*
 * Wraps one call into the transport Uploader so it can run as a SynchronizationGuard critical
 * section; execute passes the stored uploader, context and attempt to Uploader.h and returns null.
 */
package app.callback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCallback implements SynchronizationGuard.CriticalSection {

	public final Uploader uploader;
	public final TransportContext context;
	public final int attempt;

	public UploadCallback(Uploader uploader, TransportContext context, int attempt) {
		this.uploader = uploader;
		this.context = context;
		this.attempt = attempt;
	}

	@Override
	public final Object execute() {
		Uploader.h(uploader, context, attempt);
		return null;
	}


}
