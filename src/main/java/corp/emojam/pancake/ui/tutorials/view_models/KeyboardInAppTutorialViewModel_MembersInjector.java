/*
 * Injects both fields a KeyboardInAppTutorialViewModel needs: the acknowledge-tutorial use case it
 * inherits from TutorialViewModel, and its own Context. For the inherited field, injectMembers
 * reuses TutorialViewModel_MembersInjector's static setter instead of writing the field itself. It
 * then sets context through its own setter.
 */
package corp.emojam.pancake.ui.tutorials.view_models;

import android.content.Context;

import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardInAppTutorialViewModel_MembersInjector
    implements MembersInjector<KeyboardInAppTutorialViewModel> {
  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  private final Provider<Context> contextProvider;

  public KeyboardInAppTutorialViewModel_MembersInjector(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider,
      Provider<Context> contextProvider) {
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<KeyboardInAppTutorialViewModel> create(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider,
      Provider<Context> contextProvider) {
    return new KeyboardInAppTutorialViewModel_MembersInjector(
        acknowledgeTutorialStateUseCaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(KeyboardInAppTutorialViewModel instance) {
    // The parent's field is filled first and the context second. Each provider is queried once per
    // call, in that order.
    TutorialViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.tutorials.view_models.KeyboardInAppTutorialViewModel.context")
  public static void injectContext(KeyboardInAppTutorialViewModel instance, Context context) {
    // Writes only the context field; the use case field is left to
    // TutorialViewModel_MembersInjector.
    instance.context = context;
  }
}
