/*
 * Creates a TutorialRepository backed by a TutorialLocalDataSource through
 * RepositoryModule.provideTutorialRepository. get() pulls the data source lazily from a Provider
 * each time it runs. The static provideTutorialRepository takes a source directly, and both reject
 * a null return.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource;
import corp.emojam.pancake.domain.repositories.TutorialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTutorialRepositoryFactory
    implements Factory<TutorialRepository> {
  private final RepositoryModule module;

  private final Provider<TutorialLocalDataSource> localDataSourceProvider;

  /**
   * Stores references only. Neither the module nor the provider is called until get() runs.
   */
  public RepositoryModule_ProvideTutorialRepositoryFactory(
      RepositoryModule module, Provider<TutorialLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TutorialRepository get() {
    // Each call yields whatever the module builds from the provider's current value. A null from
    // the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTutorialRepository(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideTutorialRepositoryFactory create(
      RepositoryModule module, Provider<TutorialLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideTutorialRepositoryFactory(module, localDataSourceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a TutorialLocalDataSource, and keeps the
   * same null check.
   */
  public static TutorialRepository provideTutorialRepository(
      RepositoryModule instance, TutorialLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(
        instance.provideTutorialRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
