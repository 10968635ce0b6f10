/*
 * Base type for UI commands, which inherit DisposableCommand's logging execute unchanged.
 */
package com.sybero.add_in.showbytsmobile.models.cmssettings.commands

abstract class DisposableUICommand : DisposableCommand()
