/*
 * Supplies a SystemInfoRepository by handing a SystemInfoLocalDataSource to
 * RepositoryModule.provideSystemInfoRepository. get() asks its Provider for the data source on
 * each call, whereas the static provideSystemInfoRepository accepts one the caller already holds.
 * Both paths throw rather than return null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource;
import corp.emojam.pancake.domain.repositories.SystemInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSystemInfoRepositoryFactory
    implements Factory<SystemInfoRepository> {
  private final RepositoryModule module;

  private final Provider<SystemInfoLocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideSystemInfoRepositoryFactory(
      RepositoryModule module, Provider<SystemInfoLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SystemInfoRepository get() {
    // Nothing is cached in this class, so each get() asks the provider again and calls the module
    // again. Whether callers end up sharing one repository is decided by the provider and the
    // module method.
    return Preconditions.checkNotNull(
        module.provideSystemInfoRepository(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideSystemInfoRepositoryFactory create(
      RepositoryModule module, Provider<SystemInfoLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideSystemInfoRepositoryFactory(
        module, localDataSourceProvider);
  }

  /**
   * Same null rule as get(), but the data source comes straight from the caller, so no provider is
   * consulted.
   */
  public static SystemInfoRepository provideSystemInfoRepository(
      RepositoryModule instance, SystemInfoLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(
        instance.provideSystemInfoRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
