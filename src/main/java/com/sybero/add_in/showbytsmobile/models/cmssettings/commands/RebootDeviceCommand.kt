/*
 * Non-UI command whose logged commandName is its class simple name.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.commands

class RebootDeviceCommand : DisposableCommand() {
    override val commandName: String
        get() = RebootDeviceCommand::class.java.simpleName
}
