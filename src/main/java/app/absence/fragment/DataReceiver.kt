package app.absence.fragment

import app.bill.BillAdapter
import app.publication.ResponsePublication
import j5.j_2

/**
 * A singleton, so one shared instance serves both listener interfaces.
 */
object DataReceiver : BillAdapter.BillItemListener, j_2.a_2 {

    override fun onDataReceived(data: ResponsePublication.DataItem) {
        throw NullPointerException()
    }

    /**
     * Callback with the enabled state; turns the feature on when enabled,
     * unless it is marked as crashing.
     *
     * @param enabled True if enabled, otherwise false
     */
    override fun f(enabled: Boolean) {
        if (enabled) {
            if (!o5.a_2.b(a5.a_2::class.java)) {
                // The flag is set before the call, so it stays true if the call throws. The
                // throwable is passed on with the class and not rethrown.
                try {
                    a5.a_2.a = true
                    a5.a_2.d.a()
                } catch (e: Throwable) {
                    o5.a_2.a(a5.a_2::class.java, e)
                }
            }
        }
    }
}
