/*
 * Builds the splash ViewModel for Dagger. The graph makes one instance through create. Each call
 * to get then pulls a UserResolverModel and a ThreadsSeparator from their providers and hands
 * them, with the module, to the static provide method. That method calls the module's
 * provideSplashViewModel and throws a NullPointerException on a null result, so callers never
 * receive null.
 */
package com.sybero.add_in.showbytsmobile.dagger.modules;

import androidx.lifecycle.ViewModel;

import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.UserResolverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the SplashViewModel entry of the view model map, typed as ViewModel.
 */
public final class ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory implements Factory<ViewModel> {
  /**
   * Holds the module instance whose provide method get calls; it is passed in, never created here.
   */
  private final ViewModelsModule module;

  private final Provider<UserResolverModel> userResolverModelProvider;

  private final Provider<ThreadsSeparator> threadSeparatorProvider;

  public ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory(ViewModelsModule module,
      Provider<UserResolverModel> userResolverModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    this.module = module;
    this.userResolverModelProvider = userResolverModelProvider;
    this.threadSeparatorProvider = threadSeparatorProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are asked again on every get and nothing is kept here, so whether callers
    // share an instance depends on the providers and the module.
    return provideSplashViewModel$app_leanbackRelease(module, userResolverModelProvider.get(),
        threadSeparatorProvider.get());
  }

  public static ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory create(
      ViewModelsModule module, Provider<UserResolverModel> userResolverModelProvider,
      Provider<ThreadsSeparator> threadSeparatorProvider) {
    return new ViewModelsModule_ProvideSplashViewModel$app_leanbackReleaseFactory(module,
        userResolverModelProvider, threadSeparatorProvider);
  }

  public static ViewModel provideSplashViewModel$app_leanbackRelease(ViewModelsModule instance,
      UserResolverModel userResolverModel, ThreadsSeparator threadSeparator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel$app_leanbackRelease(
        userResolverModel, threadSeparator));
  }
}
