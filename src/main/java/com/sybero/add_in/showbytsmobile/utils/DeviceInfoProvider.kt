/*
 * Detects device kinds from Build fields and package features, and reports them through
 * IDeviceInfoProvider. Manufacturer and model are read once per instance. Each flag is a lazy
 * value computed on its first query, and the rotation flag combines the Amazon and redbox results.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.content.Context
import android.os.Build
import javax.inject.Inject

class DeviceInfoProvider @Inject constructor(
    private val appContext: Context
) : IDeviceInfoProvider {

    companion object {
        private const val AMAZON = "amazon"
        private const val REDBOX = "redbox"
        private const val FIRE_TV_FLAG = "AFT"
        private const val FIRE_TV_SYSTEM_FEATURE = "amazon.hardware.fire_tv"
    }

    private val deviceManufacturer = Build.MANUFACTURER ?: ""
    private val deviceModel = Build.MODEL ?: ""

    private val fireTvDevice by lazy {
        // A device counts as Fire TV when its model starts with AFT or the system reports the Fire
        // TV feature, whatever its manufacturer.
        deviceModel.startsWith(FIRE_TV_FLAG) ||
                appContext.packageManager.hasSystemFeature(FIRE_TV_SYSTEM_FEATURE)
    }

    private val manufacturedByAmazon by lazy {
        deviceManufacturer.equals(AMAZON, ignoreCase = true)
    }

    private val amazonDevice by lazy {
        manufacturedByAmazon || fireTvDevice
    }

    private val redboxMini by lazy {
        deviceModel.contains(REDBOX, true)
    }

    private val notAllowedToRotate by lazy {
        amazonDevice || redboxMini
    }

    override fun isAmazonDevice() = amazonDevice

    override fun isItRedboxMini() = redboxMini

    override fun isDeviceNotAllowedToRotateByFramework() = notAllowedToRotate
}
