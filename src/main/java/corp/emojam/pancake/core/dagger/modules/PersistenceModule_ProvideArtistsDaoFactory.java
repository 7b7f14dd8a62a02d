/*
 * Supplies ArtistsDao by taking a LocalDataSourcesDatabase from its provider and passing it to
 * PersistenceModule.provideArtistsDao. The database type is what
 * PersistenceModule_ProvideLocalDataSourcesDatabaseFactory produces from a Context, so the DAO
 * depends on that chain.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideArtistsDaoFactory implements Factory<ArtistsDao> {
  private final PersistenceModule module;

  private final Provider<LocalDataSourcesDatabase> databaseProvider;

  public PersistenceModule_ProvideArtistsDaoFactory(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PersistenceModule_ProvideArtistsDaoFactory create(PersistenceModule module,
      Provider<LocalDataSourcesDatabase> databaseProvider) {
    return new PersistenceModule_ProvideArtistsDaoFactory(module, databaseProvider);
  }

  /**
   * The database is passed straight to the module. If the module returns null,
   * NullPointerException is thrown with the message below.
   */
  public static ArtistsDao provideArtistsDao(PersistenceModule instance,
      LocalDataSourcesDatabase database) {
    return Preconditions.checkNotNull(instance.provideArtistsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArtistsDao get() {
    // The database provider is resolved anew on each call, and this class keeps no DAO between
    // calls.
    return provideArtistsDao(module, databaseProvider.get());
  }
}
