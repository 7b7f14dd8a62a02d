/*
 * Produces a SearchLocalDataSource from a SearchDao for injection. get() resolves the DAO through
 * its provider and passes it, with the stored LocalDataSourceModule, to the static provide method.
 * That method calls the module and refuses a null result. No instance is held between calls.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideSearchLocalDataSourceFactory implements Factory<SearchLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<SearchDao> searchDaoProvider;

  public LocalDataSourceModule_ProvideSearchLocalDataSourceFactory(
      LocalDataSourceModule module, Provider<SearchDao> searchDaoProvider) {
    this.module = module;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchLocalDataSource get() {
    // The DAO is fetched from its provider on every call.
    return provideSearchLocalDataSource(module, searchDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideSearchLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<SearchDao> searchDaoProvider) {
    return new LocalDataSourceModule_ProvideSearchLocalDataSourceFactory(module, searchDaoProvider);
  }

  public static SearchLocalDataSource provideSearchLocalDataSource(LocalDataSourceModule instance,
      SearchDao searchDao) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchLocalDataSource(searchDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
