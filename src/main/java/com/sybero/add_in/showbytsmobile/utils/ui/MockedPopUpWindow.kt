package com.sybero.add_in.showbytsmobile.utils.ui

import android.widget.PopupWindow

/**
 * Represents a fake pop-up window.
 */
class MockedPopUpWindow(): PopupWindow()
