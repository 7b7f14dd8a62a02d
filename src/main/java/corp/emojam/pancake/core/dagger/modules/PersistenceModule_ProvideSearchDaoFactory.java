/*
 * Supplies a SearchDao by taking the database from its provider and passing it to the
 * PersistenceModule's provideSearchDao method. get() fetches the database from the provider on
 * every call and hands it to the static provideSearchDao, which rejects a null result. A caller
 * that already holds a module and a database can call the static method directly.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final PersistenceModule module;

  private final Provider<LocalDataSourcesDatabase> databaseProvider;

  public PersistenceModule_ProvideSearchDaoFactory(
      PersistenceModule module, Provider<LocalDataSourcesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchDao get() {
    // No result is cached here: each get() asks the provider for the database and calls the module
    // again.
    return provideSearchDao(module, databaseProvider.get());
  }

  public static PersistenceModule_ProvideSearchDaoFactory create(
      PersistenceModule module, Provider<LocalDataSourcesDatabase> databaseProvider) {
    return new PersistenceModule_ProvideSearchDaoFactory(module, databaseProvider);
  }

  public static SearchDao provideSearchDao(
      PersistenceModule instance, LocalDataSourcesDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSearchDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
