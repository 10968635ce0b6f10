/*
 * Abstract data binding for the fragment_settings layout that holds final references to
 * twenty-four views and a bindable SettingsViewModel, and leaves setViewModel to a subclass. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_settings, and the bind overloads end in ViewDataBinding.bind with that same
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The view fields are set once by the constructor and can't be reassigned, so the view model is
 * the only thing that varies over the binding's life.
 */
package com.sybero.add_in.showbytsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.add_in.showbytsmobile.R;
import com.sybero.add_in.showbytsmobile.ui.settings.SettingsViewModel;
import com.sybero.add_in.showbytsmobile.utils.ui.IntelligentCheckbox;
import com.github.rongi.rotate_layout.layout.RotateLayout;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final RadioButton buttonFlipMode;

  @NonNull
  public final RadioButton buttonLandscapeMode;

  @NonNull
  public final RadioButton buttonPortraitMode;

  @NonNull
  public final AppCompatTextView buttonSave;

  @NonNull
  public final AppCompatTextView channelLabel;

  @NonNull
  public final AppCompatCheckBox checkBoxAutoBoot;

  @NonNull
  public final AppCompatCheckBox checkBoxMuteState;

  @NonNull
  public final AppCompatCheckBox checkBoxScreenOn;

  /**
   * Unlike the other three checkboxes, this one is typed as IntelligentCheckbox rather than
   * AppCompatCheckBox.
   */
  @NonNull
  public final IntelligentCheckbox checkBoxUseServerSettings;

  @NonNull
  public final AppCompatTextView checkInputButton;

  @NonNull
  public final AppCompatTextView deviceNameFieldLabel;

  @NonNull
  public final AppCompatEditText deviceNameInputField;

  @NonNull
  public final RadioGroup groupOrientationOptions;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final AppCompatTextView loginTextView;

  @NonNull
  public final AppCompatImageView popupArrowChannel;

  @NonNull
  public final ProgressBar progressBarCheck;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout settingsContentLayout;

  @NonNull
  public final AppCompatTextView settingsLabel;

  @NonNull
  public final RotateLayout settingsRotationLayout;

  @NonNull
  public final AppCompatEditText urlsInputField;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field directly.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameters arrive by position in the same order as the fields. Many share a type: seven
   * AppCompatTextView, three RadioButton, three AppCompatCheckBox, two AppCompatEditText, two
   * ProgressBar and two View. A swapped pair of these still compiles but binds the wrong view to a
   * field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonCancel, RadioButton buttonFlipMode, RadioButton buttonLandscapeMode,
      RadioButton buttonPortraitMode, AppCompatTextView buttonSave, AppCompatTextView channelLabel,
      AppCompatCheckBox checkBoxAutoBoot, AppCompatCheckBox checkBoxMuteState,
      AppCompatCheckBox checkBoxScreenOn, IntelligentCheckbox checkBoxUseServerSettings,
      AppCompatTextView checkInputButton, AppCompatTextView deviceNameFieldLabel,
      AppCompatEditText deviceNameInputField, RadioGroup groupOrientationOptions,
      ProgressBar loginProgress, AppCompatTextView loginTextView,
      AppCompatImageView popupArrowChannel, ProgressBar progressBarCheck, View separator,
      View separatorView, ConstraintLayout settingsContentLayout, AppCompatTextView settingsLabel,
      RotateLayout settingsRotationLayout, AppCompatEditText urlsInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonFlipMode = buttonFlipMode;
    this.buttonLandscapeMode = buttonLandscapeMode;
    this.buttonPortraitMode = buttonPortraitMode;
    this.buttonSave = buttonSave;
    this.channelLabel = channelLabel;
    this.checkBoxAutoBoot = checkBoxAutoBoot;
    this.checkBoxMuteState = checkBoxMuteState;
    this.checkBoxScreenOn = checkBoxScreenOn;
    this.checkBoxUseServerSettings = checkBoxUseServerSettings;
    this.checkInputButton = checkInputButton;
    this.deviceNameFieldLabel = deviceNameFieldLabel;
    this.deviceNameInputField = deviceNameInputField;
    this.groupOrientationOptions = groupOrientationOptions;
    this.loginProgress = loginProgress;
    this.loginTextView = loginTextView;
    this.popupArrowChannel = popupArrowChannel;
    this.progressBarCheck = progressBarCheck;
    this.separator = separator;
    this.separatorView = separatorView;
    this.settingsContentLayout = settingsContentLayout;
    this.settingsLabel = settingsLabel;
    this.settingsRotationLayout = settingsRotationLayout;
    // Each field is assigned exactly once here, so every view reference is fixed for the life of
    // the binding.
    this.urlsInputField = urlsInputField;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Supplies the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_settings layout; the generic
    // result is cast to this binding type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
