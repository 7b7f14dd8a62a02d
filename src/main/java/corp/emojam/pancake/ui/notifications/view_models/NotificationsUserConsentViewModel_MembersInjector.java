/*
 * Injects the AcknowledgeTutorialStateUseCase into a NotificationsUserConsentViewModel in two
 * steps: injectMembers fetches one value from the provider kept by the constructor, then the
 * static setter stores it in the view model's field.
 */
package corp.emojam.pancake.ui.notifications.view_models;

import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationsUserConsentViewModel_MembersInjector implements MembersInjector<NotificationsUserConsentViewModel> {
  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  public NotificationsUserConsentViewModel_MembersInjector(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
  }

  public static MembersInjector<NotificationsUserConsentViewModel> create(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    return new NotificationsUserConsentViewModel_MembersInjector(acknowledgeTutorialStateUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationsUserConsentViewModel instance) {
    // The provider is called here and not in the constructor, so a value is obtained only when an
    // instance is actually injected, once per injected instance.
    injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
  }

  /**
   * The annotation names, in fully qualified form, the exact field this method writes.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.notifications.view_models.NotificationsUserConsentViewModel.acknowledgeTutorialStateUseCase")
  public static void injectAcknowledgeTutorialStateUseCase(
      NotificationsUserConsentViewModel instance,
      AcknowledgeTutorialStateUseCase acknowledgeTutorialStateUseCase) {
    instance.acknowledgeTutorialStateUseCase = acknowledgeTutorialStateUseCase;
  }
}
