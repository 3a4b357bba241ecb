/*
 * Overrides nothing, so the visit WebView gets WebChromeClient's default behaviour throughout.
 */
package id.co.welretec.ui.visit

import android.webkit.WebChromeClient

class VisitPlanChromeClient: WebChromeClient() {
}
