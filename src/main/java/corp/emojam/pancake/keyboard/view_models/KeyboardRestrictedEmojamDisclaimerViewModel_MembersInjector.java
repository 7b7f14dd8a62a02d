/*
 * Fills the authStatusUseCase field of an existing KeyboardRestrictedEmojamDisclaimerViewModel
 * from one Dagger provider, which is stored at construction and asked for a value on each
 * injectMembers call.
 */
package corp.emojam.pancake.keyboard.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardRestrictedEmojamDisclaimerViewModel_MembersInjector implements MembersInjector<KeyboardRestrictedEmojamDisclaimerViewModel> {
  private final Provider<AuthStatusUseCase> authStatusUseCaseProvider;

  public KeyboardRestrictedEmojamDisclaimerViewModel_MembersInjector(
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    this.authStatusUseCaseProvider = authStatusUseCaseProvider;
  }

  public static MembersInjector<KeyboardRestrictedEmojamDisclaimerViewModel> create(
      Provider<AuthStatusUseCase> authStatusUseCaseProvider) {
    return new KeyboardRestrictedEmojamDisclaimerViewModel_MembersInjector(authStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(KeyboardRestrictedEmojamDisclaimerViewModel instance) {
    // A null provider passed to the constructor fails only here, with NullPointerException on get,
    // before the instance is touched.
    injectAuthStatusUseCase(instance, authStatusUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardRestrictedEmojamDisclaimerViewModel.authStatusUseCase")
  public static void injectAuthStatusUseCase(
      KeyboardRestrictedEmojamDisclaimerViewModel instance,
      AuthStatusUseCase authStatusUseCase) {
    // Assigns directly, so the field must not be private.
    instance.authStatusUseCase = authStatusUseCase;
  }
}
