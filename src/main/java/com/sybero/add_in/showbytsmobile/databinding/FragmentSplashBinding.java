/*
 * Declares the binding type for the splash layout: it holds the SplashViewModel and offers static
 * inflate and bind helpers that all end in the data binding library's inflateInternal or bind with
 * the fragment_splash layout id. Overloads without a component fill in DataBindingUtil's default
 * component, while the concrete subclass supplies setViewModel and the binding work.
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

import com.sybero.add_in.showbytsmobile.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * No view fields are passed in because the layout exposes only its root; _localFieldCount sets
     * how many observed fields the base class tracks.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, com.sybero.add_in.showbytsmobile.R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, com.sybero.add_in.showbytsmobile.R.layout.fragment_splash, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_splash instead of inflating a new one, using the
     * default component.
     */
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSplashBinding)bind(component, view, com.sybero.add_in.showbytsmobile.R.layout.fragment_splash);
    }
}
