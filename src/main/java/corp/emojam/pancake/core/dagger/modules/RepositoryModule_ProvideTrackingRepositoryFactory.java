/*
 * Produces a TrackingRepository from a TrackingRemoteDataSource through
 * RepositoryModule.provideTrackingRepository. Dagger can call get(), which obtains the remote
 * source from a Provider on each call. Code that already has the source can call the static
 * provideTrackingRepository instead. A null from the module becomes a NullPointerException on
 * either path.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource;
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTrackingRepositoryFactory
    implements Factory<TrackingRepository> {
  private final RepositoryModule module;

  private final Provider<TrackingRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideTrackingRepositoryFactory(
      RepositoryModule module, Provider<TrackingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TrackingRepository get() {
    // The remote source is resolved only here, when a repository is requested, not when the
    // factory is built, so the provider is not touched until the first get().
    return Preconditions.checkNotNull(
        module.provideTrackingRepository(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideTrackingRepositoryFactory create(
      RepositoryModule module, Provider<TrackingRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideTrackingRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static counterpart of get() for a caller-supplied data source; it still checks the module's
   * return value for null.
   */
  public static TrackingRepository provideTrackingRepository(
      RepositoryModule instance, TrackingRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideTrackingRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
