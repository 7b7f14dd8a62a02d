/*
 * Supplies GetMomentsByPageUseCase to Dagger by passing a MomentsRepository from its Provider into
 * UseCaseModule.provideGetMomentsByPageUseCase. get() resolves the provider on each call and
 * delegates to the static provide method. That method rejects a null result, and it also lets
 * callers holding a module and a repository obtain the use case without a Provider.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.repositories.MomentsRepository;
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMomentsByPageUseCaseFactory
    implements Factory<GetMomentsByPageUseCase> {
  private final UseCaseModule module;

  private final Provider<MomentsRepository> momentsRepositoryProvider;

  public UseCaseModule_ProvideGetMomentsByPageUseCaseFactory(
      UseCaseModule module, Provider<MomentsRepository> momentsRepositoryProvider) {
    this.module = module;
    this.momentsRepositoryProvider = momentsRepositoryProvider;
  }

  @Override
  public GetMomentsByPageUseCase get() {
    // No instance is cached, so each call reaches the module method again.
    return provideGetMomentsByPageUseCase(module, momentsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetMomentsByPageUseCaseFactory create(
      UseCaseModule module, Provider<MomentsRepository> momentsRepositoryProvider) {
    return new UseCaseModule_ProvideGetMomentsByPageUseCaseFactory(
        module, momentsRepositoryProvider);
  }

  public static GetMomentsByPageUseCase provideGetMomentsByPageUseCase(
      UseCaseModule instance, MomentsRepository momentsRepository) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetMomentsByPageUseCase(momentsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
