/*
 * Shows CMS-driven web content full screen in a WebView, keeps the system navigation hidden and
 * reacts to UI settings and one-off commands pushed from the CMS. onViewCreated picks the start
 * URL, configures the WebView through initContentWebView and observes the view model's
 * screen-highlight and cached-settings results. onStart subscribes to decor-view visibility
 * changes and starts settings retrieval, and onStop undoes the subscription, so the two run as a
 * pair. displayUrl is the main load path, and each call triggers a highlight check whose result
 * arrives in the screenHighlightState observer.
 */
package com.sybero.add_in.showbytsmobile.ui.display

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseCMSOrientedFragment
import com.sybero.add_in.showbytsmobile.data.dto.settings.SettingsDTO
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.extensions.changeScreenHighlightionMode
import com.sybero.add_in.showbytsmobile.extensions.finishTheApp
import com.sybero.add_in.showbytsmobile.extensions.getDecorView
import com.sybero.add_in.showbytsmobile.extensions.hide
import com.sybero.add_in.showbytsmobile.extensions.keepScreenOnBy
import com.sybero.add_in.showbytsmobile.extensions.loadUrlPreventDuplicates
import com.sybero.add_in.showbytsmobile.extensions.show
import com.sybero.add_in.showbytsmobile.extensions.showCustomSnackBar
import com.sybero.add_in.showbytsmobile.extensions.takeDecorViewScreenshot
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.DisposableUICommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.RefreshContentCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.commands.TakeScreenshotCommand
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ChangeChannelSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicScreenRefreshSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.CyclicUISetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.PermanentHighlightScreenSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.ScreenRotationSetting
import com.sybero.add_in.showbytsmobile.models.cmssettings.settings.uisettings.UISetting
import com.sybero.add_in.showbytsmobile.utils.Empty
import com.sybero.add_in.showbytsmobile.utils.IAssistantIntentHandler
import com.sybero.add_in.showbytsmobile.utils.Logger
import com.sybero.add_in.showbytsmobile.utils.events.BackPressedListener
import com.sybero.add_in.showbytsmobile.utils.events.KeyEventListener
import kotlinx.android.synthetic.main.fragment_display.*
import org.json.JSONObject

class DisplayFragment : BaseCMSOrientedFragment<DisplayViewModel>(), KeyEventListener,
    BackPressedListener, IAssistantIntentHandler {

    /**
     * The screenHighlightState observer registered here receives the results of the
     * checkScreenHighlightState calls made by each displayUrl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tryToShowURL()

        hideNavigation()

        settingsButton.setOnClickListener {
            navigate(R.id.action_displayFragment_to_settingsFragment)
        }
        closeAppButton.setOnClickListener {
            finishTheApp()
        }

        viewModel.retrieveCachedSettings()

        // On success a null flag leaves keep-screen-on as it is. On failure a snackbar appears
        // only when the exception carries a message.
        viewModel.screenHighlightState.observe(viewLifecycleOwner) { result ->
            val (status, isNeedKeepScreenOn, exception) = result
            if (status == ResultStatus.SUCCESS) {
                isNeedKeepScreenOn?.let { contentWebView keepScreenOnBy it }
            } else {
                exception?.message?.let { showCustomSnackBar(it, false) }
            }
        }

        viewModel.cachedSettingsSubscription.observe(viewLifecycleOwner) {
            startScreenRotation(
                orientation = it.screenOrientation,
                rotationLayout = rotateDisplaysLayout
            )
        }
    }

    /**
     * There are three cases. A stored URL is loaded directly. An empty URL on the first attempt
     * opens login and records the warning. An empty URL after that warning loads the fixed help
     * page instead of navigating again.
     */
    private fun tryToShowURL() {
        val defaultURL = viewModel.aURLForDisplay
        if (defaultURL.isEmpty()) {
            if (viewModel.hasAlreadyShowUrlRequiredWarning)
                initContentWebView("https://signage.example/?howtostart")
            else {
                navigate(R.id.action_displayFragment_to_loginFragment)
                viewModel.hasJustRequiredURL()
            }
        } else {
            initContentWebView(defaultURL)
        }
    }

    /**
     * Key events re-hide navigation only when the isItTVBox resource is true; on other devices
     * they are ignored.
     */
    override fun onKeyEventHappened(event: KeyEvent) {
        if (!resources.getBoolean(R.bool.isItTVBox)) return

        hideNavigation()
    }

    private fun initContentWebView(url: String) {
        // Returns early unless the view model reports a new start URL, so repeated settings skip
        // reconfiguring the WebView; each pass that continues replaces the redirect observer.
        if (!viewModel.isNeedToReloadByNewStartUrl(url)) return

        contentWebView.settings.apply {
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = true
            setSupportZoom(true)
            defaultTextEncodingName = "utf-8"
        }
        // The WebViewClient comes from the view model, and the redirects it reports come back
        // through webViewRedirectSubscription, which is observed below.
        contentWebView.webViewClient = viewModel.webViewClient
        displayUrl(url)
        contentWebView.setInitialScale(100)
        contentWebView.isFocusable = true
        contentWebView.isFocusableInTouchMode = true
        contentWebView.requestFocus(View.FOCUS_DOWN)

        // to provide ability to scrolling down
        contentWebView.setOnTouchListener { _, _ ->
            hideNavigation()

            // Returning false leaves the touch unconsumed, so the WebView still handles it and
            // scrolling keeps working.
            return@setOnTouchListener false
        }

        // Clearing first keeps repeated calls, such as those from ChangeChannelSetting, from
        // stacking observers that would each call displayUrl on a single redirect.
        viewModel.webViewRedirectSubscription.removeObservers(viewLifecycleOwner)
        viewModel.webViewRedirectSubscription.observe(viewLifecycleOwner) {
            displayUrl(it)
        }
    }

    /**
     * This is null until the WebView has a page.
     */
    private val recentDisplayingURL
        get() = contentWebView.url

    override fun onStart() {
        super.onStart()

        subscribeToDecorViewVisibility()
        viewModel.startGettingSettings()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause runs.
        contentWebView.onPause()
        super.onPause()
    }

    private fun subscribeToDecorViewVisibility() {
        getDecorView()?.setOnSystemUiVisibilityChangeListener { visibility ->
            // Detect when the navigation bar re-appears to re-hide it.
            if (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0) {
                hideNavigation()
            }
            mediaBar.visibility =
                if (visibility == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        contentWebView.onResume()
        resumeCorrectly()
    }

    private fun resumeCorrectly() {
        //resume updating after user returns to the screen again
        if (viewModel.aURLForDisplay.isNotEmpty()) {
            // This reloads the page currently shown, not the start URL, through displayUrl, which
            // also repeats the highlight check.
            recentDisplayingURL?.apply { displayUrl(this) }
        }
    }

    private fun displayUrl(url: String) {
        // Loading goes through loadUrlPreventDuplicates rather than loadUrl directly.
        contentWebView.loadUrlPreventDuplicates(url)

        viewModel.checkScreenHighlightState()
    }

    override fun onStop() {
        super.onStop()

        unSubscribeFromDecorViewVisibility()
    }

    private fun unSubscribeFromDecorViewVisibility() {
        // The view model's pending hide-navigation queue is cleared together with removing the
        // listener that onStart installed.
        viewModel.clearHideNavigationQueue()
        getDecorView()?.setOnSystemUiVisibilityChangeListener(null)
    }

    private fun hideNavigation() {
        getDecorView()?.apply {
            viewModel.hideNavigation(this@apply, mediaBar)
        }
    }

    /**
     * This always returns true, so back presses are consumed here. WebView history is walked back
     * until the start URL is reached. After that, the view model decides whether the media bar
     * appears, with focus on the settings button, or is hidden.
     */
    override fun handleBackPressed(): Boolean {
        if (!isDisplayedPageStarting() && contentWebView.canGoBack()) {
            contentWebView.goBack()
        } else {
            if (viewModel.handleBackPressed()) {
                mediaBar.show()
                settingsButton.requestFocus()
            } else {
                mediaBar.hide()
            }
        }

        return true
    }

    /**
     * UISetting types other than the three matched here cause no action.
     */
    override fun onUISettingReceived(setting: UISetting) {
        when (setting) {
            is ScreenRotationSetting -> {
                startScreenRotation(
                    orientation = setting.screenOrientation,
                    rotationLayout = rotateDisplaysLayout
                )
            }
            is PermanentHighlightScreenSetting -> {
                activity?.apply {
                    // Highlighting is applied at the activity level and, on the next line, as
                    // keep-screen-on on the WebView.
                    changeScreenHighlightionMode(setting.highlightingOn)
                }
                contentWebView keepScreenOnBy setting.highlightingOn
            }
            is ChangeChannelSetting -> {
                val newUrl = viewModel.changeChannelByCmsSetting(setting)
                // initContentWebView returns early when the view model does not treat this URL as
                // a new start URL.
                initContentWebView(newUrl)
            }
        }
    }

    override fun onUICommandReceived(disposableCommand: DisposableUICommand) {
        when (disposableCommand) {
            is RefreshContentCommand -> refreshWebContent()
            is TakeScreenshotCommand -> {
                // The screenshot of the decor view is handed to the view model together with the
                // command's useLegacyEndpoint flag.
                viewModel.cacheDisposableScreenshot(
                    takeDecorViewScreenshot(),
                    disposableCommand.useLegacyEndpoint
                )
            }
        }
    }

    /**
     * The Empty argument is not used. Only CyclicScreenRefreshSetting triggers a reload.
     */
    override fun onCyclicUISettingReceived(cyclicUISetting: CyclicUISetting, empty: Empty) {
        when (cyclicUISetting) {
            is CyclicScreenRefreshSetting -> refreshWebContent()
        }
    }

    private fun refreshWebContent() {
        // This reloads the current URL with plain loadUrl, bypassing displayUrl, so no highlight
        // check follows. Nothing happens when no URL is loaded.
        contentWebView?.apply { url?.let { loadUrl(it) } }
    }

    //if reach root page of the displaying content (first one)
    private fun isDisplayedPageStarting() =
        viewModel.aURLForDisplay == recentDisplayingURL

    override fun onDestroyView() {
        // The WebView is destroyed before the fragment's view is torn down.
        contentWebView.destroy()
        super.onDestroyView()
    }

    /**
     * For example, intent data with the query feature=news runs
     * window.CustomNavigation.runCommand("news") in the page. Without that parameter, or below
     * KITKAT, nothing is sent, and the JS result is only logged.
     */
    override fun handleIntent(intent: Intent?) {
        val action = intent?.data?.getQueryParameter("feature")
        if (action != null) {
            // quote the value so it stays a plain JS string literal
            val js = "window.CustomNavigation.runCommand(${JSONObject.quote(action)})"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentWebView.evaluateJavascript(js) { result: String? ->
                    Logger.logInfo(Logger.TAG_INFO, "received callback from JS side: $result")
                }
            }
        }
    }

    override fun getLayoutID() = R.layout.fragment_display

    override fun getVMClass(): Class<DisplayViewModel> = DisplayViewModel::class.java

    override fun onCommonSettingsStateChanged(commonSettings: SettingsDTO) {

    }
}
