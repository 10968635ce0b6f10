/*
 * Contract for handling an incoming Intent, which may be null.
 */
package com.sybero.add_in.showbytsmobile.utils

import android.content.Intent

interface IAssistantIntentHandler {
    fun handleIntent(intent: Intent?)
}
