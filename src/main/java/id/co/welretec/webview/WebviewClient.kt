/*
 * Overrides nothing; being set at all keeps link navigation inside the WebView.
 */
package id.co.welretec.webview

import android.webkit.WebViewClient

class WebviewClient : WebViewClient(){

}
