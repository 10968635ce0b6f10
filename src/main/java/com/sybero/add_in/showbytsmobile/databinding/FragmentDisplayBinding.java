/*
 * Abstract data binding for the fragment_display layout: it keeps final references to six views
 * and a bindable DisplayViewModel, and leaves setViewModel to a subclass. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_display, and each bind overload
 * ends in ViewDataBinding.bind with the same layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and
 * can't be reassigned, so only the view model can change afterwards.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytsmobile.R;
import com.sybero.add_in.showbytsmobile.ui.display.DisplayViewModel;
import com.sybero.add_in.showbytsmobile.utils.ui.ScrollableWebView;
import com.github.rongi.rotate_layout.layout.RotateLayout;

public abstract class FragmentDisplayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeAppButton;

  @NonNull
  public final ScrollableWebView contentWebView;

  @NonNull
  public final View curtainView;

  @NonNull
  public final Group mediaBar;

  @NonNull
  public final RotateLayout rotateDisplaysLayout;

  @NonNull
  public final AppCompatImageView settingsButton;

  /**
   * Holds whatever the subclass's setViewModel stored; it stays null until that is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected DisplayViewModel mViewModel;

  /**
   * The six views arrive by position in this order from the subclass. Two of them are
   * AppCompatImageView, so swapping those arguments would still compile but would wire the wrong
   * buttons.
   */
  protected FragmentDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeAppButton, ScrollableWebView contentWebView, View curtainView,
      Group mediaBar, RotateLayout rotateDisplaysLayout, AppCompatImageView settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAppButton = closeAppButton;
    this.contentWebView = contentWebView;
    this.curtainView = curtainView;
    this.mediaBar = mediaBar;
    this.rotateDisplaysLayout = rotateDisplaysLayout;
    this.settingsButton = settingsButton;
  }

  public abstract void setViewModel(@Nullable DisplayViewModel viewModel);

  @Nullable
  public DisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, null, false, component);
  }

  public static FragmentDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_display layout; the generic
    // result is cast to this binding type.
    return (FragmentDisplayBinding)bind(component, view, R.layout.fragment_display);
  }
}
