/*
 * Supplies MigrationFromSettingsVersion5To6 instances to Dagger. Each get() reads a
 * SharedPreferences and a MigrationFromSettingsVersion4To5 from stored providers and passes them
 * to newInstance, which calls the constructor. Because the 4-to-5 migration is a constructor
 * dependency, building this migration also builds the earlier one through its provider.
 */
package com.sybero.add_in.showbytsmobile.utils.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFromSettingsVersion5To6_Factory implements Factory<MigrationFromSettingsVersion5To6> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider supplies the earlier migration step that the 5-to-6 step is constructed with.
   */
  private final Provider<MigrationFromSettingsVersion4To5> migrationFrom4To5Provider;

  public MigrationFromSettingsVersion5To6_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MigrationFromSettingsVersion4To5> migrationFrom4To5Provider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.migrationFrom4To5Provider = migrationFrom4To5Provider;
  }

  @Override
  public MigrationFromSettingsVersion5To6 get() {
    // Both providers are read again on every call, so nothing is cached between instances here.
    return newInstance(sharedPreferencesProvider.get(), migrationFrom4To5Provider.get());
  }

  public static MigrationFromSettingsVersion5To6_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MigrationFromSettingsVersion4To5> migrationFrom4To5Provider) {
    return new MigrationFromSettingsVersion5To6_Factory(sharedPreferencesProvider, migrationFrom4To5Provider);
  }

  public static MigrationFromSettingsVersion5To6 newInstance(SharedPreferences sharedPreferences,
      MigrationFromSettingsVersion4To5 migrationFrom4To5) {
    return new MigrationFromSettingsVersion5To6(sharedPreferences, migrationFrom4To5);
  }
}
