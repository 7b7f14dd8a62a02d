/*
 * Gives out the MomentsRepository that RepositoryModule builds from a MomentsLocalDataSource and a
 * MomentsRemoteDataSource. get() resolves the local source, then the remote one, and passes both
 * to the static provideMomentsRepository. That method is the one place where the module is called
 * and where a null result becomes a NullPointerException with a fixed message.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource;
import corp.emojam.pancake.domain.repositories.MomentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMomentsRepositoryFactory implements Factory<MomentsRepository> {
  private final RepositoryModule module;

  private final Provider<MomentsLocalDataSource> localDataSourceProvider;

  private final Provider<MomentsRemoteDataSource> remoteDataSourceProvider;

  /**
   * The constructor only stores the module and both providers; no provider is asked for anything
   * until get() runs.
   */
  public RepositoryModule_ProvideMomentsRepositoryFactory(
      RepositoryModule module,
      Provider<MomentsLocalDataSource> localDataSourceProvider,
      Provider<MomentsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MomentsRepository get() {
    return provideMomentsRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideMomentsRepositoryFactory create(
      RepositoryModule module,
      Provider<MomentsLocalDataSource> localDataSourceProvider,
      Provider<MomentsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideMomentsRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MomentsRepository provideMomentsRepository(
      RepositoryModule instance,
      MomentsLocalDataSource localDataSource,
      MomentsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideMomentsRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
