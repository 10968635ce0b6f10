/*
 * Supplies a device ID taken from the MAC address of the interface named wlan0. provideDeviceId
 * checks the preferences cache first and scans network interfaces only when the cache is empty. A
 * found address is stored, so later calls return the cached text.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.util.Log
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter
import com.sybero.add_in.showbytsmobile.extensions.builder
import java.net.NetworkInterface
import javax.inject.Inject

class MACAddressProvider @Inject constructor(
    private val reader: PreferencesReader,
    private val writer: PreferencesWriter
) : IDeviceIdProvider{

    override fun provideDeviceId(): String {
        val cachedMACAddress = reader.getMACAddress()

        val result: String
        if (cachedMACAddress.isEmpty()) {
            result = getAMACAddress()
            // Empty results are not saved, so a device without a readable address is scanned again
            // on every call.
            if (result.isNotEmpty()) writer.saveMACAddress(result)
        } else
            result = cachedMACAddress

        return result
    }

    private fun getAMACAddress(): String {
        var result = ""
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces().toList()
            for (networkInterface in networkInterfaces) {
                if (networkInterface.name.equals("wlan0", ignoreCase = true)) {
                    // An interface with no hardware address ends the scan with an empty result.
                    val macBytes = networkInterface.hardwareAddress ?: return ""
                    // Each byte becomes two uppercase hex digits plus a colon. Six bytes give 18
                    // characters, trimmed to 17, as in 0A:1B:2C:3D:4E:5F.
                    result = StringBuilder().builder {
                        macBytes.forEach { macByte ->
                            append(String.format("%02X:", macByte))
                        }
                        // Drop the trailing separator
                        if (this.isNotEmpty()) deleteCharAt(this.length - 1)
                        this
                    }
                    break
                }
            }
        } catch (ex: Exception) {
            Log.e(
                MACAddressProvider::class.java.name,
                "Can't get a MAC address from this device",
                ex
            )
        }
        return result
    }
}
