/*
 * Sets four use-case fields on an EmojamsViewModel that is created elsewhere, following Dagger's
 * MembersInjector contract. Providers for the four use-case types are held from construction.
 * injectMembers pulls one value from each provider in a fixed order and passes it to the matching
 * static setter, which writes the field. The static setters can also be called on their own to
 * place a specific value in a single field.
 */
package corp.emojam.pancake.ui.categories.emojams.view_models;

import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmojamsViewModel_MembersInjector implements MembersInjector<EmojamsViewModel> {
  private final Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider;

  private final Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider;

  private final Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider;

  private final Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider;

  /**
   * Only stores the providers and asks none of them for a value here, so a provider that cannot
   * supply one fails later, inside injectMembers.
   */
  public EmojamsViewModel_MembersInjector(
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider) {
    this.downloadEmojamResourcesUseCaseProvider = downloadEmojamResourcesUseCaseProvider;
    this.getEmojamsByPageUseCaseProvider = getEmojamsByPageUseCaseProvider;
    this.trackingOnEmojamDisplayedUseCaseProvider = trackingOnEmojamDisplayedUseCaseProvider;
    this.trackingOnEmojamPlayUseCaseProvider = trackingOnEmojamPlayUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EmojamsViewModel> create(
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider) {
    return new EmojamsViewModel_MembersInjector(downloadEmojamResourcesUseCaseProvider, getEmojamsByPageUseCaseProvider, trackingOnEmojamDisplayedUseCaseProvider, trackingOnEmojamPlayUseCaseProvider
   );
  }

  @Override
  public void injectMembers(EmojamsViewModel instance) {
    // Each provider's get() is called once per call to this method, so injecting the same view
    // model twice fetches a second set of values and overwrites the fields. If a get() call
    // throws, the fields set before it stay set and the later ones keep their previous values.
    injectDownloadEmojamResourcesUseCase(instance, downloadEmojamResourcesUseCaseProvider.get());
    injectGetEmojamsByPageUseCase(instance, getEmojamsByPageUseCaseProvider.get());
    injectTrackingOnEmojamDisplayedUseCase(instance, trackingOnEmojamDisplayedUseCaseProvider.get());
    injectTrackingOnEmojamPlayUseCase(instance, trackingOnEmojamPlayUseCaseProvider.get());
  }

  /**
   * Each setter writes straight into the view model's field, so that field cannot be private. The
   * annotation names the exact field the setter assigns.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel.downloadEmojamResourcesUseCase")
  public static void injectDownloadEmojamResourcesUseCase(EmojamsViewModel instance,
      DownloadEmojamResourcesUseCase downloadEmojamResourcesUseCase) {
    instance.downloadEmojamResourcesUseCase = downloadEmojamResourcesUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel.getEmojamsByPageUseCase")
  public static void injectGetEmojamsByPageUseCase(EmojamsViewModel instance,
      GetEmojamsByPageUseCase getEmojamsByPageUseCase) {
    instance.getEmojamsByPageUseCase = getEmojamsByPageUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel.trackingOnEmojamDisplayedUseCase")
  public static void injectTrackingOnEmojamDisplayedUseCase(EmojamsViewModel instance,
      TrackingOnEmojamDisplayedUseCase trackingOnEmojamDisplayedUseCase) {
    instance.trackingOnEmojamDisplayedUseCase = trackingOnEmojamDisplayedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel.trackingOnEmojamPlayUseCase")
  public static void injectTrackingOnEmojamPlayUseCase(EmojamsViewModel instance,
      TrackingOnEmojamPlayUseCase trackingOnEmojamPlayUseCase) {
    instance.trackingOnEmojamPlayUseCase = trackingOnEmojamPlayUseCase;
  }
}
