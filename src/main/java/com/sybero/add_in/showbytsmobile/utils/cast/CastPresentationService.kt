/*
 * Renders the content shown on a cast remote display. The service creates a presentation dialog on
 * the remote Display, and that dialog hosts a WebView inside a RotateLayout. Outside calls set the
 * URL, scroll position and orientation through the service, and each call does nothing while no
 * presentation exists. isServiceLoaded reports whether a presentation is showing: it is set after
 * a successful show and cleared on dismissal.
 */
package com.sybero.add_in.showbytsmobile.utils.cast

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableField
import com.sybero.add_in.showbytsmobile.R
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.google.android.gms.cast.CastPresentation
import com.google.android.gms.cast.CastRemoteDisplayLocalService

class CastPresentationService : CastRemoteDisplayLocalService() {
    private val TAG = "${CastPresentationService::class.java.name}_CAST:"
    private var presentation: ScreenPresentation? = null
    /**
     * Observable so bindings can react to it. It is true only between a successful show() and the
     * next dismissal.
     */
    val isServiceLoaded = ObservableField(false)

    override fun onCreatePresentation(display: Display?) {
        Log.i(TAG, "onCreatePresentation with display = $display")
        // Any earlier presentation is dismissed first, so at most one is held. If show() throws
        // because the display is already gone, the new one is dismissed and the flag stays false.
        dismissPresentation()
        presentation = ScreenPresentation(this, display)
        try {
            presentation?.show()
            isServiceLoaded.set(true)
        } catch (ex: WindowManager.InvalidDisplayException) {
            Log.e(TAG, "Unable to show presentation, display was already removed", ex)
            dismissPresentation()
        }
    }

    override fun onDismissPresentation() {
        dismissPresentation()
    }

    private fun dismissPresentation() {
        Log.i(TAG, "Dismiss presentation")
        presentation?.let {
            it.dismiss()
            presentation = null
            isServiceLoaded.set(false)
        }
    }

    /**
     * This and the two setters below return null and do nothing when no presentation exists, for
     * example before onCreatePresentation or after a dismissal.
     */
    internal fun setRecentDisplayingURL(url: String) =
        presentation?.updateWebContent(url)

    internal fun onWebViewScrollChanged(
        horizontalScroll: Int,
        verticalScroll: Int,
        increasingHorizontally: Boolean,
        increasingVertically: Boolean
    ) = presentation?.onScrollChanged(
            horizontalScroll,
            verticalScroll,
            increasingHorizontally,
            increasingVertically
        )

    internal fun setPresentationOrientation(modeVertical: Boolean) =
        presentation?.setOrientationMode(modeVertical)

    private class ScreenPresentation(context: Context?, display: Display?) :
        CastPresentation(context, display) {

        private val TAG = "${ScreenPresentation::class.java.name}_CAST:"
        // Extra pixels added to each positive scroll offset. It is reset to 10 on every new page
        // and moved by 10 on every scroll event.
        private var scrollAcceleratorFactor = 10

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.presentation_layout)
            // JavaScript is enabled, and media may start playing without a user gesture on the
            // remote screen.
            findViewById<WebView>(R.id.presentationWebView).settings.apply {
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
            // Both overloads load the requested URL into this same WebView and return false. The
            // String overload serves older WebView versions; the WebResourceRequest overload
            // serves API 24 and later.
            findViewById<WebView>(R.id.presentationWebView).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.i(TAG, "Screen presentation : loading url = $url")
                    if (url != null) {
                        view?.loadUrl(url)
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Log.i(TAG, "Screen presentation : loading url = ${request?.url?.toString()}")
                    val url = (request?.url).toString()
                    if (url.isNotEmpty()) {
                        findViewById<WebView>(R.id.presentationWebView).loadUrl(url)
                    }
                    return false
                }
            }
            Log.i(TAG, "Screen presentation was created")
        }

        internal fun updateWebContent(url: String) {
            Log.i(TAG, "Screen presentation is updating web content to url = $url")
            // A new page restarts the acceleration from its base value.
            scrollAcceleratorFactor = 10
            findViewById<WebView>(R.id.presentationWebView)?.loadUrl(url)
        }

        internal fun onScrollChanged(
                horizontalScroll: Int,
                verticalScroll: Int,
                increasingHorizontally: Boolean,
                increasingVertically: Boolean
        ) {
            // Example: with the factor at 10, increasingVertically true, verticalScroll 100 and
            // horizontalScroll 0, the factor becomes 20, y is 120 and x is 0. A following event
            // with neither flag set brings the factor back to 10. An offset of zero or less
            // scrolls that axis to 0.
            if (!increasingVertically && !increasingHorizontally) {
                scrollAcceleratorFactor -= 10 // for decelerating
            } else {
                scrollAcceleratorFactor += 10 // for accelerating
            }
            val scrollHorizontalX = if (horizontalScroll > 0) horizontalScroll + scrollAcceleratorFactor else 0
            val scrollVerticalY = if (verticalScroll > 0) verticalScroll + scrollAcceleratorFactor else 0
            Log.i(TAG, "Screen presentation scroll is changed with : horizontal = $horizontalScroll, " +
                    "with acceleration = $scrollHorizontalX, " +
                    "vertical = $verticalScroll, with acceleration = $scrollVerticalY")

            // scrollTo sets an absolute position, so the values are offsets from the page origin,
            // not deltas.
            findViewById<WebView>(R.id.presentationWebView)?.scrollTo(scrollHorizontalX, scrollVerticalY)
        }

        internal fun setOrientationMode(modeVertical: Boolean) {
            Log.i(TAG, "Screen presentation set orientation to vertical mode = $modeVertical")
            // Vertical mode turns the content 90 degrees inside the RotateLayout; otherwise the
            // content is not rotated.
            findViewById<RotateLayout>(R.id.presentationRotationLayout)?.angle = if (modeVertical) 90 else 0
        }
    }
}
