/*
 * Supplies the local database and its DAOs to the Dagger graph. The database is built from the
 * injected Context once per ProviderScope component, and each DAO provider reads its DAO from that
 * one instance, so every DAO shares the same database.
 */
package corp.emojam.pancake.core.dagger.modules

import android.content.Context
import corp.emojam.pancake.core.dagger.scopes.ProviderScope
import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesDatabase
import corp.emojam.pancake.framework.data_sources.local.LocalDataSourcesRoomDatabaseImpl
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao
import dagger.Module
import dagger.Provides

@Module
class PersistenceModule {
    /**
     * Without this scope Dagger would call create again for each injection, giving consumers
     * separate database objects.
     */
    @ProviderScope
    @Provides
    fun provideLocalDataSourcesDatabase(context: Context): LocalDataSourcesDatabase = LocalDataSourcesRoomDatabaseImpl.create(context)

    /**
     * Unscoped: Dagger calls this on each injection, reading from the scoped database.
     */
    @Provides
    fun provideArtistsDao(database: LocalDataSourcesDatabase): ArtistsDao = database.artistsDao()

    @Provides
    fun provideEmojamDao(database: LocalDataSourcesDatabase): EmojamsDao = database.emojamDao()

    @Provides
    fun provideChannelsDao(database: LocalDataSourcesDatabase): ChannelsDao = database.channelsDao()

    @Provides
    fun provideMomentsDao(database: LocalDataSourcesDatabase): MomentsDao = database.momentsDao()

    @Provides
    fun provideSearchDao(database: LocalDataSourcesDatabase): SearchDao = database.searchDao()
}
