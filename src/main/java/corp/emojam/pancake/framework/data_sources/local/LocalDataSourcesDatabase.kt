/*
 * Declares the local database as an interface with one DAO accessor per content type, so callers
 * depend on this abstraction instead of on the Room class that implements it.
 */
package corp.emojam.pancake.framework.data_sources.local

import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao

interface LocalDataSourcesDatabase {
    fun emojamDao(): EmojamsDao
    fun artistsDao(): ArtistsDao
    fun channelsDao(): ChannelsDao
    fun momentsDao(): MomentsDao
    fun searchDao(): SearchDao
}
