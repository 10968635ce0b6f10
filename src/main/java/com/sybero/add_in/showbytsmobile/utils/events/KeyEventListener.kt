/*
 * Declares one callback that hands an Android KeyEvent to an implementer.
 */
package com.sybero.add_in.showbytsmobile.utils.events

import android.view.KeyEvent

interface KeyEventListener {

    fun onKeyEventHappened(event: KeyEvent)
}
