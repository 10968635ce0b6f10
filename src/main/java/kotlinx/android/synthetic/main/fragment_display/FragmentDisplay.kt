package kotlinx.android.synthetic.main.fragment_display

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.utils.ui.ScrollableWebView

// Stands in for the Kotlin Android Extensions' synthetic accessors of the fragment_display layout:
// each read looks the view up in the fragment's current view.

val Fragment.closeAppButton: AppCompatImageView
    get() = requireView().findViewById(R.id.closeAppButton)

val Fragment.contentWebView: ScrollableWebView
    get() = requireView().findViewById(R.id.contentWebView)

val Fragment.mediaBar: Group
    get() = requireView().findViewById(R.id.mediaBar)

val Fragment.rotateDisplaysLayout: RotateLayout
    get() = requireView().findViewById(R.id.rotateDisplaysLayout)

val Fragment.settingsButton: AppCompatImageView
    get() = requireView().findViewById(R.id.settingsButton)
