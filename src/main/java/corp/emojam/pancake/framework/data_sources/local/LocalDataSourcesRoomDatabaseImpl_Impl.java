/*
 * Sets up and opens the app's local SQLite database through Room, and hands out the data-access
 * objects that read and write it. createOpenHelper builds a RoomOpenHelper around a delegate that
 * creates fourteen tables with their indices, drops them on destructive migration, turns on
 * foreign-key enforcement at every open, and checks each live table against its expected shape.
 * createInvalidationTracker watches the same fourteen tables so observers learn of writes.
 * clearAllTables empties every table in one transaction. Each of the five DAO accessors builds its
 * DAO once, on first call, around this database and returns that same instance afterwards.
 */
package corp.emojam.pancake.framework.data_sources.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao;
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao_Impl;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao;
import corp.emojam.pancake.framework.data_sources.local.channels.ChannelsDao_Impl;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao;
import corp.emojam.pancake.framework.data_sources.local.emojams.daos.EmojamsDao_Impl;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao;
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao_Impl;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao;
import corp.emojam.pancake.framework.data_sources.local.search.daos.SearchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database: supplies the open helper, invalidation tracker, table clearing and DAO
 * instances that the abstract LocalDataSourcesRoomDatabaseImpl declares.
 */
@SuppressWarnings("unchecked")
public final class LocalDataSourcesRoomDatabaseImpl_Impl extends LocalDataSourcesRoomDatabaseImpl {
  /**
   * Lazily created DAO caches. They are volatile so that a thread reading a non-null value in the
   * unsynchronized fast path of an accessor sees a fully constructed DAO. Each starts null and is
   * set once under the lock on this database.
   */
  private volatile ArtistsDao _artistsDao;

  private volatile ChannelsDao _channelsDao;

  private volatile EmojamsDao _emojamsDao;

  private volatile MomentsDao _momentsDao;

  private volatile SearchDao _searchDao;

  /**
   * Room calls this while the database is being initialized. The returned helper does not open the
   * file yet; opening happens on the first getWritableDatabase or getReadableDatabase call, which
   * runs the callback below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file: a fresh file gets createAllTables, and an older one gets the
    // configured migrations or a destructive reset. The first hash passed after the delegate must
    // equal the one that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so running
      // it again over existing tables leaves them and their rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Emojam rows are keyed by emojamId. EmojamPagesEntityModel, TagJunctionEntityModel and
        // TagPagesEntityModel all reference this key. Every column is NOT NULL, so inserting an
        // entity with any null field fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojamEntityModel` (`emojamId` TEXT NOT NULL, `name` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `channelUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `artistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`emojamId`))");
        // The composite key lets one emojam appear under many parents and page types, but only
        // once per (emojamId, parentId, pageType). The page number is not part of the key. Under
        // NO ACTION, once foreign keys are on, deleting an emojam that still has page rows fails
        // with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmojamPagesEntityModel` (`emojamId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `pageType` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`emojamId`, `parentId`, `pageType`), FOREIGN KEY(`emojamId`) REFERENCES `EmojamEntityModel`(`emojamId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Covers queries that filter by parentId, then pageType, and order or filter by page.
        // Under SQLite's leftmost-prefix rule, a query on pageType or page alone cannot use this
        // index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EmojamPagesEntityModel_parentId_pageType_page` ON `EmojamPagesEntityModel` (`parentId`, `pageType`, `page`)");
        // One row per media and quality. For example, mediaId "a" can hold quality 0 and quality 1
        // rows, but a second quality 1 row for "a" violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioEntityModel` (`mediaId` TEXT NOT NULL, `quality` INTEGER NOT NULL, `extension` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`mediaId`, `quality`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AudioEntityModel_mediaId` ON `AudioEntityModel` (`mediaId`)");
        // Artists are keyed by artistId alone. name and picture are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistEntityModel` (`artistId` TEXT NOT NULL, `name` TEXT NOT NULL, `picture` TEXT NOT NULL, PRIMARY KEY(`artistId`))");
        // Keyed by artistId only, so each artist sits on exactly one page. Under NO ACTION, an
        // artist with a page row cannot be deleted while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistPagesEntityModel` (`page` INTEGER NOT NULL, `artistId` TEXT NOT NULL, PRIMARY KEY(`artistId`), FOREIGN KEY(`artistId`) REFERENCES `ArtistEntityModel`(`artistId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index, because many artists share a page number. It supports fetching every
        // artist on a given page.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ArtistPagesEntityModel_page` ON `ArtistPagesEntityModel` (`page`)");
        // Same shape and keys as the audio table: one url per (mediaId, quality).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageEntityModel` (`mediaId` TEXT NOT NULL, `quality` INTEGER NOT NULL, `extension` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`mediaId`, `quality`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ImageEntityModel_mediaId` ON `ImageEntityModel` (`mediaId`)");
        // Tags are keyed by tagId with a required name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagEntityModel` (`tagId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
        // Link table between tags and emojams. Both foreign keys use ON DELETE CASCADE, so
        // deleting a tag or an emojam removes its link rows automatically. The page tables use NO
        // ACTION instead, which blocks the deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagJunctionEntityModel` (`tagId` TEXT NOT NULL, `emojamId` TEXT NOT NULL, PRIMARY KEY(`tagId`, `emojamId`), FOREIGN KEY(`tagId`) REFERENCES `TagEntityModel`(`tagId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`emojamId`) REFERENCES `EmojamEntityModel`(`emojamId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Separate single-column indices let links be found from either side, by tag or by emojam.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TagJunctionEntityModel_tagId` ON `TagJunctionEntityModel` (`tagId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TagJunctionEntityModel_emojamId` ON `TagJunctionEntityModel` (`emojamId`)");
        // Moments carry a required queryUrl besides their name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomentEntityModel` (`momentId` TEXT NOT NULL, `name` TEXT NOT NULL, `queryUrl` TEXT NOT NULL, PRIMARY KEY(`momentId`))");
        // As with artists and channels, the key is the referenced id alone, so each moment holds
        // one page number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomentsPageEntityModel` (`page` INTEGER NOT NULL, `momentId` TEXT NOT NULL, PRIMARY KEY(`momentId`), FOREIGN KEY(`momentId`) REFERENCES `MomentEntityModel`(`momentId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MomentsPageEntityModel_page` ON `MomentsPageEntityModel` (`page`)");
        // Keyed by (tagId, emojamId), so an emojam has one page number per tag. Both references
        // use NO ACTION, so a tag or emojam still listed here cannot be deleted while foreign keys
        // are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagPagesEntityModel` (`page` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `emojamId` TEXT NOT NULL, PRIMARY KEY(`tagId`, `emojamId`), FOREIGN KEY(`emojamId`) REFERENCES `EmojamEntityModel`(`emojamId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tagId`) REFERENCES `TagEntityModel`(`tagId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Column order is emojamId, page, tagId. A lookup by tagId alone cannot use this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TagPagesEntityModel_emojamId_page_tagId` ON `TagPagesEntityModel` (`emojamId`, `page`, `tagId`)");
        // Same shape and keys as the audio and image tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoEntityModel` (`mediaId` TEXT NOT NULL, `quality` INTEGER NOT NULL, `extension` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`mediaId`, `quality`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VideoEntityModel_mediaId` ON `VideoEntityModel` (`mediaId`)");
        // Channels are keyed by channelId. type is stored as an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelEntityModel` (`channelId` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`channelId`))");
        // One page per channel, with NO ACTION on the reference to the channel table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelPagesEntityModel` (`page` INTEGER NOT NULL, `channelId` TEXT NOT NULL, PRIMARY KEY(`channelId`), FOREIGN KEY(`channelId`) REFERENCES `ChannelEntityModel`(`channelId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChannelPagesEntityModel_page` ON `ChannelPagesEntityModel` (`page`)");
        // Room's bookkeeping table. It holds a single identity hash that is checked on later opens
        // to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single row instead of adding another.
        // The hash must stay identical to the first hash given to RoomOpenHelper, or later opens
        // report a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06a797c4bc4a6fae5c2ba759c6b85bda')");
      }

      // Used for destructive migration. Every table is dropped and then, through RoomOpenHelper,
      // recreated by createAllTables, so all stored rows are lost. SQLite drops each table's
      // indices together with the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EmojamEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `EmojamPagesEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistPagesEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TagEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TagJunctionEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MomentEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MomentsPageEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TagPagesEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelPagesEntityModel`");
        // mCallbacks stays null when the builder registered no callbacks. Otherwise each one is
        // told that a destructive migration happened, after the drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection before anything else, so base-class operations invoked from here
        // or from the callbacks have a database to work with.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection before user callbacks run, so that writes
        // those callbacks make can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. It removes Room's FTS content-sync triggers so that migrations
      // can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra step is needed after migrations here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // compares them with equals. At the first mismatch it returns an invalid result carrying
      // both descriptions, and RoomOpenHelper then fails the open with that message. Tables are
      // checked in creation order, so a mismatch further down is reported only once every earlier
      // table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity matches the seven columns. Column arguments are name, declared type, not-null,
        // position in the primary key (0 means not in the key), default value and origin. For
        // example, emojamId is TEXT, NOT NULL and key position 1.
        final HashMap<String, TableInfo.Column> _columnsEmojamEntityModel = new HashMap<String, TableInfo.Column>(7);
        _columnsEmojamEntityModel.put("emojamId", new TableInfo.Column("emojamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("channelUrl", new TableInfo.Column("channelUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamEntityModel.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojamEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojamEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmojamEntityModel = new TableInfo("EmojamEntityModel", _columnsEmojamEntityModel, _foreignKeysEmojamEntityModel, _indicesEmojamEntityModel);
        final TableInfo _existingEmojamEntityModel = TableInfo.read(_db, "EmojamEntityModel");
        if (! _infoEmojamEntityModel.equals(_existingEmojamEntityModel)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions for comparison.
          return new RoomOpenHelper.ValidationResult(false, "EmojamEntityModel(corp.emojam.pancake.framework.data_sources.local.models.EmojamEntityModel).\n"
                  + " Expected:\n" + _infoEmojamEntityModel + "\n"
                  + " Found:\n" + _existingEmojamEntityModel);
        }
        // Key positions 1, 2 and 3 for emojamId, parentId and pageType follow the order of PRIMARY
        // KEY(emojamId, parentId, pageType) in the CREATE statement. Declaring the key in another
        // order would change these positions and fail validation.
        final HashMap<String, TableInfo.Column> _columnsEmojamPagesEntityModel = new HashMap<String, TableInfo.Column>(4);
        _columnsEmojamPagesEntityModel.put("emojamId", new TableInfo.Column("emojamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamPagesEntityModel.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamPagesEntityModel.put("pageType", new TableInfo.Column("pageType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojamPagesEntityModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojamPagesEntityModel = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. Both actions here are NO ACTION.
        _foreignKeysEmojamPagesEntityModel.add(new TableInfo.ForeignKey("EmojamEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("emojamId"), Arrays.asList("emojamId")));
        final HashSet<TableInfo.Index> _indicesEmojamPagesEntityModel = new HashSet<TableInfo.Index>(1);
        // false marks a non-unique index. The column list must keep the CREATE INDEX order of
        // parentId, pageType, page.
        _indicesEmojamPagesEntityModel.add(new TableInfo.Index("index_EmojamPagesEntityModel_parentId_pageType_page", false, Arrays.asList("parentId", "pageType", "page")));
        final TableInfo _infoEmojamPagesEntityModel = new TableInfo("EmojamPagesEntityModel", _columnsEmojamPagesEntityModel, _foreignKeysEmojamPagesEntityModel, _indicesEmojamPagesEntityModel);
        final TableInfo _existingEmojamPagesEntityModel = TableInfo.read(_db, "EmojamPagesEntityModel");
        if (! _infoEmojamPagesEntityModel.equals(_existingEmojamPagesEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EmojamPagesEntityModel(corp.emojam.pancake.framework.data_sources.local.models.EmojamPagesEntityModel).\n"
                  + " Expected:\n" + _infoEmojamPagesEntityModel + "\n"
                  + " Found:\n" + _existingEmojamPagesEntityModel);
        }
        // mediaId is key position 1 and quality position 2, matching PRIMARY KEY(mediaId,
        // quality).
        final HashMap<String, TableInfo.Column> _columnsAudioEntityModel = new HashMap<String, TableInfo.Column>(4);
        _columnsAudioEntityModel.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntityModel.put("quality", new TableInfo.Column("quality", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntityModel.put("extension", new TableInfo.Column("extension", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioEntityModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesAudioEntityModel.add(new TableInfo.Index("index_AudioEntityModel_mediaId", false, Arrays.asList("mediaId")));
        final TableInfo _infoAudioEntityModel = new TableInfo("AudioEntityModel", _columnsAudioEntityModel, _foreignKeysAudioEntityModel, _indicesAudioEntityModel);
        final TableInfo _existingAudioEntityModel = TableInfo.read(_db, "AudioEntityModel");
        if (! _infoAudioEntityModel.equals(_existingAudioEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioEntityModel(corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel).\n"
                  + " Expected:\n" + _infoAudioEntityModel + "\n"
                  + " Found:\n" + _existingAudioEntityModel);
        }
        // Single-column key artistId, with no foreign keys or indices expected.
        final HashMap<String, TableInfo.Column> _columnsArtistEntityModel = new HashMap<String, TableInfo.Column>(3);
        _columnsArtistEntityModel.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistEntityModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistEntityModel.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistEntityModel = new TableInfo("ArtistEntityModel", _columnsArtistEntityModel, _foreignKeysArtistEntityModel, _indicesArtistEntityModel);
        final TableInfo _existingArtistEntityModel = TableInfo.read(_db, "ArtistEntityModel");
        if (! _infoArtistEntityModel.equals(_existingArtistEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtistEntityModel(corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel).\n"
                  + " Expected:\n" + _infoArtistEntityModel + "\n"
                  + " Found:\n" + _existingArtistEntityModel);
        }
        // Map insertion order does not matter, only the positions: page is 0 (not in the key) and
        // artistId is 1, as in PRIMARY KEY(artistId).
        final HashMap<String, TableInfo.Column> _columnsArtistPagesEntityModel = new HashMap<String, TableInfo.Column>(2);
        _columnsArtistPagesEntityModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistPagesEntityModel.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistPagesEntityModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArtistPagesEntityModel.add(new TableInfo.ForeignKey("ArtistEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("artistId"), Arrays.asList("artistId")));
        final HashSet<TableInfo.Index> _indicesArtistPagesEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesArtistPagesEntityModel.add(new TableInfo.Index("index_ArtistPagesEntityModel_page", false, Arrays.asList("page")));
        final TableInfo _infoArtistPagesEntityModel = new TableInfo("ArtistPagesEntityModel", _columnsArtistPagesEntityModel, _foreignKeysArtistPagesEntityModel, _indicesArtistPagesEntityModel);
        final TableInfo _existingArtistPagesEntityModel = TableInfo.read(_db, "ArtistPagesEntityModel");
        if (! _infoArtistPagesEntityModel.equals(_existingArtistPagesEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtistPagesEntityModel(corp.emojam.pancake.framework.data_sources.local.models.ArtistPagesEntityModel).\n"
                  + " Expected:\n" + _infoArtistPagesEntityModel + "\n"
                  + " Found:\n" + _existingArtistPagesEntityModel);
        }
        // Same expected shape as audio, compared against the image table.
        final HashMap<String, TableInfo.Column> _columnsImageEntityModel = new HashMap<String, TableInfo.Column>(4);
        _columnsImageEntityModel.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageEntityModel.put("quality", new TableInfo.Column("quality", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageEntityModel.put("extension", new TableInfo.Column("extension", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageEntityModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesImageEntityModel.add(new TableInfo.Index("index_ImageEntityModel_mediaId", false, Arrays.asList("mediaId")));
        final TableInfo _infoImageEntityModel = new TableInfo("ImageEntityModel", _columnsImageEntityModel, _foreignKeysImageEntityModel, _indicesImageEntityModel);
        final TableInfo _existingImageEntityModel = TableInfo.read(_db, "ImageEntityModel");
        if (! _infoImageEntityModel.equals(_existingImageEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageEntityModel(corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel).\n"
                  + " Expected:\n" + _infoImageEntityModel + "\n"
                  + " Found:\n" + _existingImageEntityModel);
        }
        // Tag table: tagId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTagEntityModel = new HashMap<String, TableInfo.Column>(2);
        _columnsTagEntityModel.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagEntityModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagEntityModel = new TableInfo("TagEntityModel", _columnsTagEntityModel, _foreignKeysTagEntityModel, _indicesTagEntityModel);
        final TableInfo _existingTagEntityModel = TableInfo.read(_db, "TagEntityModel");
        if (! _infoTagEntityModel.equals(_existingTagEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TagEntityModel(corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel).\n"
                  + " Expected:\n" + _infoTagEntityModel + "\n"
                  + " Found:\n" + _existingTagEntityModel);
        }
        // Two foreign keys and two indices are expected, matching the two REFERENCES clauses and
        // the two CREATE INDEX statements.
        final HashMap<String, TableInfo.Column> _columnsTagJunctionEntityModel = new HashMap<String, TableInfo.Column>(2);
        _columnsTagJunctionEntityModel.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagJunctionEntityModel.put("emojamId", new TableInfo.Column("emojamId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagJunctionEntityModel = new HashSet<TableInfo.ForeignKey>(2);
        // The on-delete slot here is "CASCADE", mirroring ON DELETE CASCADE in the CREATE
        // statement. Changing either side alone makes validation fail.
        _foreignKeysTagJunctionEntityModel.add(new TableInfo.ForeignKey("TagEntityModel", "CASCADE", "NO ACTION", Arrays.asList("tagId"), Arrays.asList("tagId")));
        _foreignKeysTagJunctionEntityModel.add(new TableInfo.ForeignKey("EmojamEntityModel", "CASCADE", "NO ACTION", Arrays.asList("emojamId"), Arrays.asList("emojamId")));
        final HashSet<TableInfo.Index> _indicesTagJunctionEntityModel = new HashSet<TableInfo.Index>(2);
        _indicesTagJunctionEntityModel.add(new TableInfo.Index("index_TagJunctionEntityModel_tagId", false, Arrays.asList("tagId")));
        _indicesTagJunctionEntityModel.add(new TableInfo.Index("index_TagJunctionEntityModel_emojamId", false, Arrays.asList("emojamId")));
        final TableInfo _infoTagJunctionEntityModel = new TableInfo("TagJunctionEntityModel", _columnsTagJunctionEntityModel, _foreignKeysTagJunctionEntityModel, _indicesTagJunctionEntityModel);
        final TableInfo _existingTagJunctionEntityModel = TableInfo.read(_db, "TagJunctionEntityModel");
        if (! _infoTagJunctionEntityModel.equals(_existingTagJunctionEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TagJunctionEntityModel(corp.emojam.pancake.framework.data_sources.local.models.TagJunctionEntityModel).\n"
                  + " Expected:\n" + _infoTagJunctionEntityModel + "\n"
                  + " Found:\n" + _existingTagJunctionEntityModel);
        }
        // Moment table: momentId is the key, and name and queryUrl are required.
        final HashMap<String, TableInfo.Column> _columnsMomentEntityModel = new HashMap<String, TableInfo.Column>(3);
        _columnsMomentEntityModel.put("momentId", new TableInfo.Column("momentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentEntityModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentEntityModel.put("queryUrl", new TableInfo.Column("queryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMomentEntityModel = new TableInfo("MomentEntityModel", _columnsMomentEntityModel, _foreignKeysMomentEntityModel, _indicesMomentEntityModel);
        final TableInfo _existingMomentEntityModel = TableInfo.read(_db, "MomentEntityModel");
        if (! _infoMomentEntityModel.equals(_existingMomentEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MomentEntityModel(corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel).\n"
                  + " Expected:\n" + _infoMomentEntityModel + "\n"
                  + " Found:\n" + _existingMomentEntityModel);
        }
        // momentId is key position 1, page is not in the key.
        final HashMap<String, TableInfo.Column> _columnsMomentsPageEntityModel = new HashMap<String, TableInfo.Column>(2);
        _columnsMomentsPageEntityModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsPageEntityModel.put("momentId", new TableInfo.Column("momentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentsPageEntityModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMomentsPageEntityModel.add(new TableInfo.ForeignKey("MomentEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("momentId"), Arrays.asList("momentId")));
        final HashSet<TableInfo.Index> _indicesMomentsPageEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesMomentsPageEntityModel.add(new TableInfo.Index("index_MomentsPageEntityModel_page", false, Arrays.asList("page")));
        final TableInfo _infoMomentsPageEntityModel = new TableInfo("MomentsPageEntityModel", _columnsMomentsPageEntityModel, _foreignKeysMomentsPageEntityModel, _indicesMomentsPageEntityModel);
        final TableInfo _existingMomentsPageEntityModel = TableInfo.read(_db, "MomentsPageEntityModel");
        if (! _infoMomentsPageEntityModel.equals(_existingMomentsPageEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MomentsPageEntityModel(corp.emojam.pancake.framework.data_sources.local.models.MomentsPageEntityModel).\n"
                  + " Expected:\n" + _infoMomentsPageEntityModel + "\n"
                  + " Found:\n" + _existingMomentsPageEntityModel);
        }
        // tagId and emojamId are key positions 1 and 2, in PRIMARY KEY order. page is 0.
        final HashMap<String, TableInfo.Column> _columnsTagPagesEntityModel = new HashMap<String, TableInfo.Column>(3);
        _columnsTagPagesEntityModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagPagesEntityModel.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagPagesEntityModel.put("emojamId", new TableInfo.Column("emojamId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagPagesEntityModel = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTagPagesEntityModel.add(new TableInfo.ForeignKey("EmojamEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("emojamId"), Arrays.asList("emojamId")));
        _foreignKeysTagPagesEntityModel.add(new TableInfo.ForeignKey("TagEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("tagId"), Arrays.asList("tagId")));
        final HashSet<TableInfo.Index> _indicesTagPagesEntityModel = new HashSet<TableInfo.Index>(1);
        // Expected index column order is emojamId, page, tagId, the same as the CREATE INDEX
        // statement.
        _indicesTagPagesEntityModel.add(new TableInfo.Index("index_TagPagesEntityModel_emojamId_page_tagId", false, Arrays.asList("emojamId", "page", "tagId")));
        final TableInfo _infoTagPagesEntityModel = new TableInfo("TagPagesEntityModel", _columnsTagPagesEntityModel, _foreignKeysTagPagesEntityModel, _indicesTagPagesEntityModel);
        final TableInfo _existingTagPagesEntityModel = TableInfo.read(_db, "TagPagesEntityModel");
        if (! _infoTagPagesEntityModel.equals(_existingTagPagesEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TagPagesEntityModel(corp.emojam.pancake.framework.data_sources.local.models.TagPagesEntityModel).\n"
                  + " Expected:\n" + _infoTagPagesEntityModel + "\n"
                  + " Found:\n" + _existingTagPagesEntityModel);
        }
        // Same expected shape as audio and image, compared against the video table.
        final HashMap<String, TableInfo.Column> _columnsVideoEntityModel = new HashMap<String, TableInfo.Column>(4);
        _columnsVideoEntityModel.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEntityModel.put("quality", new TableInfo.Column("quality", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEntityModel.put("extension", new TableInfo.Column("extension", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEntityModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesVideoEntityModel.add(new TableInfo.Index("index_VideoEntityModel_mediaId", false, Arrays.asList("mediaId")));
        final TableInfo _infoVideoEntityModel = new TableInfo("VideoEntityModel", _columnsVideoEntityModel, _foreignKeysVideoEntityModel, _indicesVideoEntityModel);
        final TableInfo _existingVideoEntityModel = TableInfo.read(_db, "VideoEntityModel");
        if (! _infoVideoEntityModel.equals(_existingVideoEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoEntityModel(corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel).\n"
                  + " Expected:\n" + _infoVideoEntityModel + "\n"
                  + " Found:\n" + _existingVideoEntityModel);
        }
        // Channel table: four required columns keyed by channelId.
        final HashMap<String, TableInfo.Column> _columnsChannelEntityModel = new HashMap<String, TableInfo.Column>(4);
        _columnsChannelEntityModel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelEntityModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelEntityModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelEntityModel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelEntityModel = new TableInfo("ChannelEntityModel", _columnsChannelEntityModel, _foreignKeysChannelEntityModel, _indicesChannelEntityModel);
        final TableInfo _existingChannelEntityModel = TableInfo.read(_db, "ChannelEntityModel");
        if (! _infoChannelEntityModel.equals(_existingChannelEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelEntityModel(corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel).\n"
                  + " Expected:\n" + _infoChannelEntityModel + "\n"
                  + " Found:\n" + _existingChannelEntityModel);
        }
        // channelId is key position 1 and page is 0. One foreign key to the channel table and one
        // page index are expected.
        final HashMap<String, TableInfo.Column> _columnsChannelPagesEntityModel = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelPagesEntityModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPagesEntityModel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPagesEntityModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChannelPagesEntityModel.add(new TableInfo.ForeignKey("ChannelEntityModel", "NO ACTION", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("channelId")));
        final HashSet<TableInfo.Index> _indicesChannelPagesEntityModel = new HashSet<TableInfo.Index>(1);
        _indicesChannelPagesEntityModel.add(new TableInfo.Index("index_ChannelPagesEntityModel_page", false, Arrays.asList("page")));
        final TableInfo _infoChannelPagesEntityModel = new TableInfo("ChannelPagesEntityModel", _columnsChannelPagesEntityModel, _foreignKeysChannelPagesEntityModel, _indicesChannelPagesEntityModel);
        final TableInfo _existingChannelPagesEntityModel = TableInfo.read(_db, "ChannelPagesEntityModel");
        if (! _infoChannelPagesEntityModel.equals(_existingChannelPagesEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelPagesEntityModel(corp.emojam.pancake.framework.data_sources.local.models.ChannelPagesEntityModel).\n"
                  + " Expected:\n" + _infoChannelPagesEntityModel + "\n"
                  + " Found:\n" + _existingChannelPagesEntityModel);
        }
        // Every table matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "06a797c4bc4a6fae5c2ba759c6b85bda", "effbaa63588ed9f654f72f213b8c17ad");
    // configuration.name is the database file name. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper. The
    // callback built above is what performs creation, migration, validation and open handling.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No FTS shadow tables and no views exist, so both maps are empty. The listed names are the
   * tables whose changes notify observers. A table left out of this list would change without any
   * observer being told.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EmojamEntityModel","EmojamPagesEntityModel","AudioEntityModel","ArtistEntityModel","ArtistPagesEntityModel","ImageEntityModel","TagEntityModel","TagJunctionEntityModel","MomentEntityModel","MomentsPageEntityModel","TagPagesEntityModel","VideoEntityModel","ChannelEntityModel","ChannelPagesEntityModel");
  }

  /**
   * Deletes every row from every table while keeping the schema. Any failure before commit rolls
   * back all the deletes.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Always true here. Foreign keys therefore stay on and are deferred, and both branches that
    // turn foreign_keys off and back on are skipped.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks until commit. Parents may then be deleted before their
        // children, for example TagEntityModel before TagJunctionEntityModel. Because every table
        // is empty by commit time, no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Page and link rows are deleted right next to the tables they reference, so nothing points
      // at a missing row once the transaction commits.
      _db.execSQL("DELETE FROM `EmojamPagesEntityModel`");
      _db.execSQL("DELETE FROM `EmojamEntityModel`");
      _db.execSQL("DELETE FROM `AudioEntityModel`");
      _db.execSQL("DELETE FROM `ArtistPagesEntityModel`");
      _db.execSQL("DELETE FROM `ArtistEntityModel`");
      _db.execSQL("DELETE FROM `ImageEntityModel`");
      _db.execSQL("DELETE FROM `TagEntityModel`");
      _db.execSQL("DELETE FROM `TagJunctionEntityModel`");
      _db.execSQL("DELETE FROM `MomentsPageEntityModel`");
      _db.execSQL("DELETE FROM `MomentEntityModel`");
      _db.execSQL("DELETE FROM `TagPagesEntityModel`");
      _db.execSQL("DELETE FROM `VideoEntityModel`");
      _db.execSQL("DELETE FROM `ChannelPagesEntityModel`");
      _db.execSQL("DELETE FROM `ChannelEntityModel`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing on success or rolling back if a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
      // transaction, endTransaction leaves that transaction open and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. Once the DAO is set, the fast path returns it without locking.
   * Otherwise the lock on this database is taken, the field is checked again so that two racing
   * threads create only one instance, and the DAO is built around this database.
   */
  @Override
  public ArtistsDao artistsDao() {
    if (_artistsDao != null) {
      return _artistsDao;
    } else {
      synchronized(this) {
        if(_artistsDao == null) {
          _artistsDao = new ArtistsDao_Impl(this);
        }
        return _artistsDao;
      }
    }
  }

  /**
   * Same once-only creation as the other accessors, guarded by the same lock, for the channels
   * DAO.
   */
  @Override
  public ChannelsDao channelsDao() {
    if (_channelsDao != null) {
      return _channelsDao;
    } else {
      synchronized(this) {
        if(_channelsDao == null) {
          _channelsDao = new ChannelsDao_Impl(this);
        }
        return _channelsDao;
      }
    }
  }

  /**
   * The method is named emojamDao while its field and class use the plural form. Callers must use
   * the name declared in LocalDataSourcesRoomDatabaseImpl.
   */
  @Override
  public EmojamsDao emojamDao() {
    if (_emojamsDao != null) {
      return _emojamsDao;
    } else {
      synchronized(this) {
        if(_emojamsDao == null) {
          _emojamsDao = new EmojamsDao_Impl(this);
        }
        return _emojamsDao;
      }
    }
  }

  /**
   * Lazily builds the moments DAO once under the shared lock and returns the cached instance
   * afterwards.
   */
  @Override
  public MomentsDao momentsDao() {
    if (_momentsDao != null) {
      return _momentsDao;
    } else {
      synchronized(this) {
        if(_momentsDao == null) {
          _momentsDao = new MomentsDao_Impl(this);
        }
        return _momentsDao;
      }
    }
  }

  /**
   * Search DAO, created once in the same way. It shares this database, and with it the tracker and
   * the transactions, with every other DAO.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
