/*
 * Sets the log-out use case on a MyAccountSettingsViewModel: injectMembers pulls one value from
 * the stored provider and passes it to the static setter, which assigns the field.
 */
package corp.emojam.pancake.ui.my_account.view_models;

import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyAccountSettingsViewModel_MembersInjector implements MembersInjector<MyAccountSettingsViewModel> {
  private final Provider<AuthLogOutUseCase> authLogOutUseCaseProvider;

  public MyAccountSettingsViewModel_MembersInjector(
      Provider<AuthLogOutUseCase> authLogOutUseCaseProvider) {
    this.authLogOutUseCaseProvider = authLogOutUseCaseProvider;
  }

  /**
   * Behaves the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<MyAccountSettingsViewModel> create(
      Provider<AuthLogOutUseCase> authLogOutUseCaseProvider) {
    return new MyAccountSettingsViewModel_MembersInjector(authLogOutUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountSettingsViewModel instance) {
    injectAuthLogOutUseCase(instance, authLogOutUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel.authLogOutUseCase")
  public static void injectAuthLogOutUseCase(MyAccountSettingsViewModel instance,
      AuthLogOutUseCase authLogOutUseCase) {
    // The static setter can also be called directly with a ready value, skipping the provider; it
    // overwrites any earlier value.
    instance.authLogOutUseCase = authLogOutUseCase;
  }
}
