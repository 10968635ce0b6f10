package kotlinx.android.synthetic.main.fragment_display

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.utils.ui.ScrollableWebView

// Synthetic accessors for the views of the fragment_display layout. Each read looks the view up in
// the fragment's current view, so it is valid between onCreateView and onDestroyView.

val Fragment.closeAppButton: AppCompatImageView
    get() = findDisplayView(R.id.closeAppButton)

val Fragment.contentWebView: ScrollableWebView
    get() = findDisplayView(R.id.contentWebView)

val Fragment.mediaBar: Group
    get() = findDisplayView(R.id.mediaBar)

val Fragment.rotateDisplaysLayout: RotateLayout
    get() = findDisplayView(R.id.rotateDisplaysLayout)

val Fragment.settingsButton: AppCompatImageView
    get() = findDisplayView(R.id.settingsButton)

private fun <T : View> Fragment.findDisplayView(id: Int): T =
    requireNotNull(requireView().findViewById<T>(id)) {
        "No view with id 0x${Integer.toHexString(id)} in the view of $this"
    }
