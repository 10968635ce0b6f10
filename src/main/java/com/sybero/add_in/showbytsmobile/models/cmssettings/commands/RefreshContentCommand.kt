/*
 * UI command whose logged commandName is its class simple name.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.commands

class RefreshContentCommand : DisposableUICommand() {
    override val commandName: String
        get() = RefreshContentCommand::class.java.simpleName
}
