/*
 * Gives a RestrictedEmojamDisclaimerViewModel its three use-case fields after the object exists.
 * Providers are captured at construction and are only asked for values when injectMembers runs.
 * injectMembers makes one get() call per field and passes each result to a static setter that
 * assigns the field directly.
 */
package corp.emojam.pancake.ui.categories.emojams.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RestrictedEmojamDisclaimerViewModel_MembersInjector implements MembersInjector<RestrictedEmojamDisclaimerViewModel> {
  private final Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider;

  private final Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider;

  private final Provider<AuthStatusUseCase> authStatusUseCaseProvider;

  /**
   * Keeps references only. A null provider is not rejected here and would surface as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public RestrictedEmojamDisclaimerViewModel_MembersInjector(
      Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider,
      Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    this.getGoogleSignInLogInRequestUseCaseProvider = getGoogleSignInLogInRequestUseCaseProvider;
    this.signUpOrLogInWithGoogleUseCaseProvider = signUpOrLogInWithGoogleUseCaseProvider;
    this.authStatusUseCaseProvider = authStatusUseCaseProvider;
  }

  public static MembersInjector<RestrictedEmojamDisclaimerViewModel> create(
      Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider,
      Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    return new RestrictedEmojamDisclaimerViewModel_MembersInjector(getGoogleSignInLogInRequestUseCaseProvider, signUpOrLogInWithGoogleUseCaseProvider, authStatusUseCaseProvider
   );
  }

  @Override
  public void injectMembers(RestrictedEmojamDisclaimerViewModel instance) {
    // The order is the sign-in request use case, then sign-up or log-in, then auth status. A
    // failure in any get() leaves the fields after it unassigned, while the earlier ones are
    // already written.
    injectGetGoogleSignInLogInRequestUseCase(instance, getGoogleSignInLogInRequestUseCaseProvider.get());
    injectSignUpOrLogInWithGoogleUseCase(instance, signUpOrLogInWithGoogleUseCaseProvider.get());
    injectAuthStatusUseCase(instance, authStatusUseCaseProvider.get());
  }

  /**
   * Field names differ from the type names here, since getGoogleSignInLogInRequestUseCase holds a
   * GoogleSignInGetLogInRequestUseCase. The annotation string, not the type, identifies the field
   * being set.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel.getGoogleSignInLogInRequestUseCase")
  public static void injectGetGoogleSignInLogInRequestUseCase(
      RestrictedEmojamDisclaimerViewModel instance,
      GoogleSignInGetLogInRequestUseCase getGoogleSignInLogInRequestUseCase) {
    instance.getGoogleSignInLogInRequestUseCase = getGoogleSignInLogInRequestUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel.signUpOrLogInWithGoogleUseCase")
  public static void injectSignUpOrLogInWithGoogleUseCase(
      RestrictedEmojamDisclaimerViewModel instance,
      AuthSignUpOrLogInWithGoogleUseCase signUpOrLogInWithGoogleUseCase) {
    instance.signUpOrLogInWithGoogleUseCase = signUpOrLogInWithGoogleUseCase;
  }

  /**
   * When this is called from injectMembers, a null instance fails at this assignment only after
   * authStatusUseCaseProvider.get() has already run.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel.authStatusUseCase")
  public static void injectAuthStatusUseCase(RestrictedEmojamDisclaimerViewModel instance,
      AuthStatusUseCase authStatusUseCase) {
    instance.authStatusUseCase = authStatusUseCase;
  }
}
