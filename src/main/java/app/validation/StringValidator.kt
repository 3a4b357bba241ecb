/*
 * Runs TextScanner over one input string and turns its label into a yes/no answer. An error thrown
 * during the check is reported to CrashHandler and the answer is false. Whenever
 * CrashHandler.isReported(this) is true, the method returns false without scanning.
 */
package app.validation

import crash.report.CrashHandler
import scanner.TextScanner

object StringValidator {
    private var checkedFlag: Boolean = false
    private var errorFlag: Boolean = false

    // True when the text model labels the input as anything other than "none".
    fun isValid(input: String): Boolean {
        if (CrashHandler.isReported(this)) return false
        try {
            var status: String? = null
            if (!CrashHandler.isReported(this)) {
                try {
                    val buffer = FloatArray(30) { 0f }
                    val result = TextScanner.scan(1, arrayOf(buffer), arrayOf(input))
                    // A null result or a null first entry counts as "none", which makes the input
                    // invalid. If the scan throws, status stays null and the method also returns
                    // false.
                    status = result?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashHandler.reportCrash(this, e)
                }
            }
            return status != null && "none" != status
        } catch (e: Throwable) {
            CrashHandler.reportCrash(this, e)
            return false
        }
    }
}
