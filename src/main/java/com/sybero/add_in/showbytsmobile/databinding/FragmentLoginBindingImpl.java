/*
 * Concrete binding for the login layout that maps twenty view slots into the base class and routes
 * input from four text fields and one checkbox to a LoginViewModel. The constructor creates five
 * numbered callback objects that point back to this binding; executeBindings installs them as text
 * watchers and a checked-change listener whenever the 0x2 flag is set. On each change a callback
 * calls _internalCallbackOnTextChanged or _internalCallbackOnCheckedChanged with its number. Those
 * methods read the current view model at that moment, so a later setViewModel takes effect without
 * reinstalling listeners.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel;
import com.sybero.add_in.showbytstv.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener.Listener, com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 19 come from this id table; slot 0 is the root, and slots 1 to 6 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseAuthorizationMethodBlock, 7);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.pinContainer, 9);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.pinFieldLabel, 10);
        sViewsWithIds.put(R.id.credentialContainer, 11);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.emailFieldLabel, 12);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.passwordFieldLabel, 13);
        sViewsWithIds.put(R.id.remainingElementsContainer, 14);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.deviceNameFieldLabel, 15);
        sViewsWithIds.put(R.id.loginButton, 16);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.curtainView, 17);
        sViewsWithIds.put(R.id.changeableButtonTextView, 18);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.separatorView, 19);
    }
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Each callback carries the source number given in the constructor: mCallback2 is 1,
     * mCallback3 is 2, mCallback4 is 3, mCallback5 is 4 and mCallback6 is 5. These numbers pick
     * the branch in the internal callback methods.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, six tagged views and thirteen views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; each cast must
        // match the view type found at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.view.View) bindings[19]
            );
        // Clears the layout tags of the root and the six views in slots 1 to 6 now that mapping
        // has found them.
        this.constraintContainer.setTag(null);
        this.deviceNameInputField.setTag(null);
        this.emailInputField.setTag(null);
        this.loginRotationLayout.setTag(null);
        this.passwordInputField.setTag(null);
        this.pinInputField.setTag(null);
        this.rememberUserCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback4 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 3);
        mCallback2 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 1);
        mCallback5 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 4);
        mCallback3 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 2);
        // Schedules the first binding pass, which installs all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the 0x2 flag, the only flag executeBindings tests before installing
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids are refused by returning false.
        if (1 == variableId) {
            setViewModel((com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, notifies observers of property 1 and schedules a rebind. For example, 0x2
     * from the constructor ORed with 0x1 gives 0x3, and that pass sees 0x3 & 0x2 nonzero and
     * installs the listeners. A later setViewModel leaves only 0x1, and 0x1 & 0x2 is 0, so it
     * reinstalls nothing.
     */
    public void setViewModel(@Nullable com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a flag set during this pass is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, never for a view model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the on-text-changed hook is given; the before, after and inverse listeners are
            // null. The device name field gets mCallback5, whose number 4 leads to
            // onDeviceNameInputChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The checkbox gets mCallback6 with no inverse listener, so the checked state flows
            // only from the view to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberUserCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads the field once, and the toggle is dropped while no view model is set. sourceId
        // isn't checked because only one checked-change callback exists.
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // callbackArg_1 is the new checked state of the checkbox.
            viewModel.onRememberMeStateChanged(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text is forwarded; the start, before and count arguments are ignored. A
        // null view model drops the event, and a sourceId outside 1 to 4 matches no case and does
        // nothing.
        LoginViewModel viewModel = mViewModel;
        // sourceId identifies the input field: 1 pin, 2 email, 3 password, 4 device name
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onPinCodeInputChanged(callbackArg_0);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onEmailInputChanged(callbackArg_0);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onPasswordInputChanged(callbackArg_0);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onDeviceNameInputChanged(callbackArg_0);
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
