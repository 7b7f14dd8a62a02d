/*
 * Fills the log-in use case field of a LogInEnterPasswordViewModel after the object already
 * exists. The value comes from a provider held since construction: injectMembers asks the provider
 * once per call and hands the result to the static setter, which writes the field directly.
 */
package corp.emojam.pancake.ui.log_in.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LogInEnterPasswordViewModel_MembersInjector implements MembersInjector<LogInEnterPasswordViewModel> {
  /**
   * Queried on every injectMembers call, so each injected instance gets whatever the provider
   * returns at that moment.
   */
  private final Provider<AuthLogInWithEmailPasswordUseCase> logInWithEmailPasswordUseCaseProvider;

  public LogInEnterPasswordViewModel_MembersInjector(
      Provider<AuthLogInWithEmailPasswordUseCase> logInWithEmailPasswordUseCaseProvider) {
    this.logInWithEmailPasswordUseCaseProvider = logInWithEmailPasswordUseCaseProvider;
  }

  public static MembersInjector<LogInEnterPasswordViewModel> create(
      Provider<AuthLogInWithEmailPasswordUseCase> logInWithEmailPasswordUseCaseProvider) {
    return new LogInEnterPasswordViewModel_MembersInjector(logInWithEmailPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(LogInEnterPasswordViewModel instance) {
    injectLogInWithEmailPasswordUseCase(instance, logInWithEmailPasswordUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel.logInWithEmailPasswordUseCase")
  public static void injectLogInWithEmailPasswordUseCase(LogInEnterPasswordViewModel instance,
      AuthLogInWithEmailPasswordUseCase logInWithEmailPasswordUseCase) {
    // Writing the field directly requires it to be non-private and in this package; there is no
    // null check, so a null from the provider is stored as is.
    instance.logInWithEmailPasswordUseCase = logInWithEmailPasswordUseCase;
  }
}
