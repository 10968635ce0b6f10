package com.sybero.add_in.showbytsmobile.utils

/**
 * The empty string, read as String.Empty.
 */
val String.Companion.Empty: String get() = ""

/**
 * Each getInstance call returns a new object, not a shared one.
 */
class Empty private constructor() {

    companion object{
        fun getInstance(): Empty{
            return Empty()
        }
    }
}
