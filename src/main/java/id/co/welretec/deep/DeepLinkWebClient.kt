/*
 * Subclasses WebViewClient with no overrides; setting it keeps navigation inside the WebView.
 */
package id.co.welretec.deep

import android.webkit.WebViewClient

class DeepLinkWebClient : WebViewClient()
