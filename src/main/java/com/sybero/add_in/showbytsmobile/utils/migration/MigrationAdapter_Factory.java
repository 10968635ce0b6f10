/*
 * Supplies MigrationAdapter instances to Dagger from four providers: a preferences reader and
 * writer, an EmptyMigration and a MigrationBehaviour. Each get() reads every provider once and
 * passes the values to newInstance, which calls the constructor with the same argument order. The
 * static create builds the factory from providers, and newInstance serves callers that already
 * hold the four objects.
 */
package com.sybero.add_in.showbytsmobile.utils.migration;

import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesReader;
import com.sybero.add_in.showbytsmobile.base.preferences.PreferencesWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationAdapter_Factory implements Factory<MigrationAdapter> {
  private final Provider<PreferencesReader> readerProvider;

  private final Provider<PreferencesWriter> writerProvider;

  private final Provider<EmptyMigration> emptyMigrationProvider;

  private final Provider<MigrationBehaviour> migrationBehaviourProvider;

  public MigrationAdapter_Factory(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider, Provider<EmptyMigration> emptyMigrationProvider,
      Provider<MigrationBehaviour> migrationBehaviourProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.emptyMigrationProvider = emptyMigrationProvider;
    this.migrationBehaviourProvider = migrationBehaviourProvider;
  }

  @Override
  public MigrationAdapter get() {
    // All four providers are read on every call, so each adapter gets whatever its providers
    // return at that moment. The argument order must stay reader, writer, empty migration,
    // behaviour to line up with the constructor.
    return newInstance(readerProvider.get(), writerProvider.get(), emptyMigrationProvider.get(), migrationBehaviourProvider.get());
  }

  public static MigrationAdapter_Factory create(Provider<PreferencesReader> readerProvider,
      Provider<PreferencesWriter> writerProvider, Provider<EmptyMigration> emptyMigrationProvider,
      Provider<MigrationBehaviour> migrationBehaviourProvider) {
    return new MigrationAdapter_Factory(readerProvider, writerProvider, emptyMigrationProvider, migrationBehaviourProvider);
  }

  public static MigrationAdapter newInstance(PreferencesReader reader, PreferencesWriter writer,
      EmptyMigration emptyMigration, MigrationBehaviour migrationBehaviour) {
    // Any change to the MigrationAdapter constructor parameters has to be repeated here, in
    // create, and in the provider fields.
    return new MigrationAdapter(reader, writer, emptyMigration, migrationBehaviour);
  }
}
