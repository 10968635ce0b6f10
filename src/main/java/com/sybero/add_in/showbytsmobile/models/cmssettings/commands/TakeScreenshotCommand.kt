/*
 * UI command named after its class, exposing its constructor flag useLegacyEndpoint as a public
 * property.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.commands

class TakeScreenshotCommand(val useLegacyEndpoint: Boolean) : DisposableUICommand() {
    override val commandName: String
        get() = TakeScreenshotCommand::class.java.simpleName
}
