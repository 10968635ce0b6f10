/*
 * Starts MainActivity in a new task in response to two broadcasts. On boot completion it does so
 * only when there is a context, a network connection, and the injected reader reports auto boot as
 * enabled. On ACTION_NEED_REBOOT it only needs a non-null context.
 */
package com.sybero.add_in.showbytsmobile.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.extensions.hasNetworkConnection
import com.sybero.add_in.showbytsmobile.ui.MainActivity

/**
 * Receives an ACTION_BOOT* event and starts the application immediately.
 */
class RebootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent or action becomes an empty string, which matches neither branch, so
        // nothing happens.
        when(intent?.action ?: "") {

            Intent.ACTION_BOOT_COMPLETED -> {

                if (null != context && context.hasNetworkConnection()) {

                    // The reader is only consulted after the network check passes.
                    val needStart = Injector.anAppComponent.reader.isAutoBootEnabled()

                    if (needStart) {

                        startTheLauncherActivity(context)
                    }
                }
            }
            ACTION_NEED_REBOOT -> {

                if (null != context) {

                    startTheLauncherActivity(context)
                }
            }
        }
    }

    /**
     * Starts the [MainActivity].
     *
     * @param context a context to start the activity
     */
    private fun startTheLauncherActivity(context: Context) {

        val activityIntent = Intent(context, MainActivity::class.java).apply {

            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK or the call throws.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(activityIntent)
    }

    /**
     * Any broadcast with this action that reaches the receiver relaunches the app, skipping the
     * network and auto-boot checks.
     */
    companion object {

        /**
         * A general reboot intent action.
         */
        const val ACTION_NEED_REBOOT = "ACTION_NEED_REBOOT"
    }
}
