/*
 * Supplies a SystemInfoMigrationUseCase through Dagger's Factory interface from a
 * SystemInfoRepository and a TutorialRepository, via
 * UseCaseModule.provideSystemInfoMigrationUseCase. The same type is the first input of the
 * RefreshTutorialStateUseCase factory in this package. Providers are held until get() resolves
 * them, and the static provide method takes both repositories directly. A null module result
 * throws a NullPointerException.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.SystemInfoRepository;
import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory implements Factory<SystemInfoMigrationUseCase> {
  private final UseCaseModule module;

  /**
   * Source of the SystemInfoRepository, the module's first argument.
   */
  private final Provider<SystemInfoRepository> systemRepositoryProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory(
      UseCaseModule module,
      Provider<SystemInfoRepository> systemRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.module = module;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  /**
   * The system-info repository is fetched before the tutorial repository, by left-to-right
   * argument evaluation. Both are fetched again on each call.
   */
  @Override
  public SystemInfoMigrationUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSystemInfoMigrationUseCase(systemRepositoryProvider.get(), tutorialRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory create(
      UseCaseModule module,
      Provider<SystemInfoRepository> systemRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory(module, systemRepositoryProvider, tutorialRepositoryProvider);
  }

  /**
   * Bypasses both providers; the caller passes both repositories in the order the module expects.
   */
  public static SystemInfoMigrationUseCase provideSystemInfoMigrationUseCase(
      UseCaseModule instance, SystemInfoRepository systemInfoRepository, TutorialRepository tutorialRepository) {
    return Preconditions.checkNotNull(
        instance.provideSystemInfoMigrationUseCase(systemInfoRepository, tutorialRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
