/*
 * Fills two fields of an existing KeyboardInputIncompatibilityViewModel, a repository and an
 * acknowledgement use case, from Dagger providers. The constructor and create only store the
 * providers. injectMembers then gets one value from each and passes it to the matching static
 * setter, which writes the field directly.
 */
package corp.emojam.pancake.keyboard.view_models;

import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Keeps the two providers as its only state, so the same injector can fill many instances, asking
 * the providers again each time.
 */
public final class KeyboardInputIncompatibilityViewModel_MembersInjector implements MembersInjector<KeyboardInputIncompatibilityViewModel> {
  private final Provider<EmojamsRepository> emojamsRepositoryProvider;

  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  public KeyboardInputIncompatibilityViewModel_MembersInjector(
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    this.emojamsRepositoryProvider = emojamsRepositoryProvider;
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
  }

  public static MembersInjector<KeyboardInputIncompatibilityViewModel> create(
      Provider<EmojamsRepository> emojamsRepositoryProvider,
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    return new KeyboardInputIncompatibilityViewModel_MembersInjector(emojamsRepositoryProvider, acknowledgeTutorialStateUseCaseProvider);
  }

  @Override
  public void injectMembers(KeyboardInputIncompatibilityViewModel instance) {
    // The repository is fetched and written first. If its provider throws, the acknowledgement
    // field is not touched.
    injectEmojamsRepository(instance, emojamsRepositoryProvider.get());
    injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel.emojamsRepository")
  public static void injectEmojamsRepository(KeyboardInputIncompatibilityViewModel instance,
      EmojamsRepository emojamsRepository) {
    // Direct assignment means the view model's field must be reachable from this package. A null
    // instance throws NullPointerException.
    instance.emojamsRepository = emojamsRepository;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel.acknowledgeTutorialStateUseCase")
  public static void injectAcknowledgeTutorialStateUseCase(
      KeyboardInputIncompatibilityViewModel instance,
      AcknowledgeTutorialStateUseCase acknowledgeTutorialStateUseCase) {
    instance.acknowledgeTutorialStateUseCase = acknowledgeTutorialStateUseCase;
  }
}
