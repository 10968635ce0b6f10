/*
 * Starts a remote display cast service that shows a web URL on a cast device, and forwards later
 * URL and scroll changes from the phone to it. startCastRemoteService first stores the
 * CastController, then starts CastPresentationService with a notification that reopens the calling
 * activity. When the service is created, it is held weakly and a ServiceLoadedCallback waits for
 * its loaded flag before sending the URL and orientation. A session error or end both close the
 * session on CastController and reset the route, and an error also sends a localized message
 * through remoteServiceErrorSubscription.
 */
package com.sybero.add_in.showbytsmobile.utils.cast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.common.api.Status

import java.lang.ref.WeakReference

import javax.inject.Inject

class CastRemoteController @Inject constructor(private val appContext: Context) {

    private val TAG = CastRemoteController::class.java.name + "_CAST:"

    /**
     * Set only by initWithArgs, before the service starts, so the session callbacks below can
     * always read it.
     */
    private lateinit var castController: CastController
    /**
     * A weak reference, so this controller does not keep the service object alive. It is assigned
     * only in onServiceCreated, which is why the forwarding methods check isInitialized first.
     */
    private lateinit var castPresentationService: WeakReference<CastPresentationService>
    private val remoteServiceErrorSubscriptionData = SingleActionLiveData<String>()

    @Suppress("unused")
    private var modePortrait: Boolean = false

    /**
     * A read-only view of the error channel, so observers cannot post messages themselves.
     */
    internal val remoteServiceErrorSubscription: LiveData<String>
        get() = remoteServiceErrorSubscriptionData

    internal fun startCastRemoteService(castingURL: String, modePortrait: Boolean, castDevice: CastDevice, castController: CastController, fromBehalfActivityClass: Class<out AppCompatActivity>) {
        Log.i(TAG, "Starting cast remote service with args: url = $castingURL, modePortrait = $modePortrait, castDevice = $castDevice, castController = $castController")
        // Must run before startService, because the error and end callbacks call castController.
        initWithArgs(modePortrait, castController)
        // Tapping the service notification opens fromBehalfActivityClass through the intent built
        // below.
        val options = CastRemoteDisplayLocalService.NotificationSettings.Builder()
                .setNotificationPendingIntent(buildPendingIntent(fromBehalfActivityClass))
                .build()
        CastRemoteDisplayLocalService.startService(appContext, CastPresentationService::class.java, "YOUR_CAST_APP_ID", castDevice, options, object : CastRemoteDisplayLocalService.Callbacks {

            override fun onServiceCreated(castService: CastRemoteDisplayLocalService) {
                Log.i(TAG, "Cast remote service was created, service = $castService")
                // Only the CastPresentationService subclass is kept. Any other service type leaves
                // castPresentationService unset, so URL and scroll forwarding stay inactive.
                if (castService is CastPresentationService) {
                    castPresentationService = WeakReference(castService)
                    val serviceLoaded = castService.isServiceLoaded
                    // The URL and orientation are not sent yet. The callback sends them once
                    // isServiceLoaded reads true.
                    serviceLoaded.addOnPropertyChangedCallback(ServiceLoadedCallback(serviceLoaded, castService, castingURL, modePortrait))
                }
            }

            override fun onRemoteDisplaySessionStarted(castService: CastRemoteDisplayLocalService) {
                Log.i(TAG, "Cast remote service has started, service = $castService")
            }

            override fun onRemoteDisplaySessionError(status: Status) {
                Log.i(TAG, "Cast remote service finished with error: $status")
                // Ending the session comes before resetting the route. The error text is sent only
                // after both.
                castController.onCastSessionEnd()
                castController.resetToDefaultRoute()
                remoteServiceErrorSubscriptionData.sendAction(appContext.getString(R.string.cast_remote_service_display_error_text))
            }

            // Unlike the error path, a normal end sends no message to observers.
            override fun onRemoteDisplaySessionEnded(castService: CastRemoteDisplayLocalService) {
                Log.i(TAG, "Cast remote service. Session was finished for service = $castDevice")
                castController.onCastSessionEnd()
                castController.resetToDefaultRoute()
            }
        })
    }

    private fun initWithArgs(modePortrait: Boolean, castController: CastController) {
        Log.i(TAG, "Init remote controller with an arguments: mode portrait = $modePortrait, cast controller = $castController")
        this.modePortrait = modePortrait
        this.castController = castController
    }

    private fun buildPendingIntent(behalfActivityClass: Class<out AppCompatActivity>): PendingIntent {
        // SINGLE_TOP with CLEAR_TOP means that if the activity is already in the task, the
        // activities above it are cleared and the existing instance receives the intent.
        return PendingIntent.getActivity(appContext, 0, Intent(appContext, behalfActivityClass)
                .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP }, 0)
    }

    internal fun releaseCastService() {
        // stopService is called only when a service instance exists, so calling this with no
        // active session does nothing.
        if (CastRemoteDisplayLocalService.getInstance() != null) {
            CastRemoteDisplayLocalService.stopService()
        }
    }

    internal fun onWebUrlChanged(url: String) {
        // Skipped before the first onServiceCreated. The get() below also returns null once the
        // service has been collected, and then the call is dropped.
        if (this::castPresentationService.isInitialized) {
            castPresentationService.get()?.run {
                setRecentDisplayingURL(url)
            }
        }
    }

    /**
     * The scroll offsets and direction flags are passed to the service unchanged.
     */
    internal fun onWebContentScrollChanged(horizontalScroll: Int, verticalScroll: Int, increasingHorizontally: Boolean, increasingVertically: Boolean) {
        if (this::castPresentationService.isInitialized) {
            castPresentationService.get()?.run {
                onWebViewScrollChanged(horizontalScroll, verticalScroll, increasingHorizontally, increasingVertically)
            }
        }
    }
}
