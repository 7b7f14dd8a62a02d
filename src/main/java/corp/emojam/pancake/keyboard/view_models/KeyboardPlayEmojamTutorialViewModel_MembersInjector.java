/*
 * Fills the single acknowledgement use case field of an existing
 * KeyboardPlayEmojamTutorialViewModel from one Dagger provider, either through injectMembers or by
 * calling the static setter directly.
 */
package corp.emojam.pancake.keyboard.view_models;

import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardPlayEmojamTutorialViewModel_MembersInjector
    implements MembersInjector<KeyboardPlayEmojamTutorialViewModel> {
  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  public KeyboardPlayEmojamTutorialViewModel_MembersInjector(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
  }

  public static MembersInjector<KeyboardPlayEmojamTutorialViewModel> create(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    return new KeyboardPlayEmojamTutorialViewModel_MembersInjector(acknowledgeTutorialStateUseCaseProvider);
  }

  @Override
  public void injectMembers(KeyboardPlayEmojamTutorialViewModel instance) {
    // Calls get on every invocation, so injecting the same instance twice asks the provider twice,
    // and the later value replaces the earlier one.
    injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardPlayEmojamTutorialViewModel.acknowledgeTutorialStateUseCase")
  public static void injectAcknowledgeTutorialStateUseCase(
      KeyboardPlayEmojamTutorialViewModel instance,
      AcknowledgeTutorialStateUseCase acknowledgeTutorialStateUseCase) {
    // Writes the field with no check. A null value is stored as is, and a null instance throws
    // NullPointerException.
    instance.acknowledgeTutorialStateUseCase = acknowledgeTutorialStateUseCase;
  }
}
