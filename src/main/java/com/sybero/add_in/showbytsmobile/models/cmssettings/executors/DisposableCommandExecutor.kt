/*
 * Routes one-shot commands by type. UI commands are posted to observers, and reboot or restart
 * commands broadcast a reboot request to RebootReceiver and then end the process. Every other
 * command, including UI ones, then runs its own execute().
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.executors

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData

import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RebootDeviceCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RestartPlayerCommand
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData
import com.sybero.add_in.showbytsmobile.utils.receivers.RebootReceiver

import javax.inject.Inject

class DisposableCommandExecutor @Inject constructor(private val appContext: Context) {
    private val disposableUiCommandReceivedMutable = SingleActionLiveData<DisposableUICommand>()
    internal val disposableUiCommandReceivedSubscription: LiveData<DisposableUICommand>
        get() = disposableUiCommandReceivedMutable


    internal fun execute(command: DisposableCommand) {
        if (command is DisposableUICommand)
            // postValue lets execute be called from any thread; the value reaches observers on the
            // main thread.
            disposableUiCommandReceivedMutable.postValue(command)
        else if (command is RebootDeviceCommand || command is RestartPlayerCommand) {
            Intent(appContext, RebootReceiver::class.java).also {
                it.action = RebootReceiver.ACTION_NEED_REBOOT
                appContext.sendBroadcast(it)
            }
            // Runtime.exit does not return normally, so command.execute() below is never reached
            // for reboot or restart commands.
            Runtime.getRuntime().exit(0)
        }

        command.execute()
    }

}
