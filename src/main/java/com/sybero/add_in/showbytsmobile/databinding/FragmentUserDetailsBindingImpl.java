/*
 * Wires the user details layout. The constructor fills a 13-slot view array, passes twelve views
 * to the base class, keeps the inner ConstraintLayout itself and creates one text listener with
 * source id 1. invalidateAll sets bit 0x2, and executeBindings then attaches that listener to the
 * name input field. Each text change goes to the current UserDetailsViewModel's
 * onUserEmailInputChanged, read when the change happens, so a model set later still receives edits
 * and a null model ignores them.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.add_in.showbytstv.R;

public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding implements com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 are found by id; slots 0 to 2, the rotating root, the inner layout and the
        // name field, are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userCancelButton, 3);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.firstSeparator, 4);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.guideline, 5);
        sViewsWithIds.put(R.id.popupArrowUsers, 6);
        sViewsWithIds.put(R.id.addNewUserTextView, 7);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.secondSeparator, 8);
        sViewsWithIds.put(R.id.removeUserTextView, 9);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.thirdSeparator, 10);
        sViewsWithIds.put(R.id.backTextView, 11);
        sViewsWithIds.put(com.sybero.add_in.showbytsmobile.R.id.separatorView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public FragmentUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 to 2 from tagged views, 3 to 12 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds; for example userCancelButton is mapped to 3
        // and cast from bindings[3] as an image view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // The inner ConstraintLayout in slot 1 has no field in the base class, so it is kept here,
        // where its tag is cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView1.setTag(null);
        this.userDetailsRotationLayout.setTag(null);
        this.userNameInputField.setTag(null);
        // Attaches this binding to the root view, which later binding lookups on that view depend
        // on.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 1);
        // Runs after mCallback1 is created, since the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        if (1 == variableId) {
            setViewModel((com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a bit set during the pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel viewModel = mViewModel;
        // Only the invalidateAll bit attaches the watcher; the null inverse listener means the
        // field's text is never written back into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only one text listener exists. The model was read once
        // into a local, so it cannot become null between the check and the call; only the new text
        // is passed, while start, before and count are dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onUserEmailInputChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
