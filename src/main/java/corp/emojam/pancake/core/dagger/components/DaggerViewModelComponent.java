/*
 * Builds and injects the dependencies of the app's view models, using Dagger's runtime helpers. A
 * Builder gathers a RepositoryComponent and two modules; the constructor stores them and runs
 * initialize, which sets up three shared, lazily created objects: the system-info migration use
 * case, the file downloader and the auth-status use case. Each public inject overload forwards to
 * a private helper. That helper asks the modules' static provide methods for every use case the
 * view model needs, again on each request, and writes each value into the view model through its
 * members injector. Repository-level objects come straight from RepositoryComponent and are
 * null-checked on each access.
 */
package corp.emojam.pancake.core.dagger.components;

import corp.emojam.pancake.core.dagger.modules.UseCaseModule;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthLogOutUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthStatusUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetArtistsByPageUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetChannelsByPageUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGetMomentsByPageUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideObserveTutorialStateUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnSourceClickedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory;
import corp.emojam.pancake.core.dagger.modules.ViewModelModule;
import corp.emojam.pancake.core.dagger.modules.ViewModelModule_ProvideFileDownloaderFactory;
import corp.emojam.pancake.core.dagger.modules.ViewModelModule_ProvideMuxerFactoryFactory;
import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase;
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase;
import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCase;
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase;
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase;
import corp.emojam.pancake.domain.repositories.SystemInfoRepository;
import corp.emojam.pancake.domain.repositories.TutorialRepository;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSourceClickedUseCase;
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCase;
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase;
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase;
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase;
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase;
import corp.emojam.pancake.framework.providers.files.FileDownloader;
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory;
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory;
import corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel;
import corp.emojam.pancake.keyboard.view_models.KeyboardHomeViewModel_MembersInjector;
import corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel;
import corp.emojam.pancake.keyboard.view_models.KeyboardInputIncompatibilityViewModel_MembersInjector;
import corp.emojam.pancake.keyboard.view_models.KeyboardPlayEmojamTutorialViewModel;
import corp.emojam.pancake.keyboard.view_models.KeyboardPlayEmojamTutorialViewModel_MembersInjector;
import corp.emojam.pancake.keyboard.view_models.KeyboardRestrictedEmojamDisclaimerViewModel;
import corp.emojam.pancake.keyboard.view_models.KeyboardRestrictedEmojamDisclaimerViewModel_MembersInjector;
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel;
import corp.emojam.pancake.keyboard.view_models.KeyboardViewModel_MembersInjector;
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel;
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel_MembersInjector;
import corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel;
import corp.emojam.pancake.ui.categories.category.view_models.CategoriesViewModel_MembersInjector;
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel;
import corp.emojam.pancake.ui.categories.emojams.view_models.EmojamsViewModel_MembersInjector;
import corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel;
import corp.emojam.pancake.ui.categories.emojams.view_models.RestrictedEmojamDisclaimerViewModel_MembersInjector;
import corp.emojam.pancake.ui.home.view_models.HomeViewModel;
import corp.emojam.pancake.ui.home.view_models.HomeViewModel_MembersInjector;
import corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel;
import corp.emojam.pancake.ui.log_in.view_models.LogInEnterPasswordViewModel_MembersInjector;
import corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel;
import corp.emojam.pancake.ui.my_account.view_models.MyAccountSettingsViewModel_MembersInjector;
import corp.emojam.pancake.ui.notifications.view_models.NotificationsUserConsentViewModel;
import corp.emojam.pancake.ui.notifications.view_models.NotificationsUserConsentViewModel_MembersInjector;
import corp.emojam.pancake.ui.settings.view_models.ForgotPasswordViewModel;
import corp.emojam.pancake.ui.settings.view_models.ForgotPasswordViewModel_MembersInjector;
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel;
import corp.emojam.pancake.ui.settings.view_models.SettingsViewModel_MembersInjector;
import corp.emojam.pancake.ui.share.view_models.ShareViewModel;
import corp.emojam.pancake.ui.share.view_models.ShareViewModel_MembersInjector;
import corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel;
import corp.emojam.pancake.ui.sign_up.view_models.SignUpPasswordViewModel_MembersInjector;
import corp.emojam.pancake.ui.tutorials.view_models.KeyboardInAppTutorialViewModel;
import corp.emojam.pancake.ui.tutorials.view_models.KeyboardInAppTutorialViewModel_MembersInjector;
import corp.emojam.pancake.ui.tutorials.view_models.TutorialViewModel;
import corp.emojam.pancake.ui.tutorials.view_models.TutorialViewModel_MembersInjector;
import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Instances come only from Builder.build(), since the constructor is private. The component keeps
 * no reference to any view model: callers pass an existing view model to inject, which fills its
 * fields in place.
 */
public final class DaggerViewModelComponent implements ViewModelComponent {
  /**
   * Source of repositories, the context, the pictures loader and the Firebase use cases. Every
   * direct use wraps the call in checkNotNull, so a null return fails with a NullPointerException
   * while the view model is being injected rather than later inside it.
   */
  private final RepositoryComponent repositoryComponent;

  /**
   * Passed as the first argument to every UseCaseModule provide method below. One instance serves
   * all injections done by this component.
   */
  private final UseCaseModule useCaseModule;

  /**
   * Read only for the muxer factory in injectHomeViewModel; the file downloader gets the module
   * through initialize's parameter instead.
   */
  private final ViewModelModule viewModelModule;

  /**
   * Bridge that asks repositoryComponent for systemRepository on each get(); it feeds only the
   * migration factory.
   */
  private Provider<SystemInfoRepository> systemRepositoryProvider;

  /**
   * Bridge for tutorialRepository, also fed only to the migration factory. The helpers below call
   * repositoryComponent.tutorialRepository() directly instead of going through this field.
   */
  private Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * Wrapped by DoubleCheck, so the migration use case is created on the first get(). That one
   * instance is then shared by every refresh and acknowledge tutorial use case this component
   * builds, for any view model.
   */
  private Provider<SystemInfoMigrationUseCase> provideSystemInfoMigrationUseCaseProvider;

  /**
   * Bridge to okHttpClient, used only to build the file downloader.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Wrapped by DoubleCheck, so CameraViewModel and every DownloadEmojamResourcesUseCase built here
   * receive the same downloader object.
   */
  private Provider<FileDownloader> provideFileDownloaderProvider;

  /**
   * Bridge to the current-user use case. It feeds only the auth-status factory; the emojam paging
   * helpers fetch the same use case directly from repositoryComponent.
   */
  private Provider<FirebaseAuthGetCurrentUserUseCase> firebaseAuthGetCurrentUserUseCaseProvider;

  /**
   * Wrapped by DoubleCheck, so one AuthStatusUseCase is handed to all of these: the settings, both
   * restricted-disclaimer and home view models, and the Google, email sign-up, email log-in and
   * log-out use cases built here.
   */
  private Provider<AuthStatusUseCase> provideAuthStatusUseCaseProvider;

  /**
   * Called only from Builder.build(), which has already supplied default modules and checked that
   * repositoryComponent is set.
   */
  private DaggerViewModelComponent(
      UseCaseModule useCaseModuleParam,
      ViewModelModule viewModelModuleParam,
      RepositoryComponent repositoryComponentParam) {
    // The three fields are assigned before initialize runs. initialize reads only its parameters,
    // but the get helpers read the fields.
    this.repositoryComponent = repositoryComponentParam;
    this.useCaseModule = useCaseModuleParam;
    this.viewModelModule = viewModelModuleParam;
    // Must stay last: the provider fields are null until it returns, so any helper that calls a
    // provider's get() would throw if run earlier in the constructor.
    initialize(useCaseModuleParam, viewModelModuleParam, repositoryComponentParam);
  }

  /**
   * The Builder starts empty. build() then requires repositoryComponent and fills in either module
   * that was left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a SearchByPageUseCaseFactory, passing the search repository, each time it
   * is called; CategoriesViewModel is its only caller.
   */
  private SearchByPageUseCaseFactory getSearchByPageUseCaseFactory() {
    return UseCaseModule_ProvideSearchByPageUseCaseFactoryFactory.provideSearchByPageUseCaseFactory(useCaseModule,
        Preconditions.checkNotNull(repositoryComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the moments and emojam repositories and the current-user use case, each checked for
   * null. Camera and Emojams view models each get their own result from a separate call.
   */
  private GetEmojamsByPageUseCase getGetEmojamsByPageUseCase() {
    return UseCaseModule_ProvideGetEmojamsByPageUseCaseFactory.provideGetEmojamsByPageUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.momentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.firebaseAuthGetCurrentUserUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a factory rather than a ready use case, built from the same three dependencies as
   * getGetEmojamsByPageUseCase. The categories and keyboard home view models receive it.
   */
  private GetEmojamsByPageUseCaseFactory getGetEmojamsByPageUseCaseFactory() {
    return UseCaseModule_ProvideGetEmojamsByPageUseCaseFactoryFactory.provideGetEmojamsByPageUseCaseFactory(useCaseModule,
        Preconditions.checkNotNull(repositoryComponent.momentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.firebaseAuthGetCurrentUserUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the shared migration use case with the tutorial repository. Each call makes a new
   * refresh use case, but all of them hold the one migration instance. The first call here or in
   * getAcknowledgeTutorialStateUseCase is what triggers its creation.
   */
  private RefreshTutorialStateUseCase getRefreshTutorialStateUseCase() {
    return UseCaseModule_ProvideRefreshTutorialStateUseCaseFactory.provideRefreshTutorialStateUseCase(useCaseModule, provideSystemInfoMigrationUseCaseProvider.get(), Preconditions.checkNotNull(repositoryComponent.tutorialRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the tutorial repository and the context, both fetched and null-checked on every call.
   * Camera, keyboard home and keyboard view models each receive a separate instance.
   */
  private ObserveTutorialStateUseCase getObserveTutorialStateUseCase() {
    return UseCaseModule_ProvideObserveTutorialStateUseCaseFactory.provideObserveTutorialStateUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.tutorialRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the context. KeyboardViewModel receives it through its injector's
   * copyFileToExternalMedia setter.
   */
  private CopyEmojamMp4ToExternalMediaUseCase getCopyEmojamMp4ToExternalMediaUseCase() {
    return UseCaseModule_ProvideCopyEmojamMp4ToExternalMediaUseCaseFactory.provideCopyEmojamMp4ToExternalMediaUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the context, the pictures loader and the shared downloader. Example: injecting a
   * CameraViewModel and then a CategoriesViewModel yields two different download use cases that
   * both wrap the one FileDownloader, which CameraViewModel also receives directly.
   */
  private DownloadEmojamResourcesUseCase getDownloadEmojamResourcesUseCase() {
    return UseCaseModule_ProvidesDownloadEmojamResourcesUseCaseFactory.providesDownloadEmojamResourcesUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"), provideFileDownloaderProvider.get());
  }

  /**
   * Built from the moments repository alone; categories and keyboard home view models each get
   * their own.
   */
  private GetMomentsByPageUseCase getGetMomentsByPageUseCase() {
    return UseCaseModule_ProvideGetMomentsByPageUseCaseFactory.provideGetMomentsByPageUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.momentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the artists repository; used only by CategoriesViewModel.
   */
  private GetArtistsByPageUseCase getGetArtistsByPageUseCase() {
    return UseCaseModule_ProvideGetArtistsByPageUseCaseFactory.provideGetArtistsByPageUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.artistsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the channels repository; used only by CategoriesViewModel.
   */
  private GetChannelsByPageUseCase getGetChannelsByPageUseCase() {
    return UseCaseModule_ProvideGetChannelsByPageUseCaseFactory.provideGetChannelsByPageUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.channelsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the Google sign-in repository; settings and restricted-disclaimer view models each
   * get their own.
   */
  private GoogleSignInGetLogInRequestUseCase getGoogleSignInGetLogInRequestUseCase() {
    return UseCaseModule_ProvideGoogleSignInGetLogInRequestUseCaseFactory.provideGoogleSignInGetLogInRequestUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.googleSignInRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Asked for again on each call, so the Google credentials use case and the log-out use case each
   * hold their own log-out object.
   */
  private GoogleSignInLogOutUseCase getGoogleSignInLogOutUseCase() {
    return UseCaseModule_ProvideGoogleSignInLogOutUseCaseFactory.provideGoogleSignInLogOutUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.googleSignInRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the auth repository; used only as the first argument of the sign-up-or-log-in use
   * case.
   */
  private AuthSyncGoogleServerAuthCodeUseCase getAuthSyncGoogleServerAuthCodeUseCase() {
    return UseCaseModule_ProvideAuthSyncGoogleServerAuthCodeUseCaseFactory.provideAuthSyncGoogleServerAuthCodeUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.authRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes through the module method named provideGoogleSignInGetAccountUseCase. It passes the
   * Google sign-in repository and a Google log-out use case made just for this instance.
   */
  private GoogleSignInGetCredentialsUseCase getGoogleSignInGetCredentialsUseCase() {
    return UseCaseModule_ProvideGoogleSignInGetAccountUseCaseFactory.provideGoogleSignInGetAccountUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.googleSignInRepository(), "Cannot return null from a non-@Nullable component method"), getGoogleSignInLogOutUseCase());
  }

  /**
   * The largest graph here. It combines a new server-auth-code sync use case, the Firebase
   * credentials and sync-or-create use cases, a new Google credentials use case with its own
   * nested log-out, and the shared status. Java evaluates the arguments left to right, so a null
   * Firebase credentials use case fails before the Google part is built.
   */
  private AuthSignUpOrLogInWithGoogleUseCase getAuthSignUpOrLogInWithGoogleUseCase() {
    return UseCaseModule_ProvideAuthSignUpOrLogInUseCaseFactory.provideAuthSignUpOrLogInUseCase(useCaseModule, getAuthSyncGoogleServerAuthCodeUseCase(), Preconditions.checkNotNull(repositoryComponent.firebaseAuthGetCredentialsUseCase(), "Cannot return null from a non-@Nullable component method"), getGoogleSignInGetCredentialsUseCase(), Preconditions.checkNotNull(repositoryComponent.firebaseAuthSyncOrCreateAccountWithGoogleUseCase(), "Cannot return null from a non-@Nullable component method"), provideAuthStatusUseCaseProvider.get());
  }

  /**
   * Pairs the shared status with Firebase's email sign-up use case; only SignUpPasswordViewModel
   * uses it.
   */
  private AuthSignUpWithEmailPasswordUseCase getAuthSignUpWithEmailPasswordUseCase() {
    return UseCaseModule_ProvideAuthSignUpWithEmailPasswordUseCaseFactory.provideAuthSignUpWithEmailPasswordUseCase(useCaseModule, provideAuthStatusUseCaseProvider.get(), Preconditions.checkNotNull(repositoryComponent.firebaseAuthSignUpWithEmailPasswordUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the auth repository, the shared status and Firebase's log-in use case, in that order;
   * only LogInEnterPasswordViewModel uses it.
   */
  private AuthLogInWithEmailPasswordUseCase getAuthLogInWithEmailPasswordUseCase() {
    return UseCaseModule_ProvideAuthLogInWithEmailPasswordUseCaseFactory.provideAuthLogInWithEmailPasswordUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.authRepository(), "Cannot return null from a non-@Nullable component method"), provideAuthStatusUseCaseProvider.get(), Preconditions.checkNotNull(repositoryComponent.firebaseAuthLogInUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the emojam repository; its only use here is as the last argument of the log-out use
   * case.
   */
  private EmojamsDeleteByMomentIdUseCase getEmojamsDeleteByMomentIdUseCase() {
    return UseCaseModule_ProvideEmojamsDeleteByMomentIdUseCaseFactory.provideEmojamsDeleteByMomentIdUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles log-out from the shared status, a new Google log-out, Firebase's log-out and a new
   * delete-by-moment-id use case. MyAccountSettingsViewModel is its only consumer.
   */
  private AuthLogOutUseCase getAuthLogOutUseCase() {
    return UseCaseModule_ProvideAuthLogOutUseCaseFactory.provideAuthLogOutUseCase(useCaseModule, provideAuthStatusUseCaseProvider.get(), getGoogleSignInLogOutUseCase(), Preconditions.checkNotNull(repositoryComponent.firebaseAuthLogOutUseCase(), "Cannot return null from a non-@Nullable component method"), getEmojamsDeleteByMomentIdUseCase());
  }

  /**
   * Like the tracking helpers below, it asks the module again on each call, passing the tracking
   * repository, which is fetched and checked every time. Camera and share view models use this
   * one.
   */
  private TrackingOnSettingsClickedUseCase getTrackingOnSettingsClickedUseCase() {
    return UseCaseModule_ProvideTrackingOnSettingsClickedUseCaseFactory.provideTrackingOnSettingsClickedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only tracking helper that also takes the emojam repository, which is passed before the
   * tracking repository. Used by share and keyboard home view models.
   */
  private TrackingOnSharingTriggeredUseCase getTrackingOnSharingTriggeredUseCase() {
    return UseCaseModule_ProvideTrackingOnSharingTriggeredUseCaseFactory.provideTrackingOnSharingTriggeredUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CameraViewModel.
   */
  private TrackingOnVideoRecordedUseCase getTrackingOnVideoRecordedUseCase() {
    return UseCaseModule_ProvideTrackingOnVideoRecordedUseCaseFactory.provideTrackingOnVideoRecordedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requested separately for the camera, categories, emojams and keyboard home view models.
   */
  private TrackingOnEmojamDisplayedUseCase getTrackingOnEmojamDisplayedUseCase() {
    return UseCaseModule_ProvideTrackingOnEmojamDisplayedUseCaseFactory.provideTrackingOnEmojamDisplayedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requested for the same four view models as the displayed event.
   */
  private TrackingOnEmojamPlayUseCase getTrackingOnEmojamPlayUseCase() {
    return UseCaseModule_ProvideTrackingOnEmojamPlayUseCaseFactory.provideTrackingOnEmojamPlayUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by categories and keyboard home view models.
   */
  private TrackingOnMoodClickedUseCase getTrackingOnMoodClickedUseCase() {
    return UseCaseModule_ProvideTrackingOnMoodClickedUseCaseFactory.provideTrackingOnMoodClickedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CategoriesViewModel.
   */
  private TrackingOnSourceClickedUseCase getTrackingOnSourceClickedUseCase() {
    return UseCaseModule_ProvideTrackingOnSourceClickedUseCaseFactory.provideTrackingOnSourceClickedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CategoriesViewModel.
   */
  private TrackingOnChannelClickedUseCase getTrackingOnChannelClickedUseCase() {
    return UseCaseModule_ProvideTrackingOnChannelClickedUseCaseFactory.provideTrackingOnChannelClickedUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CategoriesViewModel.
   */
  private TrackingOnSearchQueryUseCase getTrackingOnSearchQueryUseCase() {
    return UseCaseModule_ProvideTrackingOnSearchQueryUseCaseFactory.provideTrackingOnSearchQueryUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CategoriesViewModel.
   */
  private TrackingOnSearchEmptyUseCase getTrackingOnSearchEmptyUseCase() {
    return UseCaseModule_ProvideTrackingOnSearchEmptyUseCaseFactory.provideTrackingOnSearchEmptyUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by HomeViewModel.
   */
  private TrackingOnAppOpenUseCase getTrackingOnAppOpenUseCase() {
    return UseCaseModule_ProvideTrackingOnAppOpenUseCaseFactory.provideTrackingOnAppOpenUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by KeyboardHomeViewModel.
   */
  private TrackingOnKeyboardFirstOpenUseCase getTrackingOnKeyboardFirstOpenUseCase() {
    return UseCaseModule_ProvideTrackingOnKeyboardFirstOpenUseCaseFactory.provideTrackingOnKeyboardFirstOpenUseCase(useCaseModule, Preconditions.checkNotNull(repositoryComponent.trackingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the refresh helper: the shared migration use case and the tutorial repository.
   * Six view models receive one each: notifications consent, keyboard input incompatibility,
   * keyboard, keyboard play tutorial, tutorial and keyboard in-app tutorial.
   */
  private AcknowledgeTutorialStateUseCase getAcknowledgeTutorialStateUseCase() {
    return UseCaseModule_ProvideAcknowledgeTutorialStateUseCaseFactory.provideAcknowledgeTutorialStateUseCase(useCaseModule, provideSystemInfoMigrationUseCaseProvider.get(), Preconditions.checkNotNull(repositoryComponent.tutorialRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each bridge field must be assigned before the factory that takes it, because create() receives
   * the field's current value, and a still-null field would be passed as null.
   * DoubleCheck.provider creates nothing here. It calls the wrapped factory on the first get(),
   * then returns that same instance, and its locking makes the first creation happen once even
   * under concurrent calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UseCaseModule useCaseModuleParam,
      final ViewModelModule viewModelModuleParam,
      final RepositoryComponent repositoryComponentParam) {
    this.systemRepositoryProvider = new corp_emojam_pancake_core_dagger_components_RepositoryComponent_systemRepository(repositoryComponentParam);
    this.tutorialRepositoryProvider = new corp_emojam_pancake_core_dagger_components_RepositoryComponent_tutorialRepository(repositoryComponentParam);
    // Receives bridge providers rather than repositories, so building the component does not
    // itself depend on systemRepository or tutorialRepository returning non-null.
    this.provideSystemInfoMigrationUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSystemInfoMigrationUseCaseFactory.create(useCaseModuleParam, systemRepositoryProvider, tutorialRepositoryProvider));
    this.okHttpClientProvider = new corp_emojam_pancake_core_dagger_components_RepositoryComponent_okHttpClient(repositoryComponentParam);
    // One downloader per component: a second component from another build() call gets a downloader
    // of its own.
    this.provideFileDownloaderProvider = DoubleCheck.provider(ViewModelModule_ProvideFileDownloaderFactory.create(viewModelModuleParam, okHttpClientProvider));
    this.firebaseAuthGetCurrentUserUseCaseProvider = new corp_emojam_pancake_core_dagger_components_RepositoryComponent_firebaseAuthGetCurrentUserUseCase(repositoryComponentParam);
    // One AuthStatusUseCase per component, created when a view model or use case that needs it is
    // first injected.
    this.provideAuthStatusUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAuthStatusUseCaseFactory.create(useCaseModuleParam, firebaseAuthGetCurrentUserUseCaseProvider));
  }

  /**
   * Java picks among these overloads by the argument's declared type at the call site, so a view
   * model passed through a broader type reaches that type's overload. Each overload ignores the
   * instance its helper returns.
   */
  @Override
  public void inject(ShareViewModel viewModel) {
    injectShareViewModel(viewModel);
  }

  @Override
  public void inject(TutorialViewModel viewModel) {
    injectTutorialViewModel(viewModel);
  }

  /**
   * Reaches a helper that also sets the field handled by TutorialViewModel's injector, so it fills
   * one more field than inject(TutorialViewModel) does.
   */
  @Override
  public void inject(KeyboardInAppTutorialViewModel viewModel) {
    injectKeyboardInAppTutorialViewModel(viewModel);
  }

  @Override
  public void inject(NotificationsUserConsentViewModel viewModel) {
    injectNotificationsUserConsentViewModel(viewModel);
  }

  @Override
  public void inject(CameraViewModel viewModel) {
    injectCameraViewModel(viewModel);
  }

  @Override
  public void inject(CategoriesViewModel viewModel) {
    injectCategoriesViewModel(viewModel);
  }

  @Override
  public void inject(EmojamsViewModel viewModel) {
    injectEmojamsViewModel(viewModel);
  }

  @Override
  public void inject(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  @Override
  public void inject(SignUpPasswordViewModel viewModel) {
    injectSignUpPasswordViewModel(viewModel);
  }

  @Override
  public void inject(MyAccountSettingsViewModel viewModel) {
    injectMyAccountSettingsViewModel(viewModel);
  }

  @Override
  public void inject(RestrictedEmojamDisclaimerViewModel viewModel) {
    injectRestrictedEmojamDisclaimerViewModel(viewModel);
  }

  @Override
  public void inject(ForgotPasswordViewModel viewModel) {
    injectForgotPasswordViewModel(viewModel);
  }

  @Override
  public void inject(LogInEnterPasswordViewModel viewModel) {
    injectLogInEnterPasswordViewModel(viewModel);
  }

  @Override
  public void inject(KeyboardHomeViewModel viewModel) {
    injectKeyboardHomeViewModel(viewModel);
  }

  @Override
  public void inject(KeyboardInputIncompatibilityViewModel viewModel) {
    injectKeyboardInputIncompatibilityViewModel(viewModel);
  }

  @Override
  public void inject(KeyboardViewModel viewModel) {
    injectKeyboardViewModel(viewModel);
  }

  @Override
  public void inject(KeyboardPlayEmojamTutorialViewModel viewModel) {
    injectKeyboardPlayEmojamTutorialViewModel(viewModel);
  }

  @Override
  public void inject(KeyboardRestrictedEmojamDisclaimerViewModel viewModel) {
    injectKeyboardRestrictedEmojamDisclaimerViewModel(viewModel);
  }

  @Override
  public void inject(HomeViewModel viewModel) {
    injectHomeViewModel(viewModel);
  }

  /**
   * Sets a single field. Each helper below returns the same object it was given, after its setters
   * have run.
   */
  private NotificationsUserConsentViewModel injectNotificationsUserConsentViewModel(
      NotificationsUserConsentViewModel instance) {
    NotificationsUserConsentViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    return instance;
  }

  /**
   * Sets eleven fields in this order. The context and emojam repository come directly from
   * repositoryComponent, the downloader is the shared one, and every other value is a new use
   * case. If a repositoryComponent call returns null partway through, checkNotNull throws and the
   * view model keeps only the fields set before it.
   */
  private CameraViewModel injectCameraViewModel(CameraViewModel instance) {
    CameraViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CameraViewModel_MembersInjector.injectFileDownloader(instance, provideFileDownloaderProvider.get());
    CameraViewModel_MembersInjector.injectEmojamRepository(instance, Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"));
    CameraViewModel_MembersInjector.injectObserveTutorialStateUseCase(instance, getObserveTutorialStateUseCase());
    CameraViewModel_MembersInjector.injectRefreshTutorialStateUseCase(instance, getRefreshTutorialStateUseCase());
    CameraViewModel_MembersInjector.injectDownloadEmojamResourcesUseCase(instance, getDownloadEmojamResourcesUseCase());
    CameraViewModel_MembersInjector.injectGetEmojamsByPageUseCase(instance, getGetEmojamsByPageUseCase());
    CameraViewModel_MembersInjector.injectTrackingOnSettingsClickedUseCase(instance, getTrackingOnSettingsClickedUseCase());
    CameraViewModel_MembersInjector.injectTrackingOnVideoRecordedUseCase(instance, getTrackingOnVideoRecordedUseCase());
    CameraViewModel_MembersInjector.injectTrackingOnEmojamDisplayedUseCase(instance, getTrackingOnEmojamDisplayedUseCase());
    CameraViewModel_MembersInjector.injectTrackingOnEmojamPlayUseCase(instance, getTrackingOnEmojamPlayUseCase());
    return instance;
  }

  /**
   * Sets fifteen fields, the most of any helper. The categories paging use case comes inline from
   * the module with no other input. Emojam paging and search arrive as factories, not as ready use
   * cases.
   */
  private CategoriesViewModel injectCategoriesViewModel(CategoriesViewModel instance) {
    CategoriesViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CategoriesViewModel_MembersInjector.injectDownloadEmojamResourcesUseCase(instance, getDownloadEmojamResourcesUseCase());
    CategoriesViewModel_MembersInjector.injectGetCategoriesByPageUseCase(instance, UseCaseModule_ProvideGetCategoriesByPageUseCaseFactory.provideGetCategoriesByPageUseCase(useCaseModule));
    CategoriesViewModel_MembersInjector.injectGetMomentsByPageUseCase(instance, getGetMomentsByPageUseCase());
    CategoriesViewModel_MembersInjector.injectGetEmojamsByPageUseCaseFactory(instance, getGetEmojamsByPageUseCaseFactory());
    CategoriesViewModel_MembersInjector.injectGetArtistsByPageUseCase(instance, getGetArtistsByPageUseCase());
    CategoriesViewModel_MembersInjector.injectSearchByPageUseCaseFactory(instance, getSearchByPageUseCaseFactory());
    CategoriesViewModel_MembersInjector.injectGetChannelsByPageUseCase(instance, getGetChannelsByPageUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnSearchEmptyUseCase(instance, getTrackingOnSearchEmptyUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnMoodClickedUseCase(instance, getTrackingOnMoodClickedUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnSourceClickedUseCase(instance, getTrackingOnSourceClickedUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnChannelClickedUseCase(instance, getTrackingOnChannelClickedUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnEmojamDisplayedUseCase(instance, getTrackingOnEmojamDisplayedUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnEmojamPlayUseCase(instance, getTrackingOnEmojamPlayUseCase());
    CategoriesViewModel_MembersInjector.injectTrackingOnSearchQueryUseCase(instance, getTrackingOnSearchQueryUseCase());
    return instance;
  }

  /**
   * Four fields, all new use cases; no context or repository is set directly.
   */
  private EmojamsViewModel injectEmojamsViewModel(EmojamsViewModel instance) {
    EmojamsViewModel_MembersInjector.injectDownloadEmojamResourcesUseCase(instance, getDownloadEmojamResourcesUseCase());
    EmojamsViewModel_MembersInjector.injectGetEmojamsByPageUseCase(instance, getGetEmojamsByPageUseCase());
    EmojamsViewModel_MembersInjector.injectTrackingOnEmojamDisplayedUseCase(instance, getTrackingOnEmojamDisplayedUseCase());
    EmojamsViewModel_MembersInjector.injectTrackingOnEmojamPlayUseCase(instance, getTrackingOnEmojamPlayUseCase());
    return instance;
  }

  /**
   * The view model receives the shared status object both directly and inside its
   * sign-up-or-log-in use case, so both references point to the same AuthStatusUseCase.
   */
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModel_MembersInjector.injectGetGoogleSignInLogInRequestUseCase(instance, getGoogleSignInGetLogInRequestUseCase());
    SettingsViewModel_MembersInjector.injectSignUpOrLogInWithGoogleUseCase(instance, getAuthSignUpOrLogInWithGoogleUseCase());
    SettingsViewModel_MembersInjector.injectAuthStatusUseCase(instance, provideAuthStatusUseCaseProvider.get());
    return instance;
  }

  /**
   * One field, holding the email sign-up use case with the shared status inside it.
   */
  private SignUpPasswordViewModel injectSignUpPasswordViewModel(SignUpPasswordViewModel instance) {
    SignUpPasswordViewModel_MembersInjector.injectSignUpWithEmailPasswordUseCase(instance, getAuthSignUpWithEmailPasswordUseCase());
    return instance;
  }

  /**
   * One field; the log-out graph built for it contains fresh Google log-out and delete use cases.
   */
  private MyAccountSettingsViewModel injectMyAccountSettingsViewModel(
      MyAccountSettingsViewModel instance) {
    MyAccountSettingsViewModel_MembersInjector.injectAuthLogOutUseCase(instance, getAuthLogOutUseCase());
    return instance;
  }

  /**
   * Same three setters and inputs as the settings helper, but the use cases are built separately
   * for this view model.
   */
  private RestrictedEmojamDisclaimerViewModel injectRestrictedEmojamDisclaimerViewModel(
      RestrictedEmojamDisclaimerViewModel instance) {
    RestrictedEmojamDisclaimerViewModel_MembersInjector.injectGetGoogleSignInLogInRequestUseCase(instance, getGoogleSignInGetLogInRequestUseCase());
    RestrictedEmojamDisclaimerViewModel_MembersInjector.injectSignUpOrLogInWithGoogleUseCase(instance, getAuthSignUpOrLogInWithGoogleUseCase());
    RestrictedEmojamDisclaimerViewModel_MembersInjector.injectAuthStatusUseCase(instance, provideAuthStatusUseCaseProvider.get());
    return instance;
  }

  /**
   * Two tracking use cases, each wrapping the tracking repository fetched afresh.
   */
  private ShareViewModel injectShareViewModel(ShareViewModel instance) {
    ShareViewModel_MembersInjector.injectTrackingOnSettingsClickedUseCase(instance, getTrackingOnSettingsClickedUseCase());
    ShareViewModel_MembersInjector.injectTrackingOnSharingTriggeredUseCase(instance, getTrackingOnSharingTriggeredUseCase());
    return instance;
  }

  /**
   * Like HomeViewModel's dynamic-link use case, this value comes straight from
   * repositoryComponent, with no use case of this component wrapped around it.
   */
  private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
    ForgotPasswordViewModel_MembersInjector.injectResetPasswordUseCase(instance, Preconditions.checkNotNull(repositoryComponent.firebaseAuthResetPasswordUseCase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One field, holding the email log-in use case with the shared status inside it.
   */
  private LogInEnterPasswordViewModel injectLogInEnterPasswordViewModel(
      LogInEnterPasswordViewModel instance) {
    LogInEnterPasswordViewModel_MembersInjector.injectLogInWithEmailPasswordUseCase(instance, getAuthLogInWithEmailPasswordUseCase());
    return instance;
  }

  /**
   * Sets ten fields. They are observe and refresh tutorial state, moment paging, the emojam paging
   * factory, resource download and five tracking use cases, each requested separately.
   */
  private KeyboardHomeViewModel injectKeyboardHomeViewModel(KeyboardHomeViewModel instance) {
    KeyboardHomeViewModel_MembersInjector.injectObserveTutorialStateUseCase(instance, getObserveTutorialStateUseCase());
    KeyboardHomeViewModel_MembersInjector.injectRefreshTutorialStateUseCase(instance, getRefreshTutorialStateUseCase());
    KeyboardHomeViewModel_MembersInjector.injectGetMomentsByPageUseCase(instance, getGetMomentsByPageUseCase());
    KeyboardHomeViewModel_MembersInjector.injectGetEmojamsByPageUseCaseFactory(instance, getGetEmojamsByPageUseCaseFactory());
    KeyboardHomeViewModel_MembersInjector.injectDownloadEmojamResourcesUseCase(instance, getDownloadEmojamResourcesUseCase());
    KeyboardHomeViewModel_MembersInjector.injectTrackingOnMoodClickedUseCase(instance, getTrackingOnMoodClickedUseCase());
    KeyboardHomeViewModel_MembersInjector.injectTrackingOnEmojamDisplayedUseCase(instance, getTrackingOnEmojamDisplayedUseCase());
    KeyboardHomeViewModel_MembersInjector.injectTrackingOnSharingTriggeredUseCase(instance, getTrackingOnSharingTriggeredUseCase());
    KeyboardHomeViewModel_MembersInjector.injectTrackingOnEmojamPlayUseCase(instance, getTrackingOnEmojamPlayUseCase());
    KeyboardHomeViewModel_MembersInjector.injectTrackingOnKeyboardFirstOpenUseCase(instance, getTrackingOnKeyboardFirstOpenUseCase());
    return instance;
  }

  /**
   * Receives the emojam repository directly, plus an acknowledge use case holding the shared
   * migration instance.
   */
  private KeyboardInputIncompatibilityViewModel injectKeyboardInputIncompatibilityViewModel(
      KeyboardInputIncompatibilityViewModel instance) {
    KeyboardInputIncompatibilityViewModel_MembersInjector.injectEmojamsRepository(instance, Preconditions.checkNotNull(repositoryComponent.emojamRepository(), "Cannot return null from a non-@Nullable component method"));
    KeyboardInputIncompatibilityViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    return instance;
  }

  /**
   * All four values are built per call; the acknowledge and refresh use cases share the one
   * migration instance.
   */
  private KeyboardViewModel injectKeyboardViewModel(KeyboardViewModel instance) {
    KeyboardViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    KeyboardViewModel_MembersInjector.injectObserveTutorialStateUseCase(instance, getObserveTutorialStateUseCase());
    KeyboardViewModel_MembersInjector.injectRefreshTutorialStateUseCase(instance, getRefreshTutorialStateUseCase());
    KeyboardViewModel_MembersInjector.injectCopyFileToExternalMediaUseCase(instance, getCopyEmojamMp4ToExternalMediaUseCase());
    return instance;
  }

  /**
   * One field, the acknowledge use case.
   */
  private KeyboardPlayEmojamTutorialViewModel injectKeyboardPlayEmojamTutorialViewModel(
      KeyboardPlayEmojamTutorialViewModel instance) {
    KeyboardPlayEmojamTutorialViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    return instance;
  }

  /**
   * One field, the shared auth status.
   */
  private KeyboardRestrictedEmojamDisclaimerViewModel injectKeyboardRestrictedEmojamDisclaimerViewModel(
      KeyboardRestrictedEmojamDisclaimerViewModel instance) {
    KeyboardRestrictedEmojamDisclaimerViewModel_MembersInjector.injectAuthStatusUseCase(instance, provideAuthStatusUseCaseProvider.get());
    return instance;
  }

  /**
   * The muxer factory comes from viewModelModule with no inputs and is requested anew for each
   * injection. The pictures loader and dynamic-link use case come straight from
   * repositoryComponent, and the auth status is the shared one.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
    HomeViewModel_MembersInjector.injectMuxerFactory(instance, ViewModelModule_ProvideMuxerFactoryFactory.provideMuxerFactory(viewModelModule));
    HomeViewModel_MembersInjector.injectPicturesLoader(instance, Preconditions.checkNotNull(repositoryComponent.picturesLoader(), "Cannot return null from a non-@Nullable component method"));
    HomeViewModel_MembersInjector.injectAuthStatusUseCase(instance, provideAuthStatusUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectTrackingOnAppOpenUseCase(instance, getTrackingOnAppOpenUseCase());
    HomeViewModel_MembersInjector.injectResolveFirebaseIntentUseCase(instance, Preconditions.checkNotNull(repositoryComponent.firebaseDynamicLinkResolveIntentUseCase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One field; the same setter is reused by the keyboard in-app tutorial helper below.
   */
  private TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
    TutorialViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    return instance;
  }

  /**
   * Runs TutorialViewModel's injector first and then sets its own context field. A null context
   * therefore fails after the acknowledge field has already been set.
   */
  private KeyboardInAppTutorialViewModel injectKeyboardInAppTutorialViewModel(
      KeyboardInAppTutorialViewModel instance) {
    TutorialViewModel_MembersInjector.injectAcknowledgeTutorialStateUseCase(instance, getAcknowledgeTutorialStateUseCase());
    KeyboardInAppTutorialViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(repositoryComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. A setter called twice keeps the last
   * value.
   */
  public static final class Builder {
    /**
     * Stays null unless set; build() then stores a default-constructed module here.
     */
    private UseCaseModule useCaseModule;

    /**
     * Handled the same way as useCaseModule: build() fills a default if it is unset.
     */
    private ViewModelModule viewModelModule;

    /**
     * The only input with no default; build() fails if it is still null.
     */
    private RepositoryComponent repositoryComponent;

    /**
     * Private, so ViewModelComponent.builder-style access goes through
     * DaggerViewModelComponent.builder().
     */
    private Builder() {
    }

    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Defaults are written back into the builder before the requirement check. A second build()
     * therefore reuses the same module objects but creates a new component with its own shared
     * providers. A missing repositoryComponent makes checkBuilderRequirement throw an
     * IllegalStateException.
     */
    public ViewModelComponent build() {
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      return new DaggerViewModelComponent(useCaseModule, viewModelModule, repositoryComponent);
    }
  }

  /**
   * Adapts one RepositoryComponent method to a Provider so the wrapped factories can accept it.
   * get() calls the component every time and keeps no copy; any caching comes from the DoubleCheck
   * around the factory that holds it.
   */
  public static class corp_emojam_pancake_core_dagger_components_RepositoryComponent_systemRepository implements Provider<SystemInfoRepository> {
    private final RepositoryComponent repositoryComponent;

    public corp_emojam_pancake_core_dagger_components_RepositoryComponent_systemRepository(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public SystemInfoRepository get() {
      // The message is what a NullPointerException reports when the RepositoryComponent
      // implementation returns null here.
      return Preconditions.checkNotNull(repositoryComponent.systemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape for tutorialRepository; only the migration factory holds this bridge.
   */
  public static class corp_emojam_pancake_core_dagger_components_RepositoryComponent_tutorialRepository implements Provider<TutorialRepository> {
    private final RepositoryComponent repositoryComponent;

    public corp_emojam_pancake_core_dagger_components_RepositoryComponent_tutorialRepository(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public TutorialRepository get() {
      // Null-checked like every other direct RepositoryComponent call in this class.
      return Preconditions.checkNotNull(repositoryComponent.tutorialRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape for okHttpClient; only the file downloader factory holds this bridge.
   */
  public static class corp_emojam_pancake_core_dagger_components_RepositoryComponent_okHttpClient implements Provider<OkHttpClient> {
    private final RepositoryComponent repositoryComponent;

    public corp_emojam_pancake_core_dagger_components_RepositoryComponent_okHttpClient(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null client fails here with a NullPointerException when the downloader factory asks for
      // it.
      return Preconditions.checkNotNull(repositoryComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape for the current-user use case, held only by the auth-status factory.
   */
  public static class corp_emojam_pancake_core_dagger_components_RepositoryComponent_firebaseAuthGetCurrentUserUseCase implements Provider<FirebaseAuthGetCurrentUserUseCase> {
    private final RepositoryComponent repositoryComponent;

    public corp_emojam_pancake_core_dagger_components_RepositoryComponent_firebaseAuthGetCurrentUserUseCase(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public FirebaseAuthGetCurrentUserUseCase get() {
      // Null-checked on every get(), as in the other three bridges.
      return Preconditions.checkNotNull(repositoryComponent.firebaseAuthGetCurrentUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
