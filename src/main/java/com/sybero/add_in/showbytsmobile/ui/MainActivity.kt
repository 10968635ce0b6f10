package com.sybero.add_in.showbytsmobile.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseActivity
import com.sybero.add_in.showbytsmobile.utils.IAssistantIntentHandler

/**
 * The launcher activity: hosts the navigation graph (splash first) and hands its launch intent and
 * each new intent to the topmost screen when that screen handles assistant intents.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        handIntentOn(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handIntentOn(intent)
    }

    private fun handIntentOn(intent: Intent?) {
        val navHost: Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) ?: return
        if (navHost.childFragmentManager.fragments.isNotEmpty()) {
            (getTopmostFragment() as? IAssistantIntentHandler)?.handleIntent(intent)
        }
    }
}
