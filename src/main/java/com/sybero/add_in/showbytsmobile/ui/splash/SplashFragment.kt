/*
 * Shows the splash layout, asks the view model to clear the temporary session, and moves to the
 * display screen once that request reports a result.
 */
package com.sybero.add_in.showbytsmobile.ui.splash

import android.os.Bundle
import android.view.View
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseFragment

class SplashFragment : BaseFragment<SplashViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer ignores the delivered Result, so navigation happens whether the cleanup
        // succeeded or failed.
        viewModel.cleanUpTemporarySessionSubscription.observe(viewLifecycleOwner) {
            navigate(R.id.action_splashFragment_to_displayFragment)
        }

        viewModel.cleanUpTemporarySession()
    }

    override fun getVMClass() = SplashViewModel::class.java

    override fun getLayoutID() = R.layout.fragment_splash
}
