/*
 * Declares the binding type for the user details layout. Twelve public final view fields, set once
 * by the constructor, let callers reach the layout's text views, separators, guideline, images,
 * rotating container and name input without view lookups. It also holds the UserDetailsViewModel
 * and offers static inflate and bind helpers tied to the fragment_user_details layout id;
 * overloads without a component pass DataBindingUtil's default one. The subclass supplies
 * setViewModel and attaches the text listener.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytsmobile.ui.user.UserDetailsViewModel;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from the views the subclass maps, and
     * cannot be replaced afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addNewUserTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView backTextView;
    @NonNull
    public final android.view.View firstSeparator;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView popupArrowUsers;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeUserTextView;
    @NonNull
    public final android.view.View secondSeparator;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.view.View thirdSeparator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userCancelButton;
    /**
     * The layout's root; the subclass takes it from slot 0 of its view array.
     */
    @NonNull
    public final com.github.rongi.rotate_layout.layout.RotateLayout userDetailsRotationLayout;
    /**
     * The only view with a listener: the subclass forwards its text changes to the view model.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userNameInputField;

    /**
     * Written by the subclass's setViewModel and read by getViewModel.
     */
    @Bindable
    protected UserDetailsViewModel mViewModel;

    /**
     * Parameter order must match the subclass's super call exactly, since views are passed by
     * position; each parameter is stored in the field of the same name.
     */
    protected FragmentUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addNewUserTextView, androidx.appcompat.widget.AppCompatTextView backTextView, android.view.View firstSeparator, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageView popupArrowUsers, androidx.appcompat.widget.AppCompatTextView removeUserTextView, android.view.View secondSeparator, android.view.View separatorView, android.view.View thirdSeparator, androidx.appcompat.widget.AppCompatImageView userCancelButton, com.github.rongi.rotate_layout.layout.RotateLayout userDetailsRotationLayout, androidx.appcompat.widget.AppCompatEditText userNameInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewUserTextView = addNewUserTextView;
        this.backTextView = backTextView;
        this.firstSeparator = firstSeparator;
        this.guideline = guideline;
        this.popupArrowUsers = popupArrowUsers;
        this.removeUserTextView = removeUserTextView;
        this.secondSeparator = secondSeparator;
        this.separatorView = separatorView;
        this.thirdSeparator = thirdSeparator;
        this.userCancelButton = userCancelButton;
        this.userDetailsRotationLayout = userDetailsRotationLayout;
        this.userNameInputField = userNameInputField;
    }
    public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);
    @Nullable
    public UserDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, com.sybero.add_in.showbytsmobile.R.layout.fragment_user_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, com.sybero.add_in.showbytsmobile.R.layout.fragment_user_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_user_details instead of inflating a new one,
     * using the default component.
     */
    public static FragmentUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserDetailsBinding)bind(component, view, com.sybero.add_in.showbytsmobile.R.layout.fragment_user_details);
    }
}
