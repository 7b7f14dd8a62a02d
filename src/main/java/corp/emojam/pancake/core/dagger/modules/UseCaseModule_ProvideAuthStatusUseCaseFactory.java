/*
 * Supplies AuthStatusUseCase to Dagger by passing a FirebaseAuthGetCurrentUserUseCase from its
 * Provider into UseCaseModule.provideAuthStatusUseCase. get() resolves the provider each time and
 * routes through the static provide method. That static method also serves callers that already
 * hold both arguments.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthStatusUseCaseFactory
    implements Factory<AuthStatusUseCase> {
  private final UseCaseModule module;

  private final Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider;

  public UseCaseModule_ProvideAuthStatusUseCaseFactory(
      UseCaseModule module,
      Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider) {
    this.module = module;
    this.getFirebaseAuthCurrentUserUseCaseProvider =
        getFirebaseAuthCurrentUserUseCaseProvider;
  }

  @Override
  public AuthStatusUseCase get() {
    // The provider is asked on every get() call. Reuse of the FirebaseAuthGetCurrentUserUseCase
    // depends on that provider's binding, not on this class.
    return provideAuthStatusUseCase(
        module, getFirebaseAuthCurrentUserUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideAuthStatusUseCaseFactory create(
      UseCaseModule module,
      Provider<FirebaseAuthGetCurrentUserUseCase> getFirebaseAuthCurrentUserUseCaseProvider) {
    return new UseCaseModule_ProvideAuthStatusUseCaseFactory(
        module, getFirebaseAuthCurrentUserUseCaseProvider);
  }

  public static AuthStatusUseCase provideAuthStatusUseCase(
      UseCaseModule instance,
      FirebaseAuthGetCurrentUserUseCase getCurrentUserUseCase) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideAuthStatusUseCase(getCurrentUserUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
