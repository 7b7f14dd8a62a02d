/*
 * Supplies an ObserveTutorialStateUseCase through Dagger's Factory interface, building it from a
 * TutorialRepository and an Android Context via UseCaseModule.provideObserveTutorialStateUseCase.
 * Both dependencies are held as providers and resolved only inside get(), each time it is called.
 * The static provide method takes them directly. On either path, a null result from the module
 * fails the null check.
 */
package corp.emojam.pancake.core.dagger.modules;

import android.content.Context;

import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideObserveTutorialStateUseCaseFactory implements Factory<ObserveTutorialStateUseCase> {
  private final UseCaseModule module;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * Source of the Android Context, handed to the module as its second argument.
   */
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideObserveTutorialStateUseCaseFactory(
      UseCaseModule module, Provider<TutorialRepository> tutorialRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The repository provider is called before the context provider because Java evaluates arguments
   * left to right. The module receives them in that same order.
   */
  @Override
  public ObserveTutorialStateUseCase get() {
    return Preconditions.checkNotNull(
        module.provideObserveTutorialStateUseCase(tutorialRepositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseModule_ProvideObserveTutorialStateUseCaseFactory create(
      UseCaseModule module, Provider<TutorialRepository> tutorialRepositoryProvider, Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideObserveTutorialStateUseCaseFactory(module, tutorialRepositoryProvider, contextProvider);
  }

  /**
   * For callers that already hold a repository and a Context; neither provider is involved.
   */
  public static ObserveTutorialStateUseCase provideObserveTutorialStateUseCase(
      UseCaseModule instance, TutorialRepository tutorialRepository, Context context) {
    return Preconditions.checkNotNull(
        instance.provideObserveTutorialStateUseCase(tutorialRepository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
