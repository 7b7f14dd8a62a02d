/*
 * Fills the signUpWithEmailPasswordUseCase field of a SignUpPasswordViewModel after the object
 * already exists, through Dagger's MembersInjector interface. The constructor or create stores the
 * provider. Each injectMembers call then asks the provider for one use case and hands it to the
 * static setter. Other code can also call that setter directly with a value of its own.
 */
package corp.emojam.pancake.ui.sign_up.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignUpPasswordViewModel_MembersInjector implements MembersInjector<SignUpPasswordViewModel> {
  private final Provider<AuthSignUpWithEmailPasswordUseCase> signUpWithEmailPasswordUseCaseProvider;

  public SignUpPasswordViewModel_MembersInjector(
      Provider<AuthSignUpWithEmailPasswordUseCase> signUpWithEmailPasswordUseCaseProvider) {
    this.signUpWithEmailPasswordUseCaseProvider = signUpWithEmailPasswordUseCaseProvider;
  }

  public static MembersInjector<SignUpPasswordViewModel> create(
      Provider<AuthSignUpWithEmailPasswordUseCase> signUpWithEmailPasswordUseCaseProvider) {
    return new SignUpPasswordViewModel_MembersInjector(signUpWithEmailPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpPasswordViewModel instance) {
    // A fresh get() runs on every injectMembers call, so whether two view models share one use
    // case depends on how the provider is scoped.
    injectSignUpWithEmailPasswordUseCase(instance, signUpWithEmailPasswordUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel.signUpWithEmailPasswordUseCase")
  public static void injectSignUpWithEmailPasswordUseCase(SignUpPasswordViewModel instance,
      AuthSignUpWithEmailPasswordUseCase signUpWithEmailPasswordUseCase) {
    instance.signUpWithEmailPasswordUseCase = signUpWithEmailPasswordUseCase;
  }
}
