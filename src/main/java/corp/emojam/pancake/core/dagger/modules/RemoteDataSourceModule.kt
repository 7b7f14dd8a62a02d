/*
 * Binds each remote data source interface to a concrete implementation, so repositories depend
 * only on the interface. Five providers wrap an API object that must already be bound in the same
 * component; tracking wraps the Context and FirebaseAnalytics, and Google sign-in takes only the
 * Context. None of these providers carries a scope, so Dagger builds a fresh implementation each
 * time one is injected. Sharing happens only where a scoped consumer, such as the RepositoryModule
 * providers, keeps the instance it received.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import corp.emojam.pancake.data.data_sources.remote.ArtistsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.AuthRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.ChannelsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.EmojamRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.MomentsRemoteDataSource
import corp.emojam.pancake.data.data_sources.remote.SearchRemoteDataSource
import corp.emojam.pancake.data.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSource
import corp.emojam.pancake.data.tracking.data_sources.TrackingRemoteDataSource
import corp.emojam.pancake.framework.auth.data_sources.remote.AuthRemoteDataSourceImpl
import corp.emojam.pancake.framework.auth.data_sources.remote.api.AuthApi
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsApi
import corp.emojam.pancake.framework.data_sources.remote.artists.ArtistsRemoteDataSourceImpl
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsApi
import corp.emojam.pancake.framework.data_sources.remote.channels.ChannelsRemoteDataSourceImpl
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamRemoteDataSourceImpl
import corp.emojam.pancake.framework.data_sources.remote.emojams.EmojamsApi
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsApi
import corp.emojam.pancake.framework.data_sources.remote.moments.MomentsRemoteDataSourceImpl
import corp.emojam.pancake.framework.data_sources.remote.search.SearchApi
import corp.emojam.pancake.framework.data_sources.remote.search.SearchRemoteDataSourceImpl
import corp.emojam.pancake.framework.google_sign_in.data_sources.remotes.GoogleSignInRemoteDataSourceImpl
import corp.emojam.pancake.framework.tracking.data_sources.TrackingRemoteDataSourceFirebaseAnalyticsImpl
import dagger.Module
import dagger.Provides

@Module
open class RemoteDataSourceModule {
    /**
     * If no EmojamsApi binding is reachable from the component, Dagger reports a missing binding
     * at compile time rather than failing at run time.
     */
    @Provides
    fun provideStickersRemoteDataSource(emojamsApi: EmojamsApi):
            EmojamRemoteDataSource = EmojamRemoteDataSourceImpl(emojamsApi)

    @Provides
    fun provideArtistsRemoteDataSource(artistsApi: ArtistsApi):
            ArtistsRemoteDataSource = ArtistsRemoteDataSourceImpl(artistsApi)

    @Provides
    fun provideChannelsRemoteDataSource(channelsApi: ChannelsApi):
            ChannelsRemoteDataSource = ChannelsRemoteDataSourceImpl(channelsApi)

    @Provides
    fun provideMomentsRemoteDataSource(momentsApi: MomentsApi):
            MomentsRemoteDataSource = MomentsRemoteDataSourceImpl(momentsApi)

    @Provides
    fun provideSearchRemoteDataSource(searchApi: SearchApi):
            SearchRemoteDataSource = SearchRemoteDataSourceImpl(searchApi)

    /**
     * The parameter is named api here, but Dagger matches by type, so any AuthApi binding is used.
     */
    @Provides
    fun provideAuthRemoteDataSource(api: AuthApi): AuthRemoteDataSource =
        AuthRemoteDataSourceImpl(api)

    /**
     * Dagger resolves the Context and FirebaseAnalytics by type from the graph; a second
     * unqualified Context binding in the same component would be a duplicate-binding error.
     */
    @Provides
    fun provideTrackingRemoteDataSource(
        context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): TrackingRemoteDataSource = TrackingRemoteDataSourceFirebaseAnalyticsImpl(
        context,
        firebaseAnalytics
    )

    @Provides
    fun provideGoogleSignInRemoteDataSource(
        context: Context
    ): GoogleSignInRemoteDataSource = GoogleSignInRemoteDataSourceImpl(
        context
    )
}
