/*
 * Bridges the phone's media-route picker to a remote cast service. initMediaRouter builds the
 * route selector and route callback and attaches the selector to the button, and the
 * lifecycle-bound methods then register and drop that callback. Selecting a route reads the Cast
 * device from the route extras and starts the remote service with the latest URL. URL and scroll
 * changes go straight to castRemoteController, which also supplies the error LiveData.
 */
package com.sybero.add_in.showbytsmobile.utils.cast

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.sybero.add_in.showbytsmobile.ui.MainActivity
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CastControllerImpl @Inject constructor(
    private val appContext: Context,
    private val castRemoteController: CastRemoteController
): CastController {

    private val TAG = "${CastControllerImpl::class.java.name}_CAST:"

    /**
     * Set only by initMediaRouter. The other methods reach these two through mediaRouter?., so
     * while the router is null they are never read and the lateinit fields cannot throw.
     */
    private lateinit var mediaRouteSelector: MediaRouteSelector
    private lateinit var mediaRouterCallback: MediaRouter.Callback
    private var mediaRouter: MediaRouter? = null
    private var selectedCastDevice: CastDevice? = null
    /**
     * Last known page URL, written by initMediaRouter and onWebUrlChanged and read when a route is
     * selected, so casting starts on the page shown at that moment rather than the one given at
     * init.
     */
    private var recentWebUrl = ""

    override fun initMediaRouter(
        webUrl: String,
        modePortrait: Boolean,
        mediaRouteButton: MediaRouteButton
    ) {
        Log.i(
            TAG,
            "initMediaRouter with: url = $webUrl, modePortrait = $modePortrait, " +
                    "mediaRouterButton = $mediaRouteButton"
        )
        recentWebUrl = webUrl
        mediaRouter = MediaRouter.getInstance(appContext)
        // Only Cast routes in the category built from the id passed to categoryForCast appear in
        // the button's chooser and in discovery.
        mediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast("BD6A9F11"))
            .build()
        mediaRouterCallback = object : MediaRouter.Callback() {

            override fun onRouteSelected(router: MediaRouter?, route: MediaRouter.RouteInfo?) {
                Log.i(TAG, "onRouteSelected with: router = $router, route = $route")
                if (route != null) {
                    // A route whose extras hold no Cast device gives null here, so nothing is
                    // started. The modePortrait used below is the value captured by the
                    // initMediaRouter call that built this callback.
                    selectedCastDevice = CastDevice.getFromBundle(route.extras)
                    selectedCastDevice?.let { castDevice ->
                        Log.i(TAG, "selectedCastDevice is = $castDevice")
                        castRemoteController.startCastRemoteService(
                            recentWebUrl,
                            modePortrait,
                            castDevice,
                            this@CastControllerImpl,
                            MainActivity::class.java
                        )
                        // Runs only after the service start has been requested, and only when a
                        // device was found.
                        resolveOreoProblem()
                    }
                }
            }

            override fun onRouteUnselected(router: MediaRouter?, route: MediaRouter.RouteInfo?) {
                Log.i(TAG, "onRouteUnselected with: router = $router, route = $route")
                // Because this clears the device and releases the service, dropping the route ends
                // the cast the same way that ON_DESTROY does.
                selectedCastDevice = null
                releaseServiceInstance()
            }

        }
        mediaRouteButton.routeSelector = mediaRouteSelector
    }

    override fun onWebUrlChanged(url: String) {
        Log.i(TAG, "onWebUrlChanged to url: $url")
        recentWebUrl = url
        castRemoteController.onWebUrlChanged(url)
    }

    override fun onWebContentScrollChanged(
        horizontalScroll: Int,
        verticalScroll: Int,
        increasingHorizontally: Boolean,
        increasingVertically: Boolean
    ) {
        castRemoteController.onWebContentScrollChanged(
            horizontalScroll,
            verticalScroll,
            increasingHorizontally,
            increasingVertically
        )
    }

    override fun getRemoteServiceErrorSubscription(): LiveData<String> =
        castRemoteController.remoteServiceErrorSubscription

    // Sends the user to the home screen shortly after casting has started
    private fun resolveOreoProblem() {
        Log.i(TAG, "resolveOreoProblem")
        // Below API 26 nothing happens. From API 26 on, after a one-second wait on the main
        // thread, a HOME intent is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(intent)
            }
        }
    }

    /**
     * These three handlers fire only when the instance is added as an observer of a lifecycle.
     * ON_START turns on active discovery through CALLBACK_FLAG_REQUEST_DISCOVERY and ON_STOP
     * removes the callback, so scanning runs only while the owner is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun addMediaRouterCallback() {
        Log.i(TAG, "addMediaRouterCallback")
        mediaRouter?.addCallback(
            mediaRouteSelector,
            mediaRouterCallback,
            MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun removeMediaRouterCallback() {
        Log.i(TAG, "removeMediaRouterCallback")
        mediaRouter?.removeCallback(mediaRouterCallback)
    }

    /**
     * Also called from onRouteUnselected, so for one session it can run both there and on destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun releaseServiceInstance() {
        Log.i(TAG, "releaseServiceInstance")
        castRemoteController.releaseCastService()
    }

    override fun resetToDefaultRoute() {
        Log.i(TAG, "resetToDefaultRoute")
        mediaRouter?.let {
            // While the callback is registered, moving to the default route unselects the cast
            // route, which triggers onRouteUnselected and so releases the service.
            it.selectRoute(it.defaultRoute)
        }
    }

    override fun onCastSessionEnd() {
        Log.i(TAG, "onCastSessionEnd")
        // Only forgets the device; the route and the remote service are left as they are.
        selectedCastDevice = null
    }

}
