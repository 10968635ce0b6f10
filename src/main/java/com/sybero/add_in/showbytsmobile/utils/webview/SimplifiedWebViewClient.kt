/*
 * Reports each non-empty URL the WebView is about to navigate to through a LiveData stream, while
 * still letting the WebView load that URL itself. Both shouldOverrideUrlLoading overloads do the
 * same work, because which one the platform calls depends on the Android version. Certificate
 * errors keep the default handling.
 */
package com.sybero.add_in.showbytsmobile.utils.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.LiveData

import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData

class SimplifiedWebViewClient : WebViewSubscriptionClient() {


    /**
     * Kept private so only this client can push URLs; observers get the read-only LiveData view
     * below.
     */
    private val redirectSubscription = SingleActionLiveData<String>()
    override val webViewRedirectSubscription: LiveData<String>
        get() = redirectSubscription

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request or URL, or an empty string, sends nothing.
        request?.url?.toString()?.let {
            if (it.isNotEmpty()) {
                redirectSubscription.sendAction(it)
            }
        }
        // Returning false lets the WebView carry on loading the URL, so observers only hear of the
        // navigation and cannot stop it.
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        url?.let {
            if (it.isNotEmpty()) {
                redirectSubscription.sendAction(it)
            }
        }
        return false
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default handling cancels the load, so a certificate error is neither passed over
        // nor worked around by reloading the page over plain HTTP.
        super.onReceivedSslError(view, handler, error)
    }
}
