/*
 * Overrides nothing; being set at all keeps link navigation inside the visit WebView.
 */
package id.co.welretec.ui.visit

import android.webkit.WebViewClient

class VisitPlanWebViewClient: WebViewClient() {
}
