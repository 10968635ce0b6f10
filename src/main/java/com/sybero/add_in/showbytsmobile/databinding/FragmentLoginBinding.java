/*
 * Declares the typed view holder for the fragment_login layout and the ways to get one. Every
 * inflate and bind overload passes R.layout.fragment_login through ViewDataBinding into
 * DataBindingUtil, which either returns the binding already tagged on the root or asks the mapper,
 * and the mapper checks the root tag and builds FragmentLoginBindingImpl. The built binding
 * receives its views through the constructor, and its setViewModel implementation fills the model
 * field that getViewModel reads.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytsmobile.R;
import com.sybero.add_in.showbytsmobile.ui.login.LoginViewModel;
import com.github.rongi.rotate_layout.layout.RotateLayout;

/**
 * Holds typed references to the views of the fragment_login layout and the bindable view model.
 * Every view field is final and set once in the constructor.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeableButtonTextView;

  @NonNull
  public final View chooseAuthorizationMethodBlock;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * The email and password fields sit here; the test driver fills them after pressing
   * loginByCredentialsButton, while pinContainer's pinInputField is filled after loginByPinButton.
   */
  @NonNull
  public final LinearLayoutCompat credentialContainer;

  @NonNull
  public final ProgressBar curtainView;

  @NonNull
  public final AppCompatTextView deviceNameFieldLabel;

  @NonNull
  public final AppCompatEditText deviceNameInputField;

  @NonNull
  public final AppCompatTextView emailFieldLabel;

  @NonNull
  public final AppCompatEditText emailInputField;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final RotateLayout loginRotationLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView passwordFieldLabel;

  @NonNull
  public final AppCompatEditText passwordInputField;

  @NonNull
  public final LinearLayoutCompat pinContainer;

  @NonNull
  public final AppCompatTextView pinFieldLabel;

  @NonNull
  public final AppCompatEditText pinInputField;

  @NonNull
  public final LinearLayoutCompat remainingElementsContainer;

  @NonNull
  public final AppCompatCheckBox rememberUserCheckbox;

  @NonNull
  public final View separatorView;

  /**
   * Stays null until a subclass's setViewModel stores a model; nothing in this class writes it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their ids, the same order as the fields above.
   * Several share a type, so an implementation that passes them in another order swaps them
   * silently instead of failing a cast.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeableButtonTextView, View chooseAuthorizationMethodBlock,
      ConstraintLayout constraintContainer, LinearLayoutCompat credentialContainer,
      ProgressBar curtainView, AppCompatTextView deviceNameFieldLabel,
      AppCompatEditText deviceNameInputField, AppCompatTextView emailFieldLabel,
      AppCompatEditText emailInputField, AppCompatTextView loginButton,
      RotateLayout loginRotationLayout, AppCompatImageView logoImageView,
      AppCompatTextView passwordFieldLabel, AppCompatEditText passwordInputField,
      LinearLayoutCompat pinContainer, AppCompatTextView pinFieldLabel,
      AppCompatEditText pinInputField, LinearLayoutCompat remainingElementsContainer,
      AppCompatCheckBox rememberUserCheckbox, View separatorView) {
    // The base class keeps _root for getRoot(), so the root itself needs no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeableButtonTextView = changeableButtonTextView;
    this.chooseAuthorizationMethodBlock = chooseAuthorizationMethodBlock;
    this.constraintContainer = constraintContainer;
    this.credentialContainer = credentialContainer;
    this.curtainView = curtainView;
    this.deviceNameFieldLabel = deviceNameFieldLabel;
    this.deviceNameInputField = deviceNameInputField;
    this.emailFieldLabel = emailFieldLabel;
    this.emailInputField = emailInputField;
    this.loginButton = loginButton;
    this.loginRotationLayout = loginRotationLayout;
    this.logoImageView = logoImageView;
    this.passwordFieldLabel = passwordFieldLabel;
    this.passwordInputField = passwordInputField;
    this.pinContainer = pinContainer;
    this.pinFieldLabel = pinFieldLabel;
    this.pinInputField = pinInputField;
    this.remainingElementsContainer = remainingElementsContainer;
    this.rememberUserCheckbox = rememberUserCheckbox;
    this.separatorView = separatorView;
  }

  /**
   * Left to the concrete binding, and it accepts null, so callers may clear the model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever was last stored, including null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null, so this path gives the same result as calling the deprecated
    // overload with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
    // then binds the result; the mapper throws IllegalArgumentException if the inflated root's tag
    // is not "layout/fragment_login_0".
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, LayoutInflater does not build layout params for the
    // root from its XML attributes, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_login layout, because the result is cast to this
   * binding type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil first returns any binding already tagged on view, so binding the same root
    // twice gives the same object; a root bound earlier for another layout fails this cast with
    // ClassCastException.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
