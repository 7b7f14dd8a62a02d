/*
 * Supplies the SearchRepository from RepositoryModule, combining a SearchLocalDataSource and a
 * SearchRemoteDataSource. The two providers and the module are stored once. Each get() asks both
 * providers, local first and then remote, and passes the results to the static
 * provideSearchRepository, which calls the module and refuses a null return.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource;
import corp.emojam.pancake.domain.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<SearchLocalDataSource> localDataSourceProvider;

  private final Provider<SearchRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(
      RepositoryModule module,
      Provider<SearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing returned here is remembered, so repeated get() calls repeat the provider lookups and
    // the module call. If one shared repository is wanted, it has to come from the providers or
    // from a scope applied to this factory.
    return provideSearchRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(
      RepositoryModule module,
      Provider<SearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SearchRepository provideSearchRepository(
      RepositoryModule instance,
      SearchLocalDataSource localDataSource,
      SearchRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideSearchRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
