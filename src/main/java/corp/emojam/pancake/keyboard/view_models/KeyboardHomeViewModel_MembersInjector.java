/*
 * Fills ten fields of an already built KeyboardHomeViewModel. They are use cases for tutorial
 * state, paged moments, emojam resources and tracking, plus one factory. The constructor or create
 * stores a Provider for each. Later, injectMembers calls get on every provider in a fixed order
 * and hands each value to a static setter that assigns one field. The setters are public and
 * static, so one field can also be set on its own without building this injector.
 */
package corp.emojam.pancake.keyboard.view_models;

import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase;
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase;
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The only state is the ten final providers, so one injector can fill any number of view model
 * instances. Each fill asks every provider again.
 */
public final class KeyboardHomeViewModel_MembersInjector implements MembersInjector<KeyboardHomeViewModel> {
  private final Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider;

  private final Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider;

  private final Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider;

  /**
   * This provider yields a GetEmojamsByPageUseCaseFactory, so the view model receives the factory
   * object itself, not a finished use case.
   */
  private final Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider;

  private final Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider;

  private final Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider;

  private final Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider;

  private final Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider;

  private final Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider;

  private final Provider<TrackingOnKeyboardFirstOpenUseCase> trackingOnKeyboardFirstOpenUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is fetched until injectMembers
   * runs. A null provider is accepted here and fails only later, with NullPointerException when
   * its get is called.
   */
  public KeyboardHomeViewModel_MembersInjector(
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider,
      Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider,
      Provider<TrackingOnKeyboardFirstOpenUseCase> trackingOnKeyboardFirstOpenUseCaseProvider) {
    this.observeTutorialStateUseCaseProvider = observeTutorialStateUseCaseProvider;
    this.refreshTutorialStateUseCaseProvider = refreshTutorialStateUseCaseProvider;
    this.getMomentsByPageUseCaseProvider = getMomentsByPageUseCaseProvider;
    this.getEmojamsByPageUseCaseFactoryProvider = getEmojamsByPageUseCaseFactoryProvider;
    this.downloadEmojamResourcesUseCaseProvider = downloadEmojamResourcesUseCaseProvider;
    this.trackingOnMoodClickedUseCaseProvider = trackingOnMoodClickedUseCaseProvider;
    this.trackingOnEmojamDisplayedUseCaseProvider = trackingOnEmojamDisplayedUseCaseProvider;
    this.trackingOnSharingTriggeredUseCaseProvider = trackingOnSharingTriggeredUseCaseProvider;
    this.trackingOnEmojamPlayUseCaseProvider = trackingOnEmojamPlayUseCaseProvider;
    this.trackingOnKeyboardFirstOpenUseCaseProvider = trackingOnKeyboardFirstOpenUseCaseProvider;
  }

  /**
   * Builds the same injector as the constructor, taking the same parameter order, but returns it
   * typed as Dagger's MembersInjector. Callers then depend only on injectMembers, not on this
   * class.
   */
  public static MembersInjector<KeyboardHomeViewModel> create(
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<GetMomentsByPageUseCase> getMomentsByPageUseCaseProvider,
      Provider<GetEmojamsByPageUseCaseFactory> getEmojamsByPageUseCaseFactoryProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<TrackingOnMoodClickedUseCase> trackingOnMoodClickedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnSharingTriggeredUseCase> trackingOnSharingTriggeredUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider,
      Provider<TrackingOnKeyboardFirstOpenUseCase> trackingOnKeyboardFirstOpenUseCaseProvider) {
    return new KeyboardHomeViewModel_MembersInjector(observeTutorialStateUseCaseProvider, refreshTutorialStateUseCaseProvider, getMomentsByPageUseCaseProvider, getEmojamsByPageUseCaseFactoryProvider, downloadEmojamResourcesUseCaseProvider, trackingOnMoodClickedUseCaseProvider, trackingOnEmojamDisplayedUseCaseProvider, trackingOnSharingTriggeredUseCaseProvider, trackingOnEmojamPlayUseCaseProvider, trackingOnKeyboardFirstOpenUseCaseProvider);
  }

  /**
   * Calls each provider's get once per call, just before writing its field. No method of the view
   * model is called, so anything that reads these fields must wait until this returns.
   */
  @Override
  public void injectMembers(KeyboardHomeViewModel instance) {
    // The order is fixed, tutorial state first and tracking last. If any get throws, fields set
    // before it keep their new values and the rest keep their old ones. For example, a failure in
    // the download provider, the fifth step, leaves four fields set and six untouched.
    injectObserveTutorialStateUseCase(instance, observeTutorialStateUseCaseProvider.get());
    injectRefreshTutorialStateUseCase(instance, refreshTutorialStateUseCaseProvider.get());
    injectGetMomentsByPageUseCase(instance, getMomentsByPageUseCaseProvider.get());
    // The factory is fetched like the use cases, through get, and stored without being called.
    injectGetEmojamsByPageUseCaseFactory(instance, getEmojamsByPageUseCaseFactoryProvider.get());
    injectDownloadEmojamResourcesUseCase(instance, downloadEmojamResourcesUseCaseProvider.get());
    injectTrackingOnMoodClickedUseCase(instance, trackingOnMoodClickedUseCaseProvider.get());
    injectTrackingOnEmojamDisplayedUseCase(instance, trackingOnEmojamDisplayedUseCaseProvider.get());
    injectTrackingOnSharingTriggeredUseCase(instance, trackingOnSharingTriggeredUseCaseProvider.get());
    injectTrackingOnEmojamPlayUseCase(instance, trackingOnEmojamPlayUseCaseProvider.get());
    // This is the last step. Once it returns, all ten fields hold values from their providers.
    injectTrackingOnKeyboardFirstOpenUseCase(instance, trackingOnKeyboardFirstOpenUseCaseProvider.get());
  }

  /**
   * Assigns directly, so the view model's field must not be private. The annotation string names
   * the exact field written here and must stay in step with it if the field is renamed or moved.
   */
  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.observeTutorialStateUseCase")
  public static void injectObserveTutorialStateUseCase(
      KeyboardHomeViewModel instance, ObserveTutorialStateUseCase observeTutorialStateUseCase) {
    instance.observeTutorialStateUseCase = observeTutorialStateUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.refreshTutorialStateUseCase")
  public static void injectRefreshTutorialStateUseCase(
      KeyboardHomeViewModel instance, RefreshTutorialStateUseCase refreshTutorialStateUseCase) {
    instance.refreshTutorialStateUseCase = refreshTutorialStateUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.getMomentsByPageUseCase")
  public static void injectGetMomentsByPageUseCase(
      KeyboardHomeViewModel instance, GetMomentsByPageUseCase getMomentsByPageUseCase) {
    instance.getMomentsByPageUseCase = getMomentsByPageUseCase;
  }

  /**
   * The parameter is the factory type, so this setter stores the factory itself. Nothing here
   * calls the factory.
   */
  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.getEmojamsByPageUseCaseFactory")
  public static void injectGetEmojamsByPageUseCaseFactory(
      KeyboardHomeViewModel instance,
      GetEmojamsByPageUseCaseFactory getEmojamsByPageUseCaseFactory) {
    instance.getEmojamsByPageUseCaseFactory = getEmojamsByPageUseCaseFactory;
  }

  /**
   * Like every setter here, it does no check on the value, so passing null just stores null in the
   * field.
   */
  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.downloadEmojamResourcesUseCase")
  public static void injectDownloadEmojamResourcesUseCase(
      KeyboardHomeViewModel instance,
      DownloadEmojamResourcesUseCase downloadEmojamResourcesUseCase) {
    instance.downloadEmojamResourcesUseCase = downloadEmojamResourcesUseCase;
  }

  /**
   * This is the first of five tracking setters. Each writes one separate field and does not depend
   * on the others, so they can be called in any order.
   */
  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.trackingOnMoodClickedUseCase")
  public static void injectTrackingOnMoodClickedUseCase(
      KeyboardHomeViewModel instance,
      TrackingOnMoodClickedUseCase trackingOnMoodClickedUseCase) {
    instance.trackingOnMoodClickedUseCase = trackingOnMoodClickedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.trackingOnEmojamDisplayedUseCase")
  public static void injectTrackingOnEmojamDisplayedUseCase(
      KeyboardHomeViewModel instance,
      TrackingOnEmojamDisplayedUseCase trackingOnEmojamDisplayedUseCase) {
    instance.trackingOnEmojamDisplayedUseCase = trackingOnEmojamDisplayedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.trackingOnSharingTriggeredUseCase")
  public static void injectTrackingOnSharingTriggeredUseCase(
      KeyboardHomeViewModel instance,
      TrackingOnSharingTriggeredUseCase trackingOnSharingTriggeredUseCase) {
    instance.trackingOnSharingTriggeredUseCase = trackingOnSharingTriggeredUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.trackingOnEmojamPlayUseCase")
  public static void injectTrackingOnEmojamPlayUseCase(
      KeyboardHomeViewModel instance, TrackingOnEmojamPlayUseCase trackingOnEmojamPlayUseCase) {
    instance.trackingOnEmojamPlayUseCase = trackingOnEmojamPlayUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel.trackingOnKeyboardFirstOpenUseCase")
  public static void injectTrackingOnKeyboardFirstOpenUseCase(
      KeyboardHomeViewModel instance,
      TrackingOnKeyboardFirstOpenUseCase trackingOnKeyboardFirstOpenUseCase) {
    // A null instance throws NullPointerException on this assignment. When reached through
    // injectMembers, that happens only after the provider's get has already run.
    instance.trackingOnKeyboardFirstOpenUseCase = trackingOnKeyboardFirstOpenUseCase;
  }
}
