/*
 * Supplies SplashViewModel instances to Dagger. The constructor stores one provider per
 * dependency. Each get() call reads a UserResolverModel and a ThreadsSeparator from those
 * providers and passes them to newInstance. The static create wires the factory from providers,
 * while newInstance builds a view model from dependencies that are already in hand.
 */
package com.sybero.add_in.showbytsmobile.ui.splash;

import com.sybero.add_in.showbytsmobile.data.execute.ThreadsSeparator;
import com.sybero.add_in.showbytsmobile.models.UserResolverModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserResolverModel> userResolverModelProvider;

  private final Provider<ThreadsSeparator> threadsSeparatorProvider;

  public SplashViewModel_Factory(Provider<UserResolverModel> userResolverModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider) {
    this.userResolverModelProvider = userResolverModelProvider;
    this.threadsSeparatorProvider = threadsSeparatorProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are read again on every call, so whether two view models share a dependency
    // depends only on how each provider is scoped.
    return newInstance(userResolverModelProvider.get(), threadsSeparatorProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UserResolverModel> userResolverModelProvider,
      Provider<ThreadsSeparator> threadsSeparatorProvider) {
    return new SplashViewModel_Factory(userResolverModelProvider, threadsSeparatorProvider);
  }

  /**
   * The arguments go to the constructor in the same order, so a change to the SplashViewModel
   * constructor signature must be matched here.
   */
  public static SplashViewModel newInstance(UserResolverModel userResolverModel,
      ThreadsSeparator threadsSeparator) {
    return new SplashViewModel(userResolverModel, threadsSeparator);
  }
}
