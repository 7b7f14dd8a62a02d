/*
 * Sets two tracking use cases on a ShareViewModel, of types TrackingOnSettingsClickedUseCase and
 * TrackingOnSharingTriggeredUseCase. Both providers are kept from construction; injectMembers
 * reads each once and hands the value to its own static setter, which assigns one field. The
 * setters share no state, so either field can be set alone.
 */
package corp.emojam.pancake.ui.share.view_models;

import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShareViewModel_MembersInjector implements MembersInjector<ShareViewModel> {
  /**
   * Read only inside injectMembers; the provider itself is never exposed.
   */
  private final Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider;

  private final Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider;

  /**
   * The two parameters are providers of different types, so swapping the arguments fails to
   * compile instead of mixing up the fields.
   */
  public ShareViewModel_MembersInjector(
      Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider,
      Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider) {
    this.trackingOnSettingsClickedUseCaseProvider = trackingOnSettingsClickedUseCaseProvider;
    this.trackingOnSharingTriggeredUseCaseProvider = trackingOnSharingTriggeredUseCaseProvider;
  }

  public static MembersInjector<ShareViewModel> create(
      Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider,
      Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider) {
    return new ShareViewModel_MembersInjector(trackingOnSettingsClickedUseCaseProvider, trackingOnSharingTriggeredUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareViewModel instance) {
    // The settings-clicked field is written before the sharing-triggered one; if the second get
    // throws, the first field is already set.
    injectTrackingOnSettingsClickedUseCase(instance, trackingOnSettingsClickedUseCaseProvider.get());
    injectTrackingOnSharingTriggeredUseCase(instance, trackingOnSharingTriggeredUseCaseProvider.get());
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.share.view_models.ShareViewModel.trackingOnSettingsClickedUseCase")
  public static void injectTrackingOnSettingsClickedUseCase(ShareViewModel instance,
      TrackingOnSettingsClickedUseCase trackingOnSettingsClickedUseCase) {
    instance.trackingOnSettingsClickedUseCase = trackingOnSettingsClickedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.share.view_models.ShareViewModel.trackingOnSharingTriggeredUseCase")
  public static void injectTrackingOnSharingTriggeredUseCase(ShareViewModel instance,
      TrackingOnSharingTriggeredUseCase trackingOnSharingTriggeredUseCase) {
    // Any earlier value is overwritten, and nothing guards against null.
    instance.trackingOnSharingTriggeredUseCase = trackingOnSharingTriggeredUseCase;
  }
}
