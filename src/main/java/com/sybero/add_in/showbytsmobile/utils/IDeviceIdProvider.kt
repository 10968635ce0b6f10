/*
 * Contract for supplying a device identifier as a String.
 */
package com.sybero.add_in.showbytsmobile.utils

interface IDeviceIdProvider {
    fun provideDeviceId(): String
}
