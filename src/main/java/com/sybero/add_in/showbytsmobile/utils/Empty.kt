package com.sybero.add_in.showbytsmobile.utils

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
