/*
 * Base WebViewClient exposing a LiveData of redirect URLs for callers to observe.
 */
package com.sybero.add_in.showbytsmobile.utils.webview

import android.webkit.WebViewClient

import androidx.lifecycle.LiveData

abstract class WebViewSubscriptionClient : WebViewClient() {
    abstract val webViewRedirectSubscription: LiveData<String>
}
