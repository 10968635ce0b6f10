/*
 * Republishes each WebView scroll change as a ScrollState through a SingleActionLiveData.
 * Observers reach it only through the read-only scrollStateSubscription. Each state carries the
 * new x and y offsets, plus whether each axis grew compared with the previous offset.
 */
package com.sybero.add_in.showbytsmobile.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.lifecycle.LiveData
import com.sybero.add_in.showbytsmobile.utils.SingleActionLiveData

/**
 * Represents a web view which publishes its scroll state.
 */
class ScrollableWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : WebView(context, attrs, defStyle) {

    /**
     * This is kept private so only this view can call sendAction.
     */
    private val scrollState = SingleActionLiveData<ScrollState>()

    /**
     * Provides scroll state for this web view.
     */
    internal val scrollStateSubscription : LiveData<ScrollState>
        get() = scrollState

    override fun onScrollChanged(horizontalPosition: Int,
                                 verticalPosition: Int,
                                 previousHorizontalPosition: Int,
                                 previousVerticalPosition: Int) {

        super.onScrollChanged(horizontalPosition,
                verticalPosition,
                previousHorizontalPosition,
                previousVerticalPosition)

        // Direction uses a strict comparison. For example, y moving from 100 to 120 gives true,
        // while 100 to 100 or 100 to 80 both give false.
        scrollState.sendAction(
                ScrollState(horizontalPosition,
                        verticalPosition,
                        horizontalPosition > previousHorizontalPosition,
                        verticalPosition > previousVerticalPosition))
    }
}
