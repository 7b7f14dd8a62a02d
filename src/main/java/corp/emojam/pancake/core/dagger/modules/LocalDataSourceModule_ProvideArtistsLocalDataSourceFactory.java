/*
 * Wraps an ArtistsDao into an ArtistsLocalDataSource for injection. get() fetches the DAO from its
 * provider, then passes it and the stored LocalDataSourceModule to the static provide method,
 * which calls the module and refuses null. Each call repeats both steps.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory implements Factory<ArtistsLocalDataSource> {
  private final LocalDataSourceModule module;

  private final Provider<ArtistsDao> artistsDaoProvider;

  public LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<ArtistsDao> artistsDaoProvider) {
    this.module = module;
    this.artistsDaoProvider = artistsDaoProvider;
  }

  @Override
  public ArtistsLocalDataSource get() {
    // The DAO comes from its provider each time, because this factory caches no instance.
    return provideArtistsLocalDataSource(module, artistsDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<ArtistsDao> artistsDaoProvider) {
    return new LocalDataSourceModule_ProvideArtistsLocalDataSourceFactory(module, artistsDaoProvider);
  }

  public static ArtistsLocalDataSource provideArtistsLocalDataSource(
      LocalDataSourceModule instance, ArtistsDao artistsDao) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArtistsLocalDataSource(artistsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
