/*
 * Fills three use-case fields on a SettingsViewModel, of types GoogleSignInGetLogInRequestUseCase,
 * AuthSignUpOrLogInWithGoogleUseCase and AuthStatusUseCase. The constructor captures three
 * providers, and injectMembers reads each once and passes the result to a matching static setter
 * that writes one field. The setters are independent of each other, so any one field can be set on
 * its own with a ready value.
 */
package corp.emojam.pancake.ui.settings.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider;

  private final Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider;

  private final Provider<AuthStatusUseCase> authStatusUseCaseProvider;

  /**
   * The three providers are matched by position, and create passes them in the same order.
   */
  public SettingsViewModel_MembersInjector(
      Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider,
      Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    this.getGoogleSignInLogInRequestUseCaseProvider = getGoogleSignInLogInRequestUseCaseProvider;
    this.signUpOrLogInWithGoogleUseCaseProvider = signUpOrLogInWithGoogleUseCaseProvider;
    this.authStatusUseCaseProvider = authStatusUseCaseProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<GoogleSignInGetLogInRequestUseCase> getGoogleSignInLogInRequestUseCaseProvider,
      Provider<AuthSignUpOrLogInWithGoogleUseCase> signUpOrLogInWithGoogleUseCaseProvider,
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    return new SettingsViewModel_MembersInjector(getGoogleSignInLogInRequestUseCaseProvider, signUpOrLogInWithGoogleUseCaseProvider, authStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Fields are set one after another in this fixed order; if a later provider's get throws, the
    // fields already written stay set and the rest are left untouched.
    injectGetGoogleSignInLogInRequestUseCase(instance, getGoogleSignInLogInRequestUseCaseProvider.get());
    injectSignUpOrLogInWithGoogleUseCase(instance, signUpOrLogInWithGoogleUseCaseProvider.get());
    injectAuthStatusUseCase(instance, authStatusUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.settings.view_models.SettingsViewModel.getGoogleSignInLogInRequestUseCase")
  public static void injectGetGoogleSignInLogInRequestUseCase(SettingsViewModel instance,
      GoogleSignInGetLogInRequestUseCase getGoogleSignInLogInRequestUseCase) {
    // The argument is not checked, so a null passed here or returned by the provider is stored as
    // is.
    instance.getGoogleSignInLogInRequestUseCase = getGoogleSignInLogInRequestUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.settings.view_models.SettingsViewModel.signUpOrLogInWithGoogleUseCase")
  public static void injectSignUpOrLogInWithGoogleUseCase(SettingsViewModel instance,
      AuthSignUpOrLogInWithGoogleUseCase signUpOrLogInWithGoogleUseCase) {
    instance.signUpOrLogInWithGoogleUseCase = signUpOrLogInWithGoogleUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.settings.view_models.SettingsViewModel.authStatusUseCase")
  public static void injectAuthStatusUseCase(SettingsViewModel instance,
      AuthStatusUseCase authStatusUseCase) {
    // Like the other setters, this overwrites whatever the field held before; calling
    // injectMembers twice replaces all three values.
    instance.authStatusUseCase = authStatusUseCase;
  }
}
