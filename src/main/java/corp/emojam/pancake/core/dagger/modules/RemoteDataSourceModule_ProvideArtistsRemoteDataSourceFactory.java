/*
 * Builds the ArtistsRemoteDataSource bound in RemoteDataSourceModule, handing it the ArtistsApi
 * resolved from a provider. get() resolves the API first and passes it to the static method, which
 * calls the module and turns a null return into an error. create and the constructor both just
 * store the two references.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource;
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory
    implements Factory<ArtistsRemoteDataSource> {
  private final RemoteDataSourceModule module;

  private final Provider<ArtistsApi> artistsApiProvider;

  public RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider<ArtistsApi> artistsApiProvider) {
    this.module = module;
    this.artistsApiProvider = artistsApiProvider;
  }

  @Override
  public ArtistsRemoteDataSource get() {
    // The API provider is asked before the module is called, so a failure resolving ArtistsApi
    // stops here without touching the module.
    return provideArtistsRemoteDataSource(module, artistsApiProvider.get());
  }

  public static RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider<ArtistsApi> artistsApiProvider) {
    return new RemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(
        module, artistsApiProvider);
  }

  public static ArtistsRemoteDataSource provideArtistsRemoteDataSource(
      RemoteDataSourceModule instance, ArtistsApi artistsApi) {
    return Preconditions.checkNotNull(
        instance.provideArtistsRemoteDataSource(artistsApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
