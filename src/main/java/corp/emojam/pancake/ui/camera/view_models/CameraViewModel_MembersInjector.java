/*
 * Fills eleven dependency fields of an already created CameraViewModel: an Android Context, a file
 * downloader, the emojam repository, four use cases for tutorial state, resource downloads and
 * paged loading, and four tracking use cases. The constructor or create stores one Provider per
 * field. injectMembers then asks each Provider for a value and hands it to a matching static
 * setter, which assigns the field directly. The injector keeps no state beyond those final
 * Providers, so one injector can serve many view models.
 */
package corp.emojam.pancake.ui.camera.view_models;

import android.content.Context;

import corp.emojam.pancake.domain.repositories.EmojamsRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCase;
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase;
import corp.emojam.pancake.framework.providers.files.FileDownloader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  /**
   * Each Provider is final and read only in injectMembers. The value it yields is not kept here,
   * so a later call may receive a different object, depending on the Provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<EmojamsRepository> emojamRepositoryProvider;

  private final Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider;

  private final Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider;

  private final Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider;

  private final Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider;

  private final Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider;

  private final Provider<TrackingOnVideoRecordedUseCase> trackingOnVideoRecordedUseCaseProvider;

  private final Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider;

  private final Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider;

  /**
   * Each argument has a distinct Provider type, so a misordered call fails to compile rather than
   * wiring a field to the wrong dependency. No argument is null-checked, so a null Provider only
   * shows up as a NullPointerException when injectMembers calls get() on it.
   */
  public CameraViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<EmojamsRepository> emojamRepositoryProvider,
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider,
      Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider,
      Provider<TrackingOnVideoRecordedUseCase> trackingOnVideoRecordedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.emojamRepositoryProvider = emojamRepositoryProvider;
    this.observeTutorialStateUseCaseProvider = observeTutorialStateUseCaseProvider;
    this.refreshTutorialStateUseCaseProvider = refreshTutorialStateUseCaseProvider;
    this.downloadEmojamResourcesUseCaseProvider = downloadEmojamResourcesUseCaseProvider;
    this.getEmojamsByPageUseCaseProvider = getEmojamsByPageUseCaseProvider;
    this.trackingOnSettingsClickedUseCaseProvider = trackingOnSettingsClickedUseCaseProvider;
    this.trackingOnVideoRecordedUseCaseProvider = trackingOnVideoRecordedUseCaseProvider;
    this.trackingOnEmojamDisplayedUseCaseProvider = trackingOnEmojamDisplayedUseCaseProvider;
    this.trackingOnEmojamPlayUseCaseProvider = trackingOnEmojamPlayUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<CameraViewModel> create(Provider<Context> contextProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<EmojamsRepository> emojamRepositoryProvider,
      Provider<ObserveTutorialStateUseCase> observeTutorialStateUseCaseProvider,
      Provider<RefreshTutorialStateUseCase> refreshTutorialStateUseCaseProvider,
      Provider<DownloadEmojamResourcesUseCase> downloadEmojamResourcesUseCaseProvider,
      Provider<GetEmojamsByPageUseCase> getEmojamsByPageUseCaseProvider,
      Provider<TrackingOnSettingsClickedUseCase> trackingOnSettingsClickedUseCaseProvider,
      Provider<TrackingOnVideoRecordedUseCase> trackingOnVideoRecordedUseCaseProvider,
      Provider<TrackingOnEmojamDisplayedUseCase> trackingOnEmojamDisplayedUseCaseProvider,
      Provider<TrackingOnEmojamPlayUseCase> trackingOnEmojamPlayUseCaseProvider) {
    return new CameraViewModel_MembersInjector(contextProvider, fileDownloaderProvider, emojamRepositoryProvider, observeTutorialStateUseCaseProvider, refreshTutorialStateUseCaseProvider, downloadEmojamResourcesUseCaseProvider, getEmojamsByPageUseCaseProvider, trackingOnSettingsClickedUseCaseProvider, trackingOnVideoRecordedUseCaseProvider, trackingOnEmojamDisplayedUseCaseProvider, trackingOnEmojamPlayUseCaseProvider);
  }

  /**
   * Runs all eleven Provider lookups on each call, so injecting the same view model twice replaces
   * every field with whatever the Providers return the second time.
   */
  @Override
  public void injectMembers(CameraViewModel instance) {
    // Values are fetched and assigned one at a time in this order, context first. If any get()
    // throws, the fields set before it stay set and the rest keep their prior values. A null
    // instance fails only after contextProvider.get() has already run, at the first assignment.
    injectContext(instance, contextProvider.get());
    injectFileDownloader(instance, fileDownloaderProvider.get());
    injectEmojamRepository(instance, emojamRepositoryProvider.get());
    injectObserveTutorialStateUseCase(instance, observeTutorialStateUseCaseProvider.get());
    injectRefreshTutorialStateUseCase(instance, refreshTutorialStateUseCaseProvider.get());
    injectDownloadEmojamResourcesUseCase(instance, downloadEmojamResourcesUseCaseProvider.get());
    injectGetEmojamsByPageUseCase(instance, getEmojamsByPageUseCaseProvider.get());
    injectTrackingOnSettingsClickedUseCase(instance, trackingOnSettingsClickedUseCaseProvider.get());
    injectTrackingOnVideoRecordedUseCase(instance, trackingOnVideoRecordedUseCaseProvider.get());
    injectTrackingOnEmojamDisplayedUseCase(instance, trackingOnEmojamDisplayedUseCaseProvider.get());
    // This is the last write; once it returns, every one of the eleven fields holds a value from
    // this call's Providers, which may be null if a Provider returned null.
    injectTrackingOnEmojamPlayUseCase(instance, trackingOnEmojamPlayUseCaseProvider.get());
  }

  /**
   * Each static setter below works alone without any Provider, so a caller can set one field by
   * hand; the annotation string names the field the method writes. No setter checks its argument,
   * so null is stored as given.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.context")
  public static void injectContext(CameraViewModel instance, Context context) {
    // This direct field write compiles only while context is non-private in CameraViewModel, which
    // shares this package.
    instance.context = context;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.fileDownloader")
  public static void injectFileDownloader(CameraViewModel instance,
      FileDownloader fileDownloader) {
    instance.fileDownloader = fileDownloader;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.emojamRepository")
  public static void injectEmojamRepository(CameraViewModel instance,
      EmojamsRepository emojamRepository) {
    // The setter and the annotation use the singular emojamRepository, matching the target field
    // rather than the type name.
    instance.emojamRepository = emojamRepository;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.observeTutorialStateUseCase")
  public static void injectObserveTutorialStateUseCase(CameraViewModel instance,
      ObserveTutorialStateUseCase observeTutorialStateUseCase) {
    instance.observeTutorialStateUseCase = observeTutorialStateUseCase;
  }

  /**
   * Replacing this field after the view model has begun using the previous use case is not
   * guarded; the new object simply overwrites the reference.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.refreshTutorialStateUseCase")
  public static void injectRefreshTutorialStateUseCase(CameraViewModel instance,
      RefreshTutorialStateUseCase refreshTutorialStateUseCase) {
    instance.refreshTutorialStateUseCase = refreshTutorialStateUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.downloadEmojamResourcesUseCase")
  public static void injectDownloadEmojamResourcesUseCase(CameraViewModel instance,
      DownloadEmojamResourcesUseCase downloadEmojamResourcesUseCase) {
    instance.downloadEmojamResourcesUseCase = downloadEmojamResourcesUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.getEmojamsByPageUseCase")
  public static void injectGetEmojamsByPageUseCase(CameraViewModel instance,
      GetEmojamsByPageUseCase getEmojamsByPageUseCase) {
    // The reference is assigned as is, not copied, so the view model holds the same object the
    // caller passed in.
    instance.getEmojamsByPageUseCase = getEmojamsByPageUseCase;
  }

  /**
   * The four tracking setters follow the same direct-assignment rule, so their fields also need
   * non-private access from this package.
   */
  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.trackingOnSettingsClickedUseCase")
  public static void injectTrackingOnSettingsClickedUseCase(CameraViewModel instance,
      TrackingOnSettingsClickedUseCase trackingOnSettingsClickedUseCase) {
    instance.trackingOnSettingsClickedUseCase = trackingOnSettingsClickedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.trackingOnVideoRecordedUseCase")
  public static void injectTrackingOnVideoRecordedUseCase(CameraViewModel instance,
      TrackingOnVideoRecordedUseCase trackingOnVideoRecordedUseCase) {
    instance.trackingOnVideoRecordedUseCase = trackingOnVideoRecordedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.trackingOnEmojamDisplayedUseCase")
  public static void injectTrackingOnEmojamDisplayedUseCase(CameraViewModel instance,
      TrackingOnEmojamDisplayedUseCase trackingOnEmojamDisplayedUseCase) {
    instance.trackingOnEmojamDisplayedUseCase = trackingOnEmojamDisplayedUseCase;
  }

  @InjectedFieldSignature("corp.emojam.pancake.ui.camera.view_models.CameraViewModel.trackingOnEmojamPlayUseCase")
  public static void injectTrackingOnEmojamPlayUseCase(CameraViewModel instance,
      TrackingOnEmojamPlayUseCase trackingOnEmojamPlayUseCase) {
    instance.trackingOnEmojamPlayUseCase = trackingOnEmojamPlayUseCase;
  }
}
