/*
 * Assembles the ArtistsRepository through RepositoryModule from a local and a remote artists data
 * source, each supplied by its own provider. get() resolves both sources and passes them to the
 * static provideArtistRepository, which calls the module and fails on null. The providers and the
 * module decide which implementation the repository gets and whether sources are shared; this
 * class does not.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource;
import corp.emojam.pancake.domain.repositories.ArtistsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArtistRepositoryFactory implements Factory<ArtistsRepository> {
  private final RepositoryModule module;

  private final Provider<ArtistsLocalDataSource> localDataSourceProvider;

  private final Provider<ArtistsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideArtistRepositoryFactory(
      RepositoryModule module,
      Provider<ArtistsLocalDataSource> localDataSourceProvider,
      Provider<ArtistsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ArtistsRepository get() {
    // Arguments are resolved left to right, local before remote, so a failure in the local
    // provider means the remote one is never asked.
    return provideArtistRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideArtistRepositoryFactory create(
      RepositoryModule module,
      Provider<ArtistsLocalDataSource> localDataSourceProvider,
      Provider<ArtistsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideArtistRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ArtistsRepository provideArtistRepository(
      RepositoryModule instance,
      ArtistsLocalDataSource localDataSource,
      ArtistsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideArtistRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
