/*
 * Builds an EmojamsRepository for Dagger by passing a local and a remote data source to
 * RepositoryModule.provideStickerRepository. get() resolves both sources through stored Providers
 * on every call, while the static provideStickerRepository takes sources already in hand; both
 * paths refuse a null result. create and the public constructor do the same thing, binding the
 * module and the two providers.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource;
import corp.emojam.pancake.domain.repositories.EmojamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStickerRepositoryFactory
    implements Factory<EmojamsRepository> {
  /**
   * The module's provideStickerRepository does the real construction, and this one reference is
   * reused for every get() call.
   */
  private final RepositoryModule module;

  private final Provider<EmojamLocalDataSource> localDataSourceProvider;

  private final Provider<EmojamRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideStickerRepositoryFactory(
      RepositoryModule module,
      Provider<EmojamLocalDataSource> localDataSourceProvider,
      Provider<EmojamRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EmojamsRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched before the remote
    // one. If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideStickerRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideStickerRepositoryFactory create(
      RepositoryModule module,
      Provider<EmojamLocalDataSource> localDataSourceProvider,
      Provider<EmojamRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideStickerRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Used when the two data sources are already resolved: it skips the providers but applies the
   * same null check to the module's result.
   */
  public static EmojamsRepository provideStickerRepository(
      RepositoryModule instance,
      EmojamLocalDataSource localDataSource,
      EmojamRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideStickerRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
