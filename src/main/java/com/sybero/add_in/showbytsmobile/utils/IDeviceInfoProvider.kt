/*
 * Contract for the device-kind checks behind Amazon, redbox and rotation decisions.
 */
package com.sybero.add_in.showbytsmobile.utils

interface IDeviceInfoProvider {
    fun isAmazonDevice(): Boolean
    fun isItRedboxMini(): Boolean
    fun isDeviceNotAllowedToRotateByFramework(): Boolean
}
