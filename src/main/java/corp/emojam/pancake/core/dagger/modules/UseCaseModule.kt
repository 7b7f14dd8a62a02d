/*
 * Binds each domain use-case interface to a concrete implementation for Dagger, passing in
 * repositories, Firebase and Google sign-in use cases, an Android Context and download helpers as
 * constructor arguments. When a consumer asks for an interface type, Dagger calls the provider
 * whose return type matches. It resolves that provider's parameters first, either from other
 * providers in this class or from other bindings in the same graph. Only two providers carry
 * @ViewModelScope, so those instances are cached by a component of that scope and shared by every
 * consumer inside it, while all other providers build a fresh object per injection. No call order
 * is needed, because Dagger derives it from the parameter graph.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context

import corp.emojam.pancake.core.dagger.scopes.ViewModelScope
import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCase
import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCase
import corp.emojam.pancake.domain.emojams.use_cases.EmojamsDeleteByMomentIdUseCaseImpl
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCredentialsUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogInUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthLogOutUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthSyncOrCreateAccountWithGoogleUseCase
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCase
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInLogOutUseCase
import corp.emojam.pancake.domain.repositories.ArtistsRepository
import corp.emojam.pancake.domain.repositories.ChannelsRepository
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.repositories.SearchRepository
import corp.emojam.pancake.domain.repositories.SystemInfoRepository
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnChannelClickedUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamDisplayedUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnEmojamPlayUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnKeyboardFirstOpenUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnMoodClickedUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchEmptyUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSearchQueryUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSourceClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSourceClickedUseCaseImpl
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnVideoRecordedUseCaseImpl
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetChannelsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.SearchByPageUseCase
import corp.emojam.pancake.domain.use_cases.SystemInfoMigrationUseCase
import corp.emojam.pancake.framework.auth.use_cases.AuthLogInWithEmailPasswordUseCaseImpl
import corp.emojam.pancake.framework.auth.use_cases.AuthLogOutUseCaseImpl
import corp.emojam.pancake.framework.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCaseImpl
import corp.emojam.pancake.framework.auth.use_cases.AuthSignUpWithEmailPasswordUseCaseImpl
import corp.emojam.pancake.framework.auth.use_cases.AuthStatusUseCaseImpl
import corp.emojam.pancake.framework.auth.use_cases.AuthSyncGoogleServerAuthCodeUseCaseImpl
import corp.emojam.pancake.framework.google_sign_in.use_cases.GoogleSignInGetCredentialsUseCaseImpl
import corp.emojam.pancake.framework.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCaseImpl
import corp.emojam.pancake.framework.google_sign_in.use_cases.GoogleSignInLogOutUseCaseImpl
import corp.emojam.pancake.framework.providers.files.FileDownloader
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.framework.tracking.use_cases.TrackingOnAppOpenUseCaseImpl
import corp.emojam.pancake.framework.use_cases.AcknowledgeTutorialStateUseCaseImpl
import corp.emojam.pancake.framework.use_cases.CopyEmojamMp4ToExternalMediaUseCaseImpl
import corp.emojam.pancake.framework.use_cases.DownloadEmojamResourcesUseCaseImpl
import corp.emojam.pancake.framework.use_cases.GetArtistsByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.GetCategoriesByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.GetChannelsByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.GetEmojamsByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.GetMomentsByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.ObserveTutorialStateUseCaseImpl
import corp.emojam.pancake.framework.use_cases.RefreshTutorialStateUseCaseImpl
import corp.emojam.pancake.framework.use_cases.SearchByPageUseCaseImpl
import corp.emojam.pancake.framework.use_cases.SystemInfoMigrationUseCaseImpl
import corp.emojam.pancake.framework.use_cases.factories.GetEmojamsByPageUseCaseFactory
import corp.emojam.pancake.framework.use_cases.factories.SearchByPageUseCaseFactory
import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase

import dagger.Module
import dagger.Provides

/**
 * The module holds no state and has no constructor arguments, so Dagger can instantiate it itself.
 * Each return type appears in exactly one provider here, and adding a second unqualified provider
 * for the same type makes Dagger reject the graph as a duplicate binding. Parameters such as the
 * repositories, Context, PicturesLoader and FileDownloader are not produced by this class, so the
 * component that installs it must supply them or compilation fails.
 */
@Module
class UseCaseModule {

    /**
     * Unscoped, so a new instance is built per injection. The SystemInfoMigrationUseCase it
     * receives comes from the scoped provider further down, so within one scoped component it is
     * the same object that RefreshTutorialStateUseCase gets.
     */
    @Provides
    fun provideAcknowledgeTutorialStateUseCase(
        systemInfoMigrationUseCase: SystemInfoMigrationUseCase,
        tutorialRepository: TutorialRepository
    ): AcknowledgeTutorialStateUseCase = AcknowledgeTutorialStateUseCaseImpl(
        systemInfoMigrationUseCase,
        tutorialRepository
    )

    /**
     * The AuthStatusUseCase parameter is resolved through provideAuthStatusUseCase, which is
     * scoped. This login use case and the logout and sign-up use cases in the same component
     * therefore share one status object rather than each holding its own.
     */
    @Provides
    fun provideAuthLogInWithEmailPasswordUseCase(
        authRepository: AuthRepository,
        authUpdateStatusUseCase: AuthStatusUseCase,
        logInToFirebaseAuthUseCase: FirebaseAuthLogInUseCase
    ): AuthLogInWithEmailPasswordUseCase = AuthLogInWithEmailPasswordUseCaseImpl(
        authRepository,
        authUpdateStatusUseCase,
        logInToFirebaseAuthUseCase
    )

    /**
     * Combines four collaborators: the shared status use case, Google sign-in logout, Firebase
     * logout and emojam deletion. The GoogleSignInLogOutUseCase here comes from an unscoped
     * provider, so it is a different instance from the one handed to
     * GoogleSignInGetCredentialsUseCase.
     */
    @Provides
    fun provideAuthLogOutUseCase(
        authUpdateStatusUseCase: AuthStatusUseCase,
        logOutGoogleSignInAccountUseCase: GoogleSignInLogOutUseCase,
        logOutFirebaseAuthUseCase: FirebaseAuthLogOutUseCase,
        deleteEmojamsByMomentIdUseCase: EmojamsDeleteByMomentIdUseCase
    ): AuthLogOutUseCase = AuthLogOutUseCaseImpl(
        authUpdateStatusUseCase,
        logOutGoogleSignInAccountUseCase,
        logOutFirebaseAuthUseCase,
        deleteEmojamsByMomentIdUseCase
    )

    /**
     * Dagger keys bindings on the return type, not the method name, so this method provides
     * AuthSignUpOrLogInWithGoogleUseCase despite its shorter name, and renaming it changes nothing
     * for consumers. Two of its five inputs, the server auth code sync and the Google credentials
     * use case, are built by providers in this class; the Firebase ones are not.
     */
    @Provides
    fun provideAuthSignUpOrLogInUseCase(
        syncGoogleServerAuthCodeUseCase: AuthSyncGoogleServerAuthCodeUseCase,
        getFirebaseCredentialsUseCase: FirebaseAuthGetCredentialsUseCase,
        getGoogleSignInCredentialsUseCase: GoogleSignInGetCredentialsUseCase,
        getFirebaseAuthAccountWithGoogleUseCase: FirebaseAuthSyncOrCreateAccountWithGoogleUseCase,
        authUpdateStatusUseCase: AuthStatusUseCase
    ): AuthSignUpOrLogInWithGoogleUseCase = AuthSignUpOrLogInWithGoogleUseCaseImpl(
        syncGoogleServerAuthCodeUseCase,
        getFirebaseCredentialsUseCase,
        getGoogleSignInCredentialsUseCase,
        getFirebaseAuthAccountWithGoogleUseCase,
        authUpdateStatusUseCase
    )

    /**
     * Receives the same scoped status object as the other auth use cases. The Firebase sign-up use
     * case is not built in this class.
     */
    @Provides
    fun provideAuthSignUpWithEmailPasswordUseCase(
        authUpdateStatusUseCase: AuthStatusUseCase,
        signUpWithEmailPasswordUseCase: FirebaseAuthSignUpWithEmailPasswordUseCase
    ): AuthSignUpWithEmailPasswordUseCase = AuthSignUpWithEmailPasswordUseCaseImpl(
        authUpdateStatusUseCase,
        signUpWithEmailPasswordUseCase
    )

    @Provides
    @ViewModelScope
    fun provideAuthStatusUseCase(
        getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase
    ): AuthStatusUseCase = AuthStatusUseCaseImpl(getFirebaseAuthCurrentUserUseCase)

    /**
     * Unscoped. Each request, including the one from the Google sign-up provider, builds a new
     * instance over the AuthRepository binding.
     */
    @Provides
    fun provideAuthSyncGoogleServerAuthCodeUseCase(authRepository: AuthRepository): AuthSyncGoogleServerAuthCodeUseCase =
        AuthSyncGoogleServerAuthCodeUseCaseImpl(authRepository)

    /**
     * The only provider whose sole dependency is the Android Context. Which Context it gets
     * depends on what the installing component binds.
     */
    @Provides
    fun provideCopyEmojamMp4ToExternalMediaUseCase(context: Context): CopyEmojamMp4ToExternalMediaUseCase =
        CopyEmojamMp4ToExternalMediaUseCaseImpl(context)

    /**
     * Exists as its own binding so that AuthLogOutUseCase can receive it as a parameter. It is
     * unscoped, so each consumer gets its own instance.
     */
    @Provides
    fun provideEmojamsDeleteByMomentIdUseCase(
        emojamsRepository: EmojamsRepository
    ): EmojamsDeleteByMomentIdUseCase = EmojamsDeleteByMomentIdUseCaseImpl(
        emojamsRepository
    )

    /**
     * Wraps the artists repository in a new instance per injection.
     */
    @Provides
    fun provideGetArtistsByPageUseCase(artistsRepository: ArtistsRepository): GetArtistsByPageUseCase = GetArtistsByPageUseCaseImpl(artistsRepository)

    /**
     * Takes no parameters, so the implementation needs nothing from the graph. It is still rebuilt
     * on each injection because the provider is unscoped.
     */
    @Provides
    fun provideGetCategoriesByPageUseCase(): GetCategoriesByPageUseCase = GetCategoriesByPageUseCaseImpl()

    /**
     * Wraps the channels repository in a new instance per injection.
     */
    @Provides
    fun provideGetChannelsByPageUseCase(channelsRepository: ChannelsRepository): GetChannelsByPageUseCase =
        GetChannelsByPageUseCaseImpl(channelsRepository)

    /**
     * Needs the current Firebase user alongside the moments and emojams repositories. Its
     * parameter list matches the factory provider below, which receives the same three
     * dependencies.
     */
    @Provides
    fun provideGetEmojamsByPageUseCase(
        momentsRepository: MomentsRepository,
        emojamsRepository: EmojamsRepository,
        getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase,
    ): GetEmojamsByPageUseCase = GetEmojamsByPageUseCaseImpl(
        momentsRepository,
        emojamsRepository,
        getFirebaseAuthCurrentUserUseCase
    )

    /**
     * Returns the concrete factory class rather than an interface, built from the same three
     * dependencies as the direct provider above. Both bindings coexist because their return types
     * differ.
     */
    @Provides
    fun provideGetEmojamsByPageUseCaseFactory(
        momentsRepository: MomentsRepository,
        emojamsRepository: EmojamsRepository,
        getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase,
    ): GetEmojamsByPageUseCaseFactory = GetEmojamsByPageUseCaseFactory(
        momentsRepository,
        emojamsRepository,
        getFirebaseAuthCurrentUserUseCase
    )

    /**
     * Wraps the moments repository in a new instance per injection.
     */
    @Provides
    fun provideGetMomentsByPageUseCase(momentsRepository: MomentsRepository): GetMomentsByPageUseCase = GetMomentsByPageUseCaseImpl(momentsRepository)

    /**
     * The method name says GetAccount, but the bound type is GoogleSignInGetCredentialsUseCase,
     * since Dagger uses the return type. It depends on the logout use case from
     * provideGoogleSignInLogOutUseCase, which is constructed fresh for this consumer.
     */
    @Provides
    fun provideGoogleSignInGetAccountUseCase(
        googleSignInRepository: GoogleSignInRepository,
        logOutGoogleSignInAccountUseCase: GoogleSignInLogOutUseCase
    ): GoogleSignInGetCredentialsUseCase = GoogleSignInGetCredentialsUseCaseImpl(
        googleSignInRepository,
        logOutGoogleSignInAccountUseCase
    )

    /**
     * Builds over the Google sign-in repository only.
     */
    @Provides
    fun provideGoogleSignInGetLogInRequestUseCase(
        googleSignInRepository: GoogleSignInRepository
    ): GoogleSignInGetLogInRequestUseCase = GoogleSignInGetLogInRequestUseCaseImpl(
        googleSignInRepository
    )

    /**
     * Feeds both the credentials provider and AuthLogOutUseCase. Because it has no scope, each of
     * them receives a separate instance.
     */
    @Provides
    fun provideGoogleSignInLogOutUseCase(
        googleSignInRepository: GoogleSignInRepository
    ): GoogleSignInLogOutUseCase = GoogleSignInLogOutUseCaseImpl(
        googleSignInRepository
    )

    /**
     * Unlike the acknowledge and refresh tutorial providers, this one does not take the migration
     * use case. It receives Context instead.
     */
    @Provides
    fun provideObserveTutorialStateUseCase(
        tutorialRepository: TutorialRepository,
        context: Context
    ): ObserveTutorialStateUseCase = ObserveTutorialStateUseCaseImpl(
        tutorialRepository,
        context
    )

    /**
     * Shares its inputs with the acknowledge provider: the same scoped migration use case and the
     * tutorial repository.
     */
    @Provides
    fun provideRefreshTutorialStateUseCase(
        systemInfoMigrationUseCase: SystemInfoMigrationUseCase,
        tutorialRepository: TutorialRepository
    ): RefreshTutorialStateUseCase = RefreshTutorialStateUseCaseImpl(
        systemInfoMigrationUseCase,
        tutorialRepository
    )

    /**
     * Direct binding over the search repository, separate from the factory binding that follows.
     */
    @Provides
    fun provideSearchByPageUseCase(searchRepository: SearchRepository): SearchByPageUseCase = SearchByPageUseCaseImpl(searchRepository)

    /**
     * Returns the concrete factory class over the same repository as the direct search binding.
     * The two types differ, so Dagger does not treat them as duplicates.
     */
    @Provides
    fun provideSearchByPageUseCaseFactory(searchRepository: SearchRepository): SearchByPageUseCaseFactory =
        SearchByPageUseCaseFactory(searchRepository)

    @Provides
    @ViewModelScope
    fun provideSystemInfoMigrationUseCase(
        systemRepository: SystemInfoRepository,
        tutorialRepository: TutorialRepository
    ): SystemInfoMigrationUseCase = SystemInfoMigrationUseCaseImpl(
        systemRepository,
        tutorialRepository
    )

    /**
     * This and the tracking providers below share one shape: each wraps TrackingRepository in a
     * new unscoped instance per injection. The implementation here is imported from the framework
     * package, while the other tracking implementations come from the domain package.
     */
    @Provides
    fun provideTrackingOnAppOpenUseCase(trackingRepository: TrackingRepository): TrackingOnAppOpenUseCase = TrackingOnAppOpenUseCaseImpl(
        trackingRepository
    )

    /**
     * Same tracking shape, a repository-only wrapper rebuilt per injection.
     */
    @Provides
    fun provideTrackingOnChannelClickedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnChannelClickedUseCase = TrackingOnChannelClickedUseCaseImpl(
        trackingRepository
    )

    /**
     * Same tracking shape. The displayed and play events below are distinct bindings with separate
     * instances.
     */
    @Provides
    fun provideTrackingOnEmojamDisplayedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnEmojamDisplayedUseCase = TrackingOnEmojamDisplayedUseCaseImpl(
        trackingRepository
    )

    @Provides
    fun provideTrackingOnEmojamPlayUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnEmojamPlayUseCase = TrackingOnEmojamPlayUseCaseImpl(
        trackingRepository
    )

    /**
     * Same tracking shape. Being unscoped, no instance state survives between injections from this
     * provider.
     */
    @Provides
    fun provideTrackingOnKeyboardFirstOpenUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnKeyboardFirstOpenUseCase = TrackingOnKeyboardFirstOpenUseCaseImpl(
        trackingRepository
    )

    @Provides
    fun provideTrackingOnMoodClickedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnMoodClickedUseCase = TrackingOnMoodClickedUseCaseImpl(
        trackingRepository
    )

    /**
     * Same repository-only tracking wrapper, rebuilt per injection.
     */
    @Provides
    fun provideTrackingOnSearchEmptyUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnSearchEmptyUseCase = TrackingOnSearchEmptyUseCaseImpl(
        trackingRepository
    )

    @Provides
    fun provideTrackingOnSearchQueryUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnSearchQueryUseCase = TrackingOnSearchQueryUseCaseImpl(
        trackingRepository
    )

    @Provides
    fun provideTrackingOnSettingsClickedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnSettingsClickedUseCase = TrackingOnSettingsClickedUseCaseImpl(
        trackingRepository
    )

    /**
     * The only tracking provider that also needs EmojamsRepository, passed ahead of the tracking
     * repository in the constructor call.
     */
    @Provides
    fun provideTrackingOnSharingTriggeredUseCase(
        emojamsRepository: EmojamsRepository,
        trackingRepository: TrackingRepository
    ): TrackingOnSharingTriggeredUseCase = TrackingOnSharingTriggeredUseCaseImpl(
        emojamsRepository,
        trackingRepository
    )

    @Provides
    fun provideTrackingOnSourceClickedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnSourceClickedUseCase = TrackingOnSourceClickedUseCaseImpl(
        trackingRepository
    )

    @Provides
    fun provideTrackingOnVideoRecordedUseCase(
        trackingRepository: TrackingRepository
    ): TrackingOnVideoRecordedUseCase = TrackingOnVideoRecordedUseCaseImpl(
        trackingRepository
    )

    /**
     * Uses a "provides" prefix unlike the other methods, which Dagger ignores since it binds by
     * return type. Context, PicturesLoader and FileDownloader are all supplied by bindings outside
     * this class.
     */
    @Provides
    fun providesDownloadEmojamResourcesUseCase(
        context: Context,
        picturesLoader: PicturesLoader,
        fileDownloader: FileDownloader
    ): DownloadEmojamResourcesUseCase = DownloadEmojamResourcesUseCaseImpl(
        context,
        picturesLoader,
        fileDownloader
    )
}
