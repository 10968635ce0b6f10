package com.sybero.add_in.showbytsmobile.utils.webview

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.LiveData

import com.sybero.add_in.showbytsmobile.extensions.replaceHttpsToHttpScheme
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData

class SimplifiedWebViewClient : WebViewSubscriptionClient() {


    private val redirectSubscription = SingleActionLiveData<String>()
    override val webViewRedirectSubscription: LiveData<String>
        get() = redirectSubscription

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        request?.url?.toString()?.let {
            if (it.isNotEmpty()) {
                redirectSubscription.sendAction(it)
            }
        }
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
        super.onReceivedSslError(view, handler, error)
        // Pages already on plain HTTP continue loading; otherwise the page is reloaded over HTTP.
        if (view?.url?.startsWith("http://") == true) {
            handler?.proceed()
        } else {
            redirectToHttpSchemeUrl(view)
        }
    }

    private fun redirectToHttpSchemeUrl(webView: WebView?) {
        var url = webView?.url
        if (url != null) {
            url = url.replaceHttpsToHttpScheme()
            redirectSubscription.sendAction(url)
        }
    }
}
