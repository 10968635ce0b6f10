package com.sybero.add_in.showbytsmobile.ui

import android.content.Intent
import android.os.Bundle
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseActivity
import com.sybero.add_in.showbytsmobile.utils.IAssistantIntentHandler

/**
 * The launcher activity: hosts the navigation graph (splash first) and hands each new intent to
 * the topmost screen when that screen handles assistant intents.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        (getTopmostFragment() as? IAssistantIntentHandler)?.handleIntent(intent)
    }
}
