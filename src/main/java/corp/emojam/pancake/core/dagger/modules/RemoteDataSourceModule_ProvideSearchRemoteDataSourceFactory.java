/*
 * Hands out the SearchRemoteDataSource that RemoteDataSourceModule builds from a SearchApi. get()
 * first pulls the SearchApi from its provider, then goes through the static
 * provideSearchRemoteDataSource. Code that already has both the module and the API can call that
 * static method directly.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource;
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory
    implements Factory<SearchRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<SearchApi> searchApiProvider;

  public RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    return provideSearchRemoteDataSource(module, searchApiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<SearchApi> searchApiProvider) {
    return new RemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(
        module, searchApiProvider);
  }

  /**
   * Only the module's return value is checked, not its argument; a null SearchApi is passed on as
   * it is.
   */
  public static SearchRemoteDataSource provideSearchRemoteDataSource(
      RemoteDataSourceModule instance, SearchApi searchApi) {
    return Preconditions.checkNotNull(
        instance.provideSearchRemoteDataSource(searchApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
