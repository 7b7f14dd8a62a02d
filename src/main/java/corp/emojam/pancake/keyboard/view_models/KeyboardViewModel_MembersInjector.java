/*
 * Fills four fields of an existing KeyboardViewModel from Dagger providers: three tutorial-state
 * use cases and one CopyEmojamMp4ToExternalMediaUseCase. The constructor and create store the
 * providers unchanged. injectMembers asks each for a value in field order and passes it to a
 * static setter that assigns one field. The setters are public and static, so a single field can
 * be set without an injector.
 */
package corp.emojam.pancake.keyboard.view_models;

import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase;
import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class KeyboardViewModel_MembersInjector implements MembersInjector<KeyboardViewModel> {
  private final Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider;

  private final Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider;

  private final Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider;

  /**
   * This provider is named for a copy-file use case, but its type is
   * CopyEmojamMp4ToExternalMediaUseCase. The name matches the view model field it feeds,
   * copyFileToExternalMediaUseCase.
   */
  private final Provider<CopyEmojamMp4ToExternalMediaUseCase> copyFileToExternalMediaUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is accepted here and fails
   * later, when injectMembers calls its get.
   */
  public KeyboardViewModel_MembersInjector(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider,
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<CopyEmojamMp4ToExternalMediaUseCase> copyFileToExternalMediaUseCaseProvider) {
    this.acknowledgeTutorialStateUseCaseProvider = acknowledgeTutorialStateUseCaseProvider;
    this.observeTutorialStateUseCaseProvider = observeTutorialStateUseCaseProvider;
    this.refreshTutorialStateUseCaseProvider = refreshTutorialStateUseCaseProvider;
    this.copyFileToExternalMediaUseCaseProvider = copyFileToExternalMediaUseCaseProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as Dagger's MembersInjector. It takes the
   * providers in the order acknowledge, observe, refresh, copy.
   */
  public static MembersInjector<KeyboardViewModel> create(
      Provider<AcknowledgeTutorialStateUseCase> acknowledgeTutorialStateUseCaseProvider,
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<CopyEmojamMp4ToExternalMediaUseCase> copyFileToExternalMediaUseCaseProvider) {
    return new KeyboardViewModel_MembersInjector(acknowledgeTutorialStateUseCaseProvider, observeTutorialStateUseCaseProvider, refreshTutorialStateUseCaseProvider, copyFileToExternalMediaUseCaseProvider);
  }

  @Override
  public void injectMembers(KeyboardViewModel instance) {
    // The tutorial fields are written before the copy use case. A provider that throws stops the
    // sequence, leaving earlier fields set and later ones as they were. For example, a failure on
    // refresh, the third step, leaves two fields set and two untouched.
    injectAcknowledgeTutorialStateUseCase(instance, acknowledgeTutorialStateUseCaseProvider.get());
    injectObserveTutorialStateUseCase(instance, observeTutorialStateUseCaseProvider.get());
    injectRefreshTutorialStateUseCase(instance, refreshTutorialStateUseCaseProvider.get());
    // This is the last step. Once it returns, all four fields hold values from their providers.
    injectCopyFileToExternalMediaUseCase(instance, copyFileToExternalMediaUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardViewModel.acknowledgeTutorialStateUseCase")
  public static void injectAcknowledgeTutorialStateUseCase(
      KeyboardViewModel instance, AcknowledgeTutorialStateUseCase acknowledgeTutorialStateUseCase) {
    instance.acknowledgeTutorialStateUseCase = acknowledgeTutorialStateUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardViewModel.observeTutorialStateUseCase")
  public static void injectObserveTutorialStateUseCase(
      KeyboardViewModel instance, ObserveTutorialStateUseCase observeTutorialStateUseCase) {
    instance.observeTutorialStateUseCase = observeTutorialStateUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardViewModel.refreshTutorialStateUseCase")
  public static void injectRefreshTutorialStateUseCase(
      KeyboardViewModel instance, RefreshTutorialStateUseCase refreshTutorialStateUseCase) {
    instance.refreshTutorialStateUseCase = refreshTutorialStateUseCase;
  }

  /**
   * The annotation string names KeyboardViewModel.copyFileToExternalMediaUseCase, the field
   * written below, not the type's name. Keep it in step with that field if the field is renamed.
   */
  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardViewModel.copyFileToExternalMediaUseCase")
  public static void injectCopyFileToExternalMediaUseCase(
      KeyboardViewModel instance,
      CopyEmojamMp4ToExternalMediaUseCase copyFileToExternalMediaUseCase) {
    // Direct assignment, so the field must be visible in this package. A null instance throws
    // NullPointerException, and a null value is stored as is.
    instance.copyFileToExternalMediaUseCase = copyFileToExternalMediaUseCase;
  }
}
