/*
 * Supplies the password-reset use case to a ForgotPasswordViewModel: the provider passed at
 * construction is read on each injectMembers call, and its result is written into the view model's
 * field through the static setter.
 */
package corp.emojam.pancake.ui.settings.view_models;

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<FirebaseAuthResetPasswordUseCase> resetPasswordUseCaseProvider;

  public ForgotPasswordViewModel_MembersInjector(
      Provider<FirebaseAuthResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<FirebaseAuthResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ForgotPasswordViewModel_MembersInjector(resetPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // If get throws, the exception propagates and the field keeps its prior value.
    injectResetPasswordUseCase(instance, resetPasswordUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.settings.view_models.ForgotPasswordViewModel.resetPasswordUseCase")
  public static void injectResetPasswordUseCase(ForgotPasswordViewModel instance,
      FirebaseAuthResetPasswordUseCase resetPasswordUseCase) {
    // Assigning the field from this class requires the field to be visible within the package.
    instance.resetPasswordUseCase = resetPasswordUseCase;
  }
}
