/*
 * Supplies EmojamsDeleteByMomentIdUseCase to Dagger, built by UseCaseModule from an
 * EmojamsRepository. The repository Provider is stored at construction and resolved on each get().
 * Its value is passed, together with the module, to the static provide method, which returns the
 * module's result after a null check.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCase;
import corp.emojam.pancake.domain.repositories.EmojamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory
    implements Factory<EmojamsDeleteByMomentIdUseCase> {
  private final UseCaseModule module;

  private final Provider<EmojamsRepository> emojamsRepositoryProvider;

  public UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory(
      UseCaseModule module, Provider<EmojamsRepository> emojamsRepositoryProvider) {
    this.module = module;
    this.emojamsRepositoryProvider = emojamsRepositoryProvider;
  }

  @Override
  public EmojamsDeleteByMomentIdUseCase get() {
    // The module is passed first and the repository second, matching the static method's parameter
    // order.
    return provideEmojamsDeleteByMomentIdUseCase(module, emojamsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory create(
      UseCaseModule module, Provider<EmojamsRepository> emojamsRepositoryProvider) {
    return new UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory(
        module, emojamsRepositoryProvider);
  }

  public static EmojamsDeleteByMomentIdUseCase provideEmojamsDeleteByMomentIdUseCase(
      UseCaseModule instance, EmojamsRepository emojamsRepository) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideEmojamsDeleteByMomentIdUseCase(emojamsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
