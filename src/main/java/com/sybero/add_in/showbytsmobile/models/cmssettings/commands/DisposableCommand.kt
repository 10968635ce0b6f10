package com.sybero.add_in.showbytsmobile.models.cmssettings.commands

import com.sybero.add_in.showbytsmobile.utils.Logger

/**
 * This is a generic base class every disposable command should extend
 */
abstract class DisposableCommand {
    /**
     * Logs the execution of the command
     */
    open fun execute() {
        Logger.logInfo(Logger.TAG_CMS_SETTINGS, "Executing the $commandName, command...")
    }

    /**
     * Used in the execution log line. Subclasses return their simple class name.
     */
    abstract val commandName: String
}
