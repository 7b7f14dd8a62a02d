/*
 * Wires an AuthLogOutUseCase from four other use cases, covering auth status, Google Sign-In
 * log-out, Firebase Auth log-out and deleting emojams by moment id, through
 * UseCaseModule.provideAuthLogOutUseCase. get() resolves all four from Providers on every call, in
 * constructor order, and hands them to the module. The static provideAuthLogOutUseCase does the
 * same for objects the caller supplies. A null result from the module is turned into a
 * NullPointerException on both paths.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthLogOutUseCaseFactory
    implements Factory<AuthLogOutUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider;

  private final Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider;

  private final Provider<FirebaseAuthLogOutUseCase> logOutFirebaseAuthUseCaseProvider;

  /**
   * The fourth dependency, fetched last in get(). It is the only one not from an auth, Google
   * Sign-In or Firebase package.
   */
  private final Provider<EmojamsDeleteByMomentIdUseCase> deleteEmojamsByMomentIdUseCaseProvider;

  public UseCaseModule_ProvideAuthLogOutUseCaseFactory(
      UseCaseModule module,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider,
      Provider<FirebaseAuthLogOutUseCase> logOutFirebaseAuthUseCaseProvider,
      Provider<EmojamsDeleteByMomentIdUseCase> deleteEmojamsByMomentIdUseCaseProvider) {
    this.module = module;
    this.authUpdateStatusUseCaseProvider = authUpdateStatusUseCaseProvider;
    this.logOutGoogleSignInAccountUseCaseProvider = logOutGoogleSignInAccountUseCaseProvider;
    this.logOutFirebaseAuthUseCaseProvider = logOutFirebaseAuthUseCaseProvider;
    this.deleteEmojamsByMomentIdUseCaseProvider = deleteEmojamsByMomentIdUseCaseProvider;
  }

  @Override
  public AuthLogOutUseCase get() {
    // The four providers are queried left to right: status, Google Sign-In log-out, Firebase
    // log-out, then deletion. If, say, the Firebase provider throws, the deletion provider is
    // never reached and no use case is built. Reordering these arguments would break the call
    // against the module's signature.
    return Preconditions.checkNotNull(
        module.provideAuthLogOutUseCase(
          authUpdateStatusUseCaseProvider.get(),
          logOutGoogleSignInAccountUseCaseProvider.get(),
          logOutFirebaseAuthUseCaseProvider.get(),
          deleteEmojamsByMomentIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same five arguments in the same order.
   */
  public static UseCaseModule_ProvideAuthLogOutUseCaseFactory create(
      UseCaseModule module,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider,
      Provider<GoogleSignInLogOutUseCase> logOutGoogleSignInAccountUseCaseProvider,
      Provider<FirebaseAuthLogOutUseCase> logOutFirebaseAuthUseCaseProvider,
      Provider<EmojamsDeleteByMomentIdUseCase> deleteEmojamsByMomentIdUseCaseProvider) {
    return new UseCaseModule_ProvideAuthLogOutUseCaseFactory(
        module,
        authUpdateStatusUseCaseProvider,
        logOutGoogleSignInAccountUseCaseProvider,
        logOutFirebaseAuthUseCaseProvider,
        deleteEmojamsByMomentIdUseCaseProvider);
  }

  /**
   * For callers that already hold all four use cases. It passes them in the module's parameter
   * order and rejects a null result, like get().
   */
  public static AuthLogOutUseCase provideAuthLogOutUseCase(
      UseCaseModule instance,
      AuthStatusUseCase authUpdateStatusUseCase,
      GoogleSignInLogOutUseCase logOutGoogleSignInAccountUseCase,
      FirebaseAuthLogOutUseCase logOutFirebaseAuthUseCase,
      EmojamsDeleteByMomentIdUseCase deleteEmojamsByMomentIdUseCase) {
    return Preconditions.checkNotNull(
        instance.provideAuthLogOutUseCase(
            authUpdateStatusUseCase,
            logOutGoogleSignInAccountUseCase,
            logOutFirebaseAuthUseCase,
            deleteEmojamsByMomentIdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
