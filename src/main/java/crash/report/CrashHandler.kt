/*
 * Remembers which objects have reported a crash. While enabled and once reporting is ready, it
 * also inspects the throwable and saves a CrashShield report.
 */
package crash.report

import ii.ViewAdapters
import l5.CrashReport
import v4.ReportingConfig

import java.util.Collections
import java.util.WeakHashMap

object CrashHandler {
    var enabled = false

    /**
     * Has weak keys, so a sender drops out once it is garbage collected. Membership uses the
     * sender's equals and hashCode.
     */
    val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    fun reportCrash(sender: Any, th: Throwable?) {
        if (!enabled) return
        // The sender is recorded even when ReportingConfig is not ready, so isReported can be true
        // with no report saved.
        reportedObjects += sender
        if (ReportingConfig.isReady()) {
            ViewAdapters.inspect(th)
            CrashReport(th, CrashReport.ReportType.CrashShield).save()
        }
    }

    fun isReported(sender: Any) = sender in reportedObjects
}
