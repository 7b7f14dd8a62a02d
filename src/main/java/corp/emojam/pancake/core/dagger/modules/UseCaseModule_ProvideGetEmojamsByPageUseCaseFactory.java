/*
 * Supplies GetEmojamsByPageUseCase to Dagger, built by UseCaseModule from a MomentsRepository, an
 * EmojamsRepository and a FirebaseAuthGetCurrentUserUseCase. The three Providers are captured at
 * construction and resolved together on each get(). Their values flow through the static provide
 * method into the module, whose result is null-checked. The same three dependencies feed the
 * GetEmojamsByPageUseCaseFactory binding in this package, but each binding resolves its own
 * providers.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.repositories.MomentsRepository;
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory
    implements Factory<GetEmojamsByPageUseCase> {
  private final UseCaseModule module;

  private final Provider<MomentsRepository> momentsRepositoryProvider;

  private final Provider<EmojamsRepository> emojamsRepositoryProvider;

  private final Provider<FirebaseAuthGetCurrentUserUseCase>
      getFirebaseAuthCurrentUserUseCaseProvider;

  /**
   * Arguments must be given in the order moments, emojams, current user. The two repository
   * providers have distinct types, so a swap would not compile.
   */
  public UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory(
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
  public GetEmojamsByPageUseCase get() {
    // The providers are resolved in field order: moments first, then emojams, then the
    // current-user use case. If any of them throws, the module method is never called.
    return provideGetEmojamsByPageUseCase(
        module,
        momentsRepositoryProvider.get(),
        emojamsRepositoryProvider.get(),
        getFirebaseAuthCurrentUserUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory create(
      UseCaseModule module,
      Provider<MomentsRepository> momentsRepositoryProvider,
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider) {
    return new UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory(
        module,
        momentsRepositoryProvider,
        emojamsRepositoryProvider,
        getFirebaseAuthCurrentUserUseCaseProvider);
  }

  public static GetEmojamsByPageUseCase provideGetEmojamsByPageUseCase(
      UseCaseModule instance,
      MomentsRepository momentsRepository,
      EmojamsRepository emojamsRepository,
      FirebaseAuthGetCurrentUserUseCase getCurrentUserUseCase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetEmojamsByPageUseCase(
            momentsRepository, emojamsRepository, getCurrentUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
