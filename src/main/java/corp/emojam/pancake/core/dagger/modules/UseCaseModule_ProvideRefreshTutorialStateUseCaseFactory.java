/*
 * Supplies a RefreshTutorialStateUseCase through Dagger's Factory interface from a
 * SystemInfoMigrationUseCase and a TutorialRepository, via
 * UseCaseModule.provideRefreshTutorialStateUseCase. Because the migration use case is itself a
 * dependency, building this one also resolves whatever the migration provider needs. Providers are
 * stored at construction and resolved only in get(); the static provide method skips them. Both
 * paths throw a NullPointerException if the module returns null.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory implements Factory<RefreshTutorialStateUseCase> {
  private final UseCaseModule module;

  /**
   * Yields the migration use case passed as the module's first argument; the repository comes
   * second.
   */
  private final Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory(
      UseCaseModule module,
      Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.module = module;
    this.systemInfoMigrationUseCaseProvider = systemInfoMigrationUseCaseProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  /**
   * The migration provider is asked before the repository provider, following left-to-right
   * argument evaluation. Both are asked again on every call.
   */
  @Override
  public RefreshTutorialStateUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRefreshTutorialStateUseCase(
            systemInfoMigrationUseCaseProvider.get(), tutorialRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory create(
      UseCaseModule module,
      Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory(module, systemInfoMigrationUseCaseProvider, tutorialRepositoryProvider);
  }

  /**
   * Takes the migration use case and repository directly, in the same order the module expects.
   */
  public static RefreshTutorialStateUseCase provideRefreshTutorialStateUseCase(
      UseCaseModule instance,
      SystemInfoMigrationUseCase systemInfoMigrationUseCase,
      TutorialRepository tutorialRepository) {
    return Preconditions.checkNotNull(
        instance.provideRefreshTutorialStateUseCase(systemInfoMigrationUseCase, tutorialRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
