/*
 * Binds each local data source interface to its implementation for Dagger. Five of the providers
 * wrap a Room DAO, and two build their source from a Context. None of the providers is scoped, so
 * each injection creates a new wrapper, while any shared state lives in the DAOs or in the storage
 * the implementations open from the Context. The DAO types are only consumed here, so the
 * component must bind them as well for the graph to compile.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context

import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.ChannelsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource
import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource
import corp.emojam.pancake.data.data_sources.local.SearchLocalDataSource
import corp.emojam.pancake.data.data_sources.local.SystemInfoLocalDataSource
import corp.emojam.pancake.data.data_sources.local.TutorialLocalDataSource
import corp.emojam.pancake.framework.data_sources.local.artists.ArtistsLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.emojams.EmojamLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import corp.emojam.pancake.framework.data_sources.local.moments.MomentsLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao
import corp.emojam.pancake.framework.data_sources.local.search.SearchLocalDataSourceRoomImpl
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao
import corp.emojam.pancake.framework.data_sources.local.system.SystemInfoLocalDataSourceSharedPreferencesImpl
import corp.emojam.pancake.framework.data_sources.local.tutorials.TutorialLocalDataSourceSharedPreferencesImpl

import dagger.Module
import dagger.Provides

@Module
class LocalDataSourceModule {

    /**
     * Passes the DAO straight into the Room-backed implementation; the four DAO-based providers
     * below follow the same pattern.
     */
    @Provides
    fun provideArtistsLocalDataSource(artistsDao: ArtistsDao): ArtistsLocalDataSource {
        return ArtistsLocalDataSourceRoomImpl(artistsDao)
    }

    /**
     * Dagger matches this provider by its return type EmojamLocalDataSource, not by the method
     * name.
     */
    @Provides
    fun provideStickersLocalDataSource(emojamDao: EmojamsDao): EmojamLocalDataSource {
        return EmojamLocalDataSourceRoomImpl(emojamDao)
    }

    @Provides
    fun provideChannelsLocalDataSource(channelsDao: ChannelsDao): ChannelsLocalDataSource {
        return ChannelsLocalDataSourceRoomImpl(channelsDao)
    }

    @Provides
    fun provideMomentsLocalDataSource(
        momentDao: MomentsDao
    ): MomentsLocalDataSource {
        return MomentsLocalDataSourceRoomImpl(momentDao)
    }

    @Provides
    fun provideSearchLocalDataSource(searchDao: SearchDao): SearchLocalDataSource {
        return SearchLocalDataSourceRoomImpl(searchDao)
    }

    @Provides
    fun provideSystemInfoLocalDataSource(context: Context): SystemInfoLocalDataSource {
        // Both Context-based sources take the same Context binding; because they are unscoped,
        // each injection makes a new instance from that Context.
        return SystemInfoLocalDataSourceSharedPreferencesImpl(context = context)
    }

    @Provides
    fun provideTutorialLocalDataSource(context: Context): TutorialLocalDataSource {
        return TutorialLocalDataSourceSharedPreferencesImpl(context = context)
    }

}
