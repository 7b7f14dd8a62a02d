/*
 * Constructs an AuthSignUpOrLogInWithGoogleUseCase from five collaborators through
 * UseCaseModule.provideAuthSignUpOrLogInUseCase. The collaborators are a server-auth-code sync use
 * case, a Firebase credentials getter, a Google Sign-In credentials getter, a Firebase account
 * sync-or-create use case and an AuthStatusUseCase. get() pulls all five from Providers on each
 * call, strictly in that order, and the module combines them. The static
 * provideAuthSignUpOrLogInUseCase accepts the five directly. Both paths throw NullPointerException
 * instead of returning null. The module method's name lacks "WithGoogle", unlike the type it
 * returns.
 */
package corp.emojam.pancake.core.dagger.modules;

import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory
    implements Factory<AuthSignUpOrLogInWithGoogleUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthSyncGoogleServerAuthCodeUseCase> syncGoogleServerAuthCodeUseCaseProvider;

  private final Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseCredentialsUseCaseProvider;

  private final Provider<GoogleSignInGetCredentialsUseCase> getGoogleSignInCredentialsUseCaseProvider;

  /**
   * Supplies the fourth argument, a FirebaseAuthSyncOrCreateAccountWithGoogleUseCase. The field
   * name does not mirror that type.
   */
  private final Provider<FirebaseAuthSyncOrCreateAccountWithGoogleUseCase>
      getFirebaseAuthAccountWithGoogleUseCaseProvider;

  private final Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider;

  /**
   * Only stores the six references. No provider runs here, so construction succeeds even if a
   * dependency would fail later in get().
   */
  public UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory(
      UseCaseModule module,
      Provider<AuthSyncGoogleServerAuthCodeUseCase> syncGoogleServerAuthCodeUseCaseProvider,
      Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseCredentialsUseCaseProvider,
      Provider<GoogleSignInGetCredentialsUseCase> getGoogleSignInCredentialsUseCaseProvider,
      Provider<FirebaseAuthSyncOrCreateAccountWithGoogleUseCase>
          getFirebaseAuthAccountWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider) {
    this.module = module;
    this.syncGoogleServerAuthCodeUseCaseProvider = syncGoogleServerAuthCodeUseCaseProvider;
    this.getFirebaseCredentialsUseCaseProvider = getFirebaseCredentialsUseCaseProvider;
    this.getGoogleSignInCredentialsUseCaseProvider = getGoogleSignInCredentialsUseCaseProvider;
    this.getFirebaseAuthAccountWithGoogleUseCaseProvider =
        getFirebaseAuthAccountWithGoogleUseCaseProvider;
    this.authUpdateStatusUseCaseProvider = authUpdateStatusUseCaseProvider;
  }

  @Override
  public AuthSignUpOrLogInWithGoogleUseCase get() {
    // Five provider calls run left to right before the module is invoked: sync code, Firebase
    // credentials, Google Sign-In credentials, Firebase account, then status. A failure in any one
    // stops the rest. Because two parameters are both credential getters from different packages,
    // their positions must match the module method. A null from the module then raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAuthSignUpOrLogInUseCase(
          syncGoogleServerAuthCodeUseCaseProvider.get(),
          getFirebaseCredentialsUseCaseProvider.get(),
          getGoogleSignInCredentialsUseCaseProvider.get(),
          getFirebaseAuthAccountWithGoogleUseCaseProvider.get(),
          authUpdateStatusUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor one-to-one, with the module first and the five providers in the same
   * order as the fields.
   */
  public static UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory create(
      UseCaseModule module,
      Provider<AuthSyncGoogleServerAuthCodeUseCase> syncGoogleServerAuthCodeUseCaseProvider,
      Provider<FirebaseAuthGetCredentialsUseCase> getFirebaseCredentialsUseCaseProvider,
      Provider<GoogleSignInGetCredentialsUseCase> getGoogleSignInCredentialsUseCaseProvider,
      Provider<FirebaseAuthSyncOrCreateAccountWithGoogleUseCase>
          getFirebaseAuthAccountWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authUpdateStatusUseCaseProvider) {
    return new UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory(
        module,
        syncGoogleServerAuthCodeUseCaseProvider,
        getFirebaseCredentialsUseCaseProvider,
        getGoogleSignInCredentialsUseCaseProvider,
        getFirebaseAuthAccountWithGoogleUseCaseProvider,
        authUpdateStatusUseCaseProvider);
  }

  /**
   * Lets a caller that has already resolved all five collaborators invoke the module method
   * directly. The arguments keep get()'s order, and a null result is still rejected.
   */
  public static AuthSignUpOrLogInWithGoogleUseCase provideAuthSignUpOrLogInUseCase(
      UseCaseModule instance,
      AuthSyncGoogleServerAuthCodeUseCase syncGoogleServerAuthCodeUseCase,
      FirebaseAuthGetCredentialsUseCase getFirebaseCredentialsUseCase,
      GoogleSignInGetCredentialsUseCase getGoogleSignInCredentialsUseCase,
      FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
          getFirebaseAuthAccountWithGoogleUseCase,
      AuthStatusUseCase authUpdateStatusUseCase) {
    return Preconditions.checkNotNull(
        instance.provideAuthSignUpOrLogInUseCase(
            syncGoogleServerAuthCodeUseCase,
            getFirebaseCredentialsUseCase,
            getGoogleSignInCredentialsUseCase,
            getFirebaseAuthAccountWithGoogleUseCase,
            authUpdateStatusUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
