/*
 * Declares the cast contract a screen uses: attach route discovery to a button, pass page URL and
 * scroll changes on to the cast target, and release the remote service. Extending
 * LifecycleObserver lets implementations tie callbacks to lifecycle events.
 */
package com.sybero.add_in.showbytsmobile.utils.cast

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.mediarouter.app.MediaRouteButton

interface CastController : LifecycleObserver {
    fun initMediaRouter(
        webUrl: String,
        modePortrait: Boolean,
        mediaRouteButton: MediaRouteButton
    )
    fun onWebUrlChanged(url: String)
    fun onWebContentScrollChanged(horizontalScroll: Int, verticalScroll: Int, increasingHorizontally: Boolean, increasingVertically: Boolean)
    fun addMediaRouterCallback()
    fun removeMediaRouterCallback()
    fun releaseServiceInstance()
    fun resetToDefaultRoute()
    fun onCastSessionEnd()
    fun getRemoteServiceErrorSubscription(): LiveData<String>
}
