/*
 * Base activity for screens that host a NavHostFragment at R.id.nav_host_fragment. It injects a
 * view model factory and sends key events and back presses to the topmost fragment, which is the
 * last child of the nav host's child fragment manager. It also hides the soft keyboard every time
 * the fragment back stack changes.
 */
package com.sybero.add_in.showbytsmobile.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.dagger.Injector
import com.sybero.add_in.showbytsmobile.utils.events.BackPressedListener
import com.sybero.add_in.showbytsmobile.utils.events.KeyEventListener
import javax.inject.Inject

open class BaseActivity : AppCompatActivity() {

    /**
     * Filled by injectIntoActivity in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val fragmentBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        onFragmentBackStackChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so viewModelFactory is already set when fragments
        // that super.onCreate restores could read it.
        Injector
            .buildModelsComponent()
            .injectIntoActivity(this)

        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener(fragmentBackStackChangedListener)

    }


    private fun onFragmentBackStackChanged() {
        val nhf = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (nhf != null) {
            val currentFragment = nhf.childFragmentManager.fragments.last()
        }

        // The keyboard is hidden on every back stack change, whether a fragment was added or
        // removed.
        hideKeyboard()
    }

    internal fun hideKeyboard() {
        // The window token comes from the decor view, so the keyboard is hidden for the whole
        // window no matter which view has focus.
        val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
                window?.decorView?.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }


    /**
     * The fragment is only notified; it cannot consume the event, because the result of
     * super.dispatchKeyEvent is always returned.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {

        if (event != null) {
            val fragment = getTopmostFragment()
            if (fragment is KeyEventListener) {
                fragment.onKeyEventHappened(event)
            }
        }

        return super.dispatchKeyEvent(event)

    }

    /**
     * The topmost fragment gets the first chance to handle back. The default behaviour runs only
     * when that fragment returns false or does not implement BackPressedListener.
     */
    override fun onBackPressed() {
        val topmostFragment = getTopmostFragment()
        if (topmostFragment is BackPressedListener) {
            val isBackPressHandled = topmostFragment.handleBackPressed()
            if (!isBackPressHandled) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns null when no fragment has the nav host id or when that fragment is not a
     * NavHostFragment.
     */
    protected fun getTopmostFragment(): Fragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: return null

        if (fragment is NavHostFragment) {
            val fragments = fragment.childFragmentManager.fragments
            return fragments[fragments.size - 1]
        }

        return null
    }
}
