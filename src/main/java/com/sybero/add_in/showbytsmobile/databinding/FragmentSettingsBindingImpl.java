/*
 * Connects the settings screen's views to a SettingsViewModel. The constructor pulls 24 views out
 * of the layout, hands them to the base class and builds seven listener objects, each tagged with
 * a source id. invalidateAll marks the listener bit dirty, and the next executeBindings pass
 * attaches the listeners to four check boxes, two text fields and a radio group. When the user
 * acts, each listener calls one of the three _internalCallback methods here, which route by source
 * id to a view-model method. The view model is read when the event fires, so it may be set before
 * or after binding; until it is set, events are dropped.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.sybero.add_in.showbytsmobile.R;

/**
 * Implements all three callback listener interfaces, so this one object receives every user event
 * on the screen and branches on the source id each listener object was created with.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged.Listener, com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener1.Listener, com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id; slots 0 to 7
     * are kept for the bound views located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every index must stay below the 24 passed to mapBindings and must agree with the casts
        // in the private constructor; for example separatorView goes to slot 11, which the
        // constructor casts to View and passes as a separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsContentLayout, 8);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.loginProgress, 9);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.loginTextView, 10);
        sViewsWithIds.put(R.id.separatorView, 11);
        sViewsWithIds.put(R.id.channelLabel, 12);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.popupArrowChannel, 13);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.progressBarCheck, 14);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.checkInputButton, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.settingsLabel, 17);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.buttonPortraitMode, 18);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.buttonFlipMode, 19);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.buttonLandscapeMode, 20);
        sViewsWithIds.put(R.id.deviceNameFieldLabel, 21);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.buttonSave, 22);
        sViewsWithIds.put(com.sybero.add_in.showbytstv.R.id.buttonCancel, 23);
    }
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * mCallback8, mCallback9, mCallback10 and mCallback12 are check box listeners with source ids
     * 2, 3, 4 and 6; the source id, not the field name, picks the view-model method in
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    /**
     * Radio group listener with source id 5; it forwards the checked button id to
     * onScreenOrientationChanged.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback11;
    /**
     * Text listeners: mCallback13 (source id 7) serves the device name field and mCallback7
     * (source id 1) serves the URL field.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback13;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;

    /**
     * mapBindings walks the root view and fills a 24-slot array with the views found by tag or
     * through the id map above.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each slot number must match the view type it is cast to, because
     * a view of another type in that slot throws ClassCastException here.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.sybero.add_in.showbytsmobile.utils.ui.IntelligentCheckbox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.checkBoxAutoBoot.setTag(null);
        this.checkBoxMuteState.setTag(null);
        this.checkBoxScreenOn.setTag(null);
        this.checkBoxUseServerSettings.setTag(null);
        this.deviceNameInputField.setTag(null);
        this.groupOrientationOptions.setTag(null);
        this.settingsRotationLayout.setTag(null);
        this.urlsInputField.setTag(null);
        // Attaches this binding to the root view, which later binding lookups on that view depend
        // on.
        setRootTag(root);
        // listeners
        mCallback13 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 7);
        // The second argument is the source id the callbacks switch on; it equals the bound view's
        // slot, e.g. id 5 for the radio group in bindings[5] and id 7 for the device name field in
        // bindings[7].
        mCallback11 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener1(this, 5);
        mCallback8 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback12 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback10 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback9 = new com.sybero.add_in.showbytsmobile.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback7 = new com.sybero.add_in.showbytsmobile.generated.callback.OnTextChanged(this, 1);
        // Must come last: it sets the listener bit and schedules the first executeBindings, which
        // needs every callback field above already assigned.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2, the bit that makes executeBindings attach the listeners,
     * and schedules a pass; a pending 0x1 bit is dropped, which changes nothing since
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, for example 0x1 right after
     * setViewModel.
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

    /**
     * Variable id 1 is the view model; any other id returns false so the caller knows this layout
     * has no such variable. A value of another type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets dirty bit 0x1, notifies observers of property 1 and schedules a pass.
     * The listeners read mViewModel when an event fires, so a new model takes effect without
     * reattaching them, and null makes later events do nothing.
     */
    @Override
    public void setViewModel(@Nullable com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observed field exists and nothing here ever
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a bit set while bindings run is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel viewModel = mViewModel;
        // Only bit 0x2 from invalidateAll attaches listeners; a pass caused by setViewModel alone
        // (bit 0x1) skips this block. The null inverse listeners mean no view change is ever
        // written back into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoBoot, mCallback8, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxMuteState, mCallback10, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxScreenOn, mCallback9, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxUseServerSettings, mCallback12, (androidx.databinding.InverseBindingListener)null);
            // Only the on-text-changed hook is set; the before and after hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            RadioGroupBindingAdapter.setListeners(this.groupOrientationOptions, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlsInputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel viewModel = mViewModel;



        // The model was read once into a local before the null checks, so a concurrent
        // setViewModel(null) cannot slip in between a check and its call. Only the new text is
        // forwarded; start, before and count are dropped.
        switch(sourceId) {
            // Source id 7 comes from the device name field.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeviceNameInputChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            // Source id 1 comes from the URL field and goes to the general onInputChanged.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInputChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
        }
    }
    /**
     * Only one radio group listener exists (source id 5), so sourceId is not checked.
     * callbackArg_1 is the checked button id, which RadioGroup reports as -1 when the selection is
     * cleared; it is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScreenOrientationChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel

        com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // callbackArg_1 is the box's new checked state; a source id with no case does nothing.
        switch(sourceId) {
            // Source id 2 is the auto-boot box.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoBootStateChanged(callbackArg_1);
                }
                break;
            }
            // Source id 6 is the use-server-settings box.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.serverSettingsCheckBoxStateChanged(callbackArg_1);
                }
                break;
            }
            // Source id 4 is the mute box, sent to soundSettingStateChanged.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.soundSettingStateChanged(callbackArg_1);
                }
                break;
            }
            // Source id 3 is the screen-on box, sent to usePermanentHighlightingSettingChanged.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.usePermanentHighlightingSettingChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
