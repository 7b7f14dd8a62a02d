/*
 * Supplies the AuthRepository from RepositoryModule, built only on an AuthRemoteDataSource; unlike
 * the artists, channels, moments and search repository factories, it involves no local source.
 * get() resolves the remote source and passes it to the static method, which calls the module and
 * throws on null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource;
import corp.emojam.pancake.domain.auth.repositories.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module, Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call resolves the remote source again and asks the module for a new result; nothing is
    // cached in this class.
    return provideAuthRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      RepositoryModule module, Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static AuthRepository provideAuthRepository(
      RepositoryModule instance, AuthRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
