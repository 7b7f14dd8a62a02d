/*
 * Builds an AuthSignUpWithEmailPasswordUseCase for Dagger by delegating to
 * UseCaseModule.provideAuthSignUpWithEmailPasswordUseCase. The constructor or create stores the
 * module and two Providers. Each get() call resolves both providers and hands their values to the
 * static provide method, which calls the module and rejects a null result. The module instance and
 * the providers are fixed at construction and shared by every get() call.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory
    implements Factory<AuthSignUpWithEmailPasswordUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the AuthStatusUseCase that is passed as the first argument to the module method.
   */
  private final Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider;

  private final Provider<FirebaseAuthSignUpWithEmailPasswordUseCase>
      signUpWithEmailPasswordUseCaseProvider;

  public UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory(
      UseCaseModule module,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<FirebaseAuthSignUpWithEmailPasswordUseCase> signUpWithEmailPasswordUseCaseProvider) {
    this.module = module;
    this.authUpdateStatusUseCaseProvider = authUpdateStatusUseCaseProvider;
    this.signUpWithEmailPasswordUseCaseProvider = signUpWithEmailPasswordUseCaseProvider;
  }

  @Override
  public AuthSignUpWithEmailPasswordUseCase get() {
    // Both providers are queried on every call, in declaration order. Whether instances are reused
    // depends on the bindings behind the providers, not on this class.
    return provideAuthSignUpWithEmailPasswordUseCase(
        module,
        authUpdateStatusUseCaseProvider.get(),
        signUpWithEmailPasswordUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory create(
      UseCaseModule module,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<FirebaseAuthSignUpWithEmailPasswordUseCase> signUpWithEmailPasswordUseCaseProvider) {
    return new UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory(
        module, authUpdateStatusUseCaseProvider, signUpWithEmailPasswordUseCaseProvider);
  }

  public static AuthSignUpWithEmailPasswordUseCase provideAuthSignUpWithEmailPasswordUseCase(
      UseCaseModule instance,
      AuthStatusUseCase authUpdateStatusUseCase,
      FirebaseAuthSignUpWithEmailPasswordUseCase signUpWithEmailPasswordUseCase) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideAuthSignUpWithEmailPasswordUseCase(
            authUpdateStatusUseCase, signUpWithEmailPasswordUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
