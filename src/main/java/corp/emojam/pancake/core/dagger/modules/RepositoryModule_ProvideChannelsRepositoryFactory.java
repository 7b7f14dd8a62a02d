/*
 * Creates the ChannelsRepository by combining a ChannelsLocalDataSource and a
 * ChannelsRemoteDataSource through RepositoryModule. Both sources come from providers held in
 * final fields. get() pulls them and calls the static provideChannelsRepository, which delegates
 * to the module and throws a NullPointerException if it returns null. The static method also
 * serves callers that already have both sources and want to skip the providers.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource;
import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource;
import corp.emojam.pancake.domain.repositories.ChannelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelsRepositoryFactory implements Factory<ChannelsRepository> {
  private final RepositoryModule module;

  private final Provider<ChannelsLocalDataSource> localDataSourceProvider;

  private final Provider<ChannelsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideChannelsRepositoryFactory(
      RepositoryModule module,
      Provider<ChannelsLocalDataSource> localDataSourceProvider,
      Provider<ChannelsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChannelsRepository get() {
    return provideChannelsRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideChannelsRepositoryFactory create(
      RepositoryModule module,
      Provider<ChannelsLocalDataSource> localDataSourceProvider,
      Provider<ChannelsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideChannelsRepositoryFactory(
        module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The local source comes first and the remote second, the same order in which the module method
   * takes them.
   */
  public static ChannelsRepository provideChannelsRepository(
      RepositoryModule instance,
      ChannelsLocalDataSource localDataSource,
      ChannelsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideChannelsRepository(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
