/*
 * Pairs a status with an optional value or exception, both null by default.
 */
package com.sybero.add_in.showbytsmobile.data.transmit

data class Result<out T>(
    val status: ResultStatus,
    val result: T? = null,
    val exception: Exception? = null)
