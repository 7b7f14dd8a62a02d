/*
 * Supplies a GetEmojamsByPageUseCaseFactory, rather than a use case, to Dagger. UseCaseModule
 * builds it from a MomentsRepository, an EmojamsRepository and a
 * FirebaseAuthGetCurrentUserUseCase. Each get() resolves the three Providers and passes their
 * values through the static provide method into provideGetEmojamsByPageUseCaseFactory, whose
 * result is null-checked. It takes the same dependencies as the GetEmojamsByPageUseCase binding in
 * this package, so injectees can ask for either the use case directly or this factory type.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.repositories.MomentsRepository;
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory
    implements Factory<GetEmojamsByPageUseCaseFactory> {
  private final UseCaseModule module;

  private final Provider<MomentsRepository> momentsRepositoryProvider;

  private final Provider<EmojamsRepository> emojamsRepositoryProvider;

  private final Provider<FirebaseAuthGetCurrentUserUseCase>
      getFirebaseAuthCurrentUserUseCaseProvider;

  public UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory(
      UseCaseModule module,
      Provider<MomentsRepository> momentsRepositoryProvider,
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider) {
    this.module = module;
    this.momentsRepositoryProvider = momentsRepositoryProvider;
    this.emojamsRepositoryProvider = emojamsRepositoryProvider;
    this.getFirebaseAuthCurrentUserUseCaseProvider =
        getFirebaseAuthCurrentUserUseCaseProvider;
  }

  @Override
  public GetEmojamsByPageUseCaseFactory get() {
    // Dependencies are resolved in field order on every call, so each get() invokes the module
    // again and yields whatever object it returns.
    return provideGetEmojamsByPageUseCaseFactory(
        module,
        momentsRepositoryProvider.get(),
        emojamsRepositoryProvider.get(),
        getFirebaseAuthCurrentUserUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the providers in the same order.
   */
  public static UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory create(
      UseCaseModule module,
      Provider<MomentsRepository> momentsRepositoryProvider,
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider) {
    return new UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory(
        module,
        momentsRepositoryProvider,
        emojamsRepositoryProvider,
        getFirebaseAuthCurrentUserUseCaseProvider);
  }

  public static GetEmojamsByPageUseCaseFactory provideGetEmojamsByPageUseCaseFactory(
      UseCaseModule instance,
      MomentsRepository momentsRepository,
      EmojamsRepository emojamsRepository,
      FirebaseAuthGetCurrentUserUseCase getCurrentUserUseCase) {
    // A null factory from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetEmojamsByPageUseCaseFactory(
            momentsRepository, emojamsRepository, getCurrentUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
