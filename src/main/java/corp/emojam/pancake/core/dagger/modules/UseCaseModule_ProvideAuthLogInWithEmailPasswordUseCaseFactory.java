/*
 * Assembles an AuthLogInWithEmailPasswordUseCase from an AuthRepository, an AuthStatusUseCase and
 * a FirebaseAuthLogInUseCase via UseCaseModule.provideAuthLogInWithEmailPasswordUseCase. Each
 * get() resolves the three through their Providers, in the order the module method declares them,
 * and returns the module's result only if it is non-null. The static
 * provideAuthLogInWithEmailPasswordUseCase runs the same check for callers passing the
 * dependencies themselves. create and the constructor bind identical state.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.repositories.AuthRepository;
import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory
    implements Factory<AuthLogInWithEmailPasswordUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds a Provider of AuthStatusUseCase. Its value fills the module method's second argument.
   */
  private final Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider;

  private final Provider<FirebaseAuthLogInUseCase> logInToFirebaseAuthUseCaseProvider;

  public UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory(
      UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<FirebaseAuthLogInUseCase> logInToFirebaseAuthUseCaseProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authUpdateStatusUseCaseProvider = authUpdateStatusUseCaseProvider;
    this.logInToFirebaseAuthUseCaseProvider = logInToFirebaseAuthUseCaseProvider;
  }

  @Override
  public AuthLogInWithEmailPasswordUseCase get() {
    // The repository, status use case and Firebase log-in use case are resolved in that order,
    // left to right. An exception from an earlier provider stops the later ones. A null from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthLogInWithEmailPasswordUseCase(
          authRepositoryProvider.get(),
          authUpdateStatusUseCaseProvider.get(),
          logInToFirebaseAuthUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds the same four references as the constructor and checks nothing, so an unset provider
   * only shows up when get() calls it.
   */
  public static UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory create(
      UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<FirebaseAuthLogInUseCase> logInToFirebaseAuthUseCaseProvider) {
    return new UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory(
        module,
        authRepositoryProvider,
        authUpdateStatusUseCaseProvider,
        logInToFirebaseAuthUseCaseProvider);
  }

  /**
   * Skips all three providers and passes the caller's objects straight through, in the module
   * method's order, then checks for null.
   */
  public static AuthLogInWithEmailPasswordUseCase provideAuthLogInWithEmailPasswordUseCase(
      UseCaseModule instance,
      AuthRepository authRepository,
      AuthStatusUseCase authUpdateStatusUseCase,
      FirebaseAuthLogInUseCase logInToFirebaseAuthUseCase) {
    return Preconditions.checkNotNull(
        instance.provideAuthLogInWithEmailPasswordUseCase(
            authRepository, authUpdateStatusUseCase, logInToFirebaseAuthUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
