/*
 * Holds four device settings as one immutable value: auto-boot, permanent highlighting, starting
 * the player with sound, and screen orientation.
 */
package com.sybero.add_in.showbytsmobile.data.dto.settings

import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenOrientation

data class SettingsDTO(
    val isAutoBootEnabled : Boolean,
    val isPermanentHighlightingEnabled : Boolean,
    val startPlayerWithSound : Boolean,
    val screenOrientation: ScreenOrientation
)
