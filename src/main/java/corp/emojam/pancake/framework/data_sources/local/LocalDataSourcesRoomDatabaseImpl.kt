/*
 * Builds the Room-backed local database behind the LocalDataSourcesDatabase interface. The
 * @Database annotation registers every entity table. Room generates the concrete subclass that
 * supplies the DAO accessors declared by the interface. Callers get an instance through create,
 * which returns only the interface type.
 */
package corp.emojam.pancake.framework.data_sources.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ArtistPagesEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ChannelPagesEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.EmojamPagesEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.MomentsPageEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagJunctionEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.TagPagesEntityModel
import corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel

/**
 * Room creates tables only for the entities listed here, so an entity stored through any DAO has
 * to be added to this list.
 */
@Database(
    entities = [
        EmojamEntityModel::class,
        EmojamPagesEntityModel::class,
        AudioEntityModel::class,
        ArtistEntityModel::class,
        ArtistPagesEntityModel::class,
        ImageEntityModel::class,
        TagEntityModel::class,
        TagJunctionEntityModel::class,
        MomentEntityModel::class,
        MomentsPageEntityModel::class,
        TagPagesEntityModel::class,
        VideoEntityModel::class,
        ChannelEntityModel::class,
        ChannelPagesEntityModel::class
    ],
    version = DATABASE_VERSION
)
abstract class LocalDataSourcesRoomDatabaseImpl : RoomDatabase(), LocalDataSourcesDatabase {
    companion object {
        /**
         * Each call builds a new database instance. With destructive fallback, a version change
         * that has no migration drops and recreates all tables, so cached data is lost instead of
         * the app crashing.
         */
        fun create(context: Context): LocalDataSourcesDatabase = Room.databaseBuilder(
            context,
            LocalDataSourcesRoomDatabaseImpl::class.java,
            DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}

/**
 * File name of the database that create opens on disk.
 */
private const val DATABASE_NAME = "emojam"
/**
 * Raising this wipes existing local data on upgrade, because create registers no migrations.
 */
private const val DATABASE_VERSION = 9
