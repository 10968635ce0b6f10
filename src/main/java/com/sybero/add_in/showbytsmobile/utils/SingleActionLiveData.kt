/*
 * sendAction sets the value. Each wrapped observer forwards only non-null values and then resets
 * the value to null, so a later subscriber does not receive an action that was already delivered.
 */
package com.sybero.add_in.showbytsmobile.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleActionLiveData<T> : MutableLiveData<T>() {

    // Delivers each non-null value once, then clears it
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            it?.let {
                observer.onChanged(it)
                value = null
            }
        })
    }

    fun sendAction(data: T) {
        value = data
    }
}
