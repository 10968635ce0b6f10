/*
 * Supplies the ViewModelProvider.Factory that screens use to create view models. get reads the map
 * from each view model class to that class's Provider<ViewModel> and passes it to the module's
 * providesViewModelFactory; a null result throws. The map holds providers, not instances, so
 * building the factory constructs no view model, and this code never calls those providers itself.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory for the ViewModelProvider.Factory that looks view models up in the multibound map of
 * view model providers.
 */
public final class ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelsModule module;

  /**
   * The wildcard key type lets one map hold entries for every ViewModel subclass; what happens on
   * a lookup for a class with no entry is up to the module's factory, not this code.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvidersMapProvider;

  public ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory(
      ViewModelsModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvidersMapProvider) {
    this.module = module;
    this.viewModelsProvidersMapProvider = viewModelsProvidersMapProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory$app_leanbackRelease(module,
        viewModelsProvidersMapProvider.get());
  }

  public static ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory create(
      ViewModelsModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvidersMapProvider) {
    return new ViewModelsModule_ProvidesViewModelFactory$app_leanbackReleaseFactory(module,
        viewModelsProvidersMapProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory$app_leanbackRelease(
      ViewModelsModule instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsProvidersMap) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory$app_leanbackRelease(
        viewModelsProvidersMap));
  }
}
