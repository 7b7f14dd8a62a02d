/*
 * Builds each domain repository interface from its data-layer implementation and the data sources
 * it needs. The emojams, artists, channels, moments and search repositories combine a local and a
 * remote source; system info and tutorial use only a local source; auth, tracking and Google
 * sign-in use only a remote one. Every provider is annotated @RepositoryScope, so the component
 * carrying that scope creates each repository once and keeps it, and Dagger rejects these bindings
 * at compile time in a component without that scope. The remote sources come unscoped from
 * RemoteDataSourceModule, so each repository holds its own remote source instance.
 */
package corp.emojam.pancake.core.dagger.modules

import corp.emojam.pancake.core.dagger.scopes.RepositoryScope
import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource
import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource
import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource
import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource
import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource
import corp.emojam.pancake.data.google_sign_in.repositories.GoogleSignInRepositoryImpl
import corp.emojam.pancake.data.repositories.ArtistsRepositoryImpl
import corp.emojam.pancake.data.repositories.AuthRepositoryImpl
import corp.emojam.pancake.data.repositories.ChannelsRepositoryImpl
import corp.emojam.pancake.data.repositories.EmojamsRepositoryImpl
import corp.emojam.pancake.data.repositories.MomentsRepositoryImpl
import corp.emojam.pancake.data.repositories.SearchRepositoryImpl
import corp.emojam.pancake.data.repositories.SystemInfoRepositoryImpl
import corp.emojam.pancake.data.repositories.TutorialRepositoryImpl
import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource
import corp.emojam.pancake.data.tracking.repositories.TrackingRepositoryImpl
import corp.emojam.pancake.domain.auth.repositories.AuthRepository
import corp.emojam.pancake.domain.google_sign_in.repositories.GoogleSignInRepository
import corp.emojam.pancake.domain.repositories.ArtistsRepository
import corp.emojam.pancake.domain.repositories.ChannelsRepository
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.repositories.SearchRepository
import corp.emojam.pancake.domain.repositories.SystemInfoRepository
import corp.emojam.pancake.domain.repositories.TutorialRepository
import corp.emojam.pancake.domain.tracking.repositories.TrackingRepository
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {
    /**
     * Argument order matters only to the EmojamsRepositoryImpl constructor, local first and then
     * remote; Dagger itself fills parameters by type.
     */
    @RepositoryScope
    @Provides
    fun provideStickerRepository(
        localDataSource: EmojamLocalDataSource,
        remoteDataSource: EmojamRemoteDataSource):
            EmojamsRepository =
        EmojamsRepositoryImpl(localDataSource, remoteDataSource)

    @RepositoryScope
    @Provides
    fun provideArtistRepository(
        localDataSource: ArtistsLocalDataSource,
        remoteDataSource: ArtistsRemoteDataSource):
            ArtistsRepository =
        ArtistsRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * Remote only: AuthRepositoryImpl receives the AuthRemoteDataSourceImpl built around AuthApi.
     */
    @RepositoryScope
    @Provides
    fun provideAuthRepository(
        remoteDataSource: AuthRemoteDataSource
    ): AuthRepository = AuthRepositoryImpl(remoteDataSource)

    /**
     * Local only, with no remote source passed in.
     */
    @RepositoryScope
    @Provides
    fun provideSystemInfoRepository(localDataSource: SystemInfoLocalDataSource): SystemInfoRepository =
        SystemInfoRepositoryImpl(localDataSource)

    /**
     * Like system info, the tutorial repository is built from a local source alone.
     */
    @RepositoryScope
    @Provides
    fun provideTutorialRepository(localDataSource: TutorialLocalDataSource): TutorialRepository =
        TutorialRepositoryImpl(localDataSource)

    /**
     * Channels follow the local-plus-remote pattern of emojams and artists.
     */
    @RepositoryScope
    @Provides
    fun provideChannelsRepository(
        localDataSource: ChannelsLocalDataSource,
        remoteDataSource: ChannelsRemoteDataSource
    ): ChannelsRepository = ChannelsRepositoryImpl(localDataSource, remoteDataSource)

    @RepositoryScope
    @Provides
    fun provideMomentsRepository(
        localDataSource: MomentsLocalDataSource,
        remoteDataSource: MomentsRemoteDataSource,
    ): MomentsRepository = MomentsRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * Search also takes both sources; the scope keeps one SearchRepositoryImpl for all search
     * consumers.
     */
    @RepositoryScope
    @Provides
    fun provideSearchRepository(
        localDataSource: SearchLocalDataSource,
        remoteDataSource: SearchRemoteDataSource,
    ): SearchRepository =
        SearchRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * The remote source passed here wraps FirebaseAnalytics, so tracking goes through this single
     * scoped repository.
     */
    @RepositoryScope
    @Provides
    fun provideTrackingRepository(
        remoteDataSource: TrackingRemoteDataSource
    ): TrackingRepository = TrackingRepositoryImpl(remoteDataSource)

    /**
     * Dagger uses the return type, not the provides prefix in the method name, to match this
     * binding.
     */
    @RepositoryScope
    @Provides
    fun providesGoogleSignInRepository(
        remoteDataSource: GoogleSignInRemoteDataSource
    ): GoogleSignInRepository = GoogleSignInRepositoryImpl(remoteDataSource)
}
