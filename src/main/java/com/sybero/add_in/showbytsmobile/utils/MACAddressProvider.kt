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
        val mACAddress = reader.getMACAddress()

        val result: String
        // Only a non-empty address is saved, so a failed lookup runs again on every call.
        if (mACAddress.isEmpty()) {
            result = getAMACAddress()
            if (result.isNotEmpty()) writer.saveMACAddress(result)
        } else
            result = mACAddress

        return result
    }

    private fun getAMACAddress(): String {
        var result = ""
        try {
            val intrfaces = NetworkInterface.getNetworkInterfaces().toList()
            for (ntwIntr in intrfaces) {
                // Only the wlan0 interface is read; without it the result stays empty.
                if (ntwIntr.name.equals("wlan0", ignoreCase = true)) {
                    // A null hardware address ends the search with an empty result.
                    val arrByteMAC = ntwIntr.hardwareAddress ?: return ""
                    // Each byte becomes two uppercase hex digits plus a colon; negative bytes
                    // format unsigned, so six bytes give "01:23:45:67:89:AB".
                    result = StringBuilder().builder {
                        arrByteMAC.forEach { bMAC ->
                            append(String.format("%02X:", bMAC))
                        }
                        // Drop the trailing separator
                        if (this.isNotEmpty()) deleteCharAt(this.length - 1)
                        this
                    }
                    break
                }
            }
        } catch (ex: Exception) {
            // This logs through Log directly, so unlike Logger it also logs in release builds.
            Log.e(
                MACAddressProvider::class.java.name,
                "Can't get a MAC address from this device",
                ex
            )
        }
        return result
    }
}
