/*
 * Generic fragment base built on data binding. onCreateView inflates the layout and stores the
 * binding. onViewCreated injects the view model and binds it, so helpers that touch viewModel work
 * only after that point. Teardown happens in two stages: cleanUp runs each time the view is
 * destroyed, and cleanUpFinally runs once when the fragment itself is destroyed. The navigation
 * helpers do nothing unless the fragment is alive and has a view.
 */
package com.sybero.add_in.showbytsmobile.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.extensions.hide
import com.sybero.add_in.showbytsmobile.extensions.injectViewModel
import com.sybero.add_in.showbytsmobile.extensions.isAliveAndAvailable
import com.sybero.add_in.showbytsmobile.extensions.show

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: ViewDataBinding
    protected abstract fun getLayoutID(): Int
    protected lateinit var viewModel: VM

    protected abstract fun getVMClass(): Class<out VM>

    /**
     * viewModel is assigned only in onViewCreated. Teardown therefore checks this first to avoid
     * UninitializedPropertyAccessException when the view was never created.
     */
    protected fun hasViewModel(): Boolean {
        return ::viewModel.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so viewModel is assigned again after the view is
        // recreated.
        viewModel = injectViewModel(getVMClass())
        // Binding variable id of the view model
        binding.setVariable(1, viewModel)
    }

    /**
     * The view model is cleaned before super.onDestroyView, while the view is still present.
     */
    override fun onDestroyView() {
        if (hasViewModel()) {
            viewModel.cleanUp()
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        if (hasViewModel()) {
            viewModel.cleanUpFinally()

        }

        super.onDestroy()
    }

    protected fun bindLoadingIndicator() {
        // A value of true shows curtainView and false hides it. Nothing happens if the activity is
        // detached or the layout has no curtainView. Call this only after onViewCreated, because
        // it reads viewModel.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            if (it) {
                activity?.runOnUiThread {
                    blockUI()
                }
            } else {
                activity?.runOnUiThread {
                    unblockUI()
                }
            }
        })
    }

    private fun blockUI() {
        view?.findViewById<View>(R.id.curtainView)?.also {
            it.show()
        }
    }

    private fun unblockUI() {
        view?.findViewById<View>(R.id.curtainView)?.also {
            it.hide()
        }
    }

    /**
     * This helper and the other navigation helpers fail silently when the fragment is not alive or
     * its view is null.
     */
    protected fun navigate(actionID: Int) {
        if (isAliveAndAvailable()) {
            view?.let {
                Navigation.findNavController(it).navigate(actionID)
            }
        }
    }

    protected fun navigate(actionID: Int, bundle: Bundle) {
        if (isAliveAndAvailable()) {
            view?.let {
                Navigation.findNavController(it).navigate(actionID, bundle)
            }
        }
    }

    protected fun popBackStack() {
        if (isAliveAndAvailable()) {
            view?.let {
                Navigation.findNavController(it).popBackStack()
            }
        }
    }

    /**
     * Because inclusive is false, the back stack is popped down to untilID and that destination
     * itself stays on the stack.
     */
    protected fun popBackStack(untilID: Int) {
        if (isAliveAndAvailable()) {
            view?.let {
                Navigation.findNavController(it).popBackStack(untilID, false)
            }
        }
    }

    /**
     * Returns -1 when the fragment is not alive or there is no previous back stack entry.
     */
    protected fun getPreviousFragmentId(view: View): Int {
        if (isAliveAndAvailable()) {
            return Navigation.findNavController(view).previousBackStackEntry?.destination?.id ?: -1
        } else {
            return -1
        }
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    protected fun hideSoftKeyboard() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
    }

    /**
     * Checks the target fragment, then the parent fragment, then the activity, and returns the
     * first one that is an instance of clazz. For example, if only the activity implements clazz,
     * the activity is returned; if nothing matches, the result is null.
     */
    protected fun <T> getTarget(clazz: Class<T>): T? {
        arrayOf(targetFragment, parentFragment, activity).forEach {
            if (it != null && clazz.isInstance(it)) {
                return clazz.cast(it)
            }
        }

        return null
    }

}
