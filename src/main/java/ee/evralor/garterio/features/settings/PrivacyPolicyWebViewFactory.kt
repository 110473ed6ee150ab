/*
 * Builds a WebView for the given Context that shows the privacy policy page bundled in the app's
 * assets.
 */
package ee.evralor.garterio.features.settings

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object PrivacyPolicyWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        // Keeps link navigation inside this view instead of handing it to an external browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("file:///android_asset/privacy_policy.html")
        return webView
    }
}
