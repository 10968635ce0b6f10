/*
 * Extension helpers that fragments, views and adapters call for common UI work: looking up
 * activity-scoped view models, showing a styled snackbar or a list popup, routing a Result either
 * to a success callback or to an error snackbar, capturing the window as a Base64 PNG, toggling
 * visibility, animating, observing bindable fields, and showing the soft keyboard. The snackbar
 * and popup builders first check isAliveAndAvailable and do nothing, or return a placeholder
 * window, when the fragment has no usable context or view. The two result handlers use
 * showCustomSnackBar to show error messages. Taking a screenshot runs getScreenshot and then
 * encodeToBase64String, and any failure becomes an empty string.
 */
package com.sybero.add_in.showbytsmobile.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.base.BaseActivity
import com.sybero.add_in.showbytsmobile.data.transmit.Result
import com.sybero.add_in.showbytsmobile.data.transmit.ResultStatus
import com.sybero.add_in.showbytsmobile.ui.popup.SimpleStringRecyclerAdapter
import com.sybero.add_in.showbytsmobile.utils.Logger
import com.sybero.add_in.showbytsmobile.utils.ui.MockedPopUpWindow
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream

/**
 * The view model is scoped to the host activity, so every fragment of that activity gets the same
 * instance for a given class. The host must be a BaseActivity, or the cast throws, and
 * requireActivity throws if the fragment is not attached.
 */
fun <VM : ViewModel> Fragment.injectViewModel(clazz: Class<VM>): VM {
    val baseActivity = (requireActivity() as BaseActivity)
    return ViewModelProviders.of(requireActivity(), baseActivity.viewModelFactory).get(clazz)
}

/**
 * True sets the window's keep-screen-on flag, and false clears it.
 */
fun FragmentActivity.changeScreenHighlightionMode(lock: Boolean) = if (lock) {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
} else {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * All four conditions must hold before the fragment's context or view is touched, so it is false
 * while the fragment is detaching or has no view.
 */
fun Fragment.isAliveAndAvailable() = isAdded && !isRemoving && context != null && view != null

fun Fragment.showCustomSnackBar(message: String = "", successMessage: Boolean = false) {
    if (!this.isAliveAndAvailable()) {
        return
    }
    // These null returns repeat the earlier check because context and view are getters and cannot
    // be smart-cast.
    val context = context ?: return
    val view = view ?: return

    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    val viewGroup = snackbar.view as Snackbar.SnackbarLayout
    // The padding is removed so the inflated layout reaches the snackbar's edges.
    viewGroup.setPadding(0, 0, 0, 0)
    val customToast = LayoutInflater.from(viewGroup.context).inflate(R.layout.error_toast, null, false)

    customToast.findViewById<AppCompatTextView>(R.id.notification_message).text = message
    // The success flag picks both the icon and the background color, so the two always match.
    customToast.findViewById<AppCompatImageView>(R.id.notification_image).setImageResource(if (successMessage)
        R.drawable.icon_done
    else
        R.drawable.icon_exclamation_mark)

    customToast.setBackgroundColor(ContextCompat.getColor(context, if (successMessage) {
        R.color.success_notification_highlighting_color
    } else {
        R.color.error_notification_highlighting_color
    }))

    // The custom layout is added to the snackbar's own layout next to its default content.
    viewGroup.addView(customToast)
    snackbar.show()
}

fun Fragment.getDecorView() = activity?.window?.decorView

fun Fragment.finishTheApp() = activity?.finish()

/**
 * If the fragment is not alive, a MockedPopUpWindow is returned instead of null, so callers can
 * use the result without a null check.
 */
fun Fragment.buildPopUpWindow(items: List<String>, onItemClickListener: (Int, String) -> Unit): PopupWindow {
    if (!isAliveAndAvailable()) {
        return MockedPopUpWindow()
    }
    val context = context ?: return MockedPopUpWindow()
    val layout = LayoutInflater.from(context).inflate(R.layout.pop_up_window_layout, null, false)
    layout.findViewById<RecyclerView>(R.id.popUpWindowRecycler).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SimpleStringRecyclerAdapter(items.toList()).apply { this.onItemClickListener = onItemClickListener }
    }
    return PopupWindow(context).apply {
        isFocusable = true
        width = context.resources.getDimensionPixelSize(R.dimen.pop_up_window_width)
        // Fewer than 4 items wrap their content. With 4 or more the window gets a fixed height
        // from resources, so 3 items give WRAP_CONTENT and 5 items give pop_up_window_height.
        height = if (items.size < 4) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            context.resources.getDimensionPixelSize(R.dimen.pop_up_window_height)
        }
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
        contentView = layout
    }
}

typealias OnSingleArgumentAction<T> = (T) -> Unit

/**
 * The Result is split into status, value and exception. A SUCCESS with a null value calls nothing.
 * Any other status shows a snackbar only when the exception and its message are both non-null.
 */
inline fun <T> Fragment.handleResult(result: Result<T>, completeIfSuccess: OnSingleArgumentAction<T>) {
    val (status, value, e) = result
    when (status) {
        ResultStatus.SUCCESS -> value?.let(completeIfSuccess)
        else -> e?.let { it.message?.let { message -> this.showCustomSnackBar(message) } }
    }
}

/**
 * completeIfError runs for every non-success status, even when the exception is null, and it runs
 * before any snackbar.
 */
inline fun <T> Fragment.handleResultWithError(result: Result<T>,
                                              completeIfError: OnSingleArgumentAction<Exception?>,
                                              completeIfSuccess: OnSingleArgumentAction<T>) {
    val (status, value, e) = result
    when (status) {
        ResultStatus.SUCCESS -> value?.let(completeIfSuccess)
        else -> {
            completeIfError(e)
            e?.let { it.message?.let { message -> this.showCustomSnackBar(message) } }
        }
    }
}

/**
 * Any Throwable, including a detached fragment in requireActivity, is logged and turned into an
 * empty string, so callers must check for empty output instead of catching an exception.
 */
fun Fragment.takeDecorViewScreenshot() = try {
    val rootView = requireActivity().window.decorView.rootView
    rootView.getScreenshot().encodeToBase64String().also {
        Logger.logInfo(Logger.TAG_INFO, "Screenshot encoded: ${it.length} characters")
    }
} catch (thrown: Throwable) {
    Logger.logError(Logger.TAG_ERROR, "Error happened during taking screenshot, reason: $thrown")
    ""
}

/**
 * The drawing cache is enabled only long enough to build drawingCache and copy it into a bitmap,
 * then it is turned off again.
 */
private fun View.getScreenshot(): Bitmap {
    isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(drawingCache)
    isDrawingCacheEnabled = false
    return bitmap
}

private fun Bitmap.encodeToBase64String(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT adds line breaks
    // to the output.
    compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

inline fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's space in the layout, while hideHoldingAPlace uses INVISIBLE, which
 * keeps the space.
 */
inline fun View.hide() {
    visibility = View.GONE
}

inline fun View.hideHoldingAPlace() {
    visibility = View.INVISIBLE
}

/**
 * With reversibly false the view turns from 0 to 180 degrees around its center, and with true it
 * turns from 180 back to 0. fillAfter keeps the final angle, so calls that alternate the flag flip
 * the view back and forth.
 */
fun View.startRotateAnimation(reversibly: Boolean, duration: Long = 330L) =
        startAnimation(RotateAnimation(
                if (reversibly) 180.0f else 0.0f,
                if (reversibly) 0.0f else 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            fillAfter = true
            isFillEnabled = true
            interpolator = LinearInterpolator()
        })

/**
 * The callback is added on ON_RESUME and removed on ON_STOP, so changes made while the owner is
 * stopped are not delivered. It is added again on each resume, and null values never reach the
 * lambda.
 */
inline fun <T> ObservableField<T>.onChanged(lifecycleOwner: LifecycleOwner, crossinline lambda: (T) -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@onChanged.get()?.run(lambda)
        }
    }
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private fun addPropertyChangedCallback() {
            this@onChanged.addOnPropertyChangedCallback(callback)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun removePropertyChangedCallback() {
            this@onChanged.removeOnPropertyChangedCallback(callback)
        }
    })
}

/**
 * Nothing here removes the callback, so it stays registered as long as the field holds it.
 */
inline fun <T> ObservableField<T>.onChanged(crossinline lambda: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@onChanged.get()?.run(lambda)
        }
    })
}

/**
 * Inflating with attachToRoot false lets the parent supply layout params while the RecyclerView
 * attaches the view itself.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.inflateView(parent: ViewGroup, layoutRef: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRef, parent, false)

/**
 * A null activeNetworkInfo counts as no connection.
 */
fun Context.hasNetworkConnection(): Boolean =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

infix fun View.changeVisibilityBy(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

infix fun View.keepScreenOnBy(highlightingOn: Boolean) {
    keepScreenOn = highlightingOn
}

/**
 * Nothing happens unless the view already has focus. The 200 ms delay runs before the input method
 * is asked to show, and a null context or missing service does nothing.
 */
fun View.showKeyboard() {
    if (isFocused) {
        postDelayed({
            context?.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        }, 200L)
    }
}

/**
 * requestFocus comes first because showKeyboard only acts on a focused view.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        showKeyboard()
    } else {
        // Wait until the window gains focus before showing the keyboard
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboard()
                } else {
                    // The listener is removed only when the window loses focus. Until then, each
                    // time the window gains focus the keyboard is requested again.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

infix fun AppCompatEditText.setTextPlacingCursorToTheEnd(text: String) {
    setText(text)
    // The cursor goes after the last character, for example position 5 for "hello".
    setSelection(text.length)
}

infix fun WebView.loadUrlPreventDuplicates(url: String) {
    // Only the current URL has its trailing slash removed before the compare. A page showing "x/"
    // therefore matches a request for "x" and is not reloaded.
    if (this.url?.removeSuffix("/").orEmpty() != url) {
        loadUrl(url)
    }
}
