/*
 * Two outcomes that Result.status reports: SUCCESS or FAILED.
 */
package com.sybero.add_in.showbytsmobile.data.transmit

enum class ResultStatus{
    SUCCESS,
    FAILED
}
