/*
 * Builds an AcknowledgeTutorialStateUseCase by passing a SystemInfoMigrationUseCase and a
 * TutorialRepository to UseCaseModule.provideAcknowledgeTutorialStateUseCase. get() draws both
 * dependencies from their Providers on every call and in that fixed order. The static
 * provideAcknowledgeTutorialStateUseCase accepts both already resolved. Either way, a null from
 * the module ends in NullPointerException, never a null use case.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory
    implements Factory<AcknowledgeTutorialStateUseCase> {
  private final UseCaseModule module;

  /**
   * One of the two providers get() reads. Its value fills the module method's first parameter, so
   * the order of the two must match that method's signature.
   */
  private final Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory(
      UseCaseModule module,
      Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.module = module;
    this.systemInfoMigrationUseCaseProvider = systemInfoMigrationUseCaseProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public AcknowledgeTutorialStateUseCase get() {
    // The migration use case is requested before the tutorial repository because arguments are
    // evaluated left to right. If the first provider throws, the second is never asked. The null
    // check then guards the module's result.
    return Preconditions.checkNotNull(
        module.provideAcknowledgeTutorialStateUseCase(
          systemInfoMigrationUseCaseProvider.get(), tutorialRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory create(
      UseCaseModule module,
      Provider<SystemInfoMigrationUseCase> systemInfoMigrationUseCaseProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory(
        module, systemInfoMigrationUseCaseProvider, tutorialRepositoryProvider);
  }

  /**
   * Takes both dependencies directly and applies the same null check. Its argument order matches
   * the module method and get().
   */
  public static AcknowledgeTutorialStateUseCase provideAcknowledgeTutorialStateUseCase(
      UseCaseModule instance,
      SystemInfoMigrationUseCase systemInfoMigrationUseCase,
      TutorialRepository tutorialRepository) {
    return Preconditions.checkNotNull(
        instance.provideAcknowledgeTutorialStateUseCase(
            systemInfoMigrationUseCase, tutorialRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
