/*
 * Supplies the acknowledgeTutorialStateUseCase field of a TutorialViewModel from a provider when
 * injectMembers runs. The static setter is public, so injectors for subclasses, such as
 * KeyboardInAppTutorialViewModel_MembersInjector, can fill the inherited field without their own
 * copy of the assignment.
 */
package corp.emojam.pancake.ui.tutorials.view_models;

import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TutorialViewModel_MembersInjector implements MembersInjector<TutorialViewModel> {
  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  public TutorialViewModel_MembersInjector(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
  }

  public static MembersInjector<TutorialViewModel> create(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider) {
    return new TutorialViewModel_MembersInjector(acknowledgeTutorialStateUseCaseProvider);
  }

  @Override
  public void injectMembers(TutorialViewModel instance) {
    // Pulls one use case from the provider for each injected instance. It assigns it through the
    // same static setter that subclass injectors use.
    injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.tutorials.view_models.TutorialViewModel.acknowledgeTutorialStateUseCase")
  public static void injectAcknowledgeTutorialStateUseCase(TutorialViewModel instance,
      AcknowledgeTutorialStateUseCase acknowledgeTutorialStateUseCase) {
    instance.acknowledgeTutorialStateUseCase = acknowledgeTutorialStateUseCase;
  }
}
