/*
 * Stores and reads emojams with their artist, media variants and tags in the local Room database,
 * and tracks which emojams sit on which page of a parent listing. Each insert method writes one
 * entity list through a prebuilt insertion adapter inside its own transaction. The delete methods
 * clear page rows through reusable statements. The two read methods query emojam rows, gather
 * their artist ids and emojam ids into key maps, run one batched IN query per relation, and stitch
 * the results into EmojamEmbeddedModel objects inside one transaction.
 */
package corp.emojam.pancake.framework.data_sources.local.search.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import corp.emojam.pancake.data.data_sources.local.EmojamLocalDataSource;
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.AudioEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEmbeddedModel;
import corp.emojam.pancake.framework.data_sources.local.models.EmojamEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.EmojamPagesEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.ImageEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.TagEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.TagJunctionEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.VideoEntityModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The concrete SearchDao. Every field below is built once in the constructor from the same
 * RoomDatabase and reused for every call. The unchecked suppression covers the Map casts in the
 * batched artist lookup.
 */
@SuppressWarnings("unchecked")
public final class SearchDao_Impl extends SearchDao {
  /**
   * The Room database that owns the connection used by every statement, cursor and transaction in
   * this class.
   */
  private final RoomDatabase __db;

  /**
   * Tags are written with INSERT OR IGNORE. On a key conflict the stored tag row stays and the
   * incoming name is dropped.
   */
  private final EntityInsertionAdapter<TagEntityModel> __insertionAdapterOfTagEntityModel;

  /**
   * Tag-to-emojam links, also INSERT OR IGNORE, so on a key conflict the existing link row is
   * kept. The tag read joins through these rows to find each emojam's tags.
   */
  private final EntityInsertionAdapter<TagJunctionEntityModel> __insertionAdapterOfTagJunctionEntityModel;

  /**
   * Emojams use INSERT OR REPLACE. Storing an emojam whose key already exists overwrites all seven
   * columns with the new values, including setting absent strings to NULL.
   */
  private final EntityInsertionAdapter<EmojamEntityModel> __insertionAdapterOfEmojamEntityModel;

  /**
   * Page-membership rows use INSERT OR REPLACE. SQLite's REPLACE deletes the conflicting row and
   * inserts a new one, which gets a new rowid. Because queryObserveByPage orders by rowid, this
   * can move the emojam within its page.
   */
  private final EntityInsertionAdapter<EmojamPagesEntityModel> __insertionAdapterOfEmojamPagesEntityModel;

  /**
   * Artists use INSERT OR REPLACE, so a re-inserted artist takes the newest name and picture.
   */
  private final EntityInsertionAdapter<ArtistEntityModel> __insertionAdapterOfArtistEntityModel;

  /**
   * Image variants use INSERT OR IGNORE. A later insert with a conflicting key never overwrites
   * the stored url.
   */
  private final EntityInsertionAdapter<ImageEntityModel> __insertionAdapterOfImageEntityModel;

  /**
   * Same four-column layout and ignore-on-conflict rule as images, for the video table.
   */
  private final EntityInsertionAdapter<VideoEntityModel> __insertionAdapterOfVideoEntityModel;

  /**
   * Same four-column layout and ignore-on-conflict rule as images, for the audio table.
   */
  private final EntityInsertionAdapter<AudioEntityModel> __insertionAdapterOfAudioEntityModel;

  /**
   * A reusable DELETE for a single page of one parent and page type. Acquiring and releasing it
   * around each call lets a free compiled statement be reused instead of compiled again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageAndPageType;

  /**
   * A reusable DELETE for every page of one parent and page type, with no page filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageType;

  /**
   * Builds every adapter and shared statement up front. Their SQL is only compiled when a
   * statement is first acquired, so constructing the DAO runs nothing against the tables.
   */
  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntityModel = new EntityInsertionAdapter<TagEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TagEntityModel` (`tagId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntityModel value) {
        // Strings that can be null go through bindNull, because SQLite's bindString rejects null.
        // Bind positions 1 and 2 follow the column order in the INSERT text above.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfTagJunctionEntityModel = new EntityInsertionAdapter<TagJunctionEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TagJunctionEntityModel` (`tagId`,`emojamId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagJunctionEntityModel value) {
        // Position 1 is the tag id and position 2 the emojam id, matching the column list of the
        // junction INSERT.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getEmojamId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmojamId());
        }
      }
    };
    this.__insertionAdapterOfEmojamEntityModel = new EntityInsertionAdapter<EmojamEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EmojamEntityModel` (`emojamId`,`name`,`visibility`,`channelUrl`,`channelName`,`artistId`,`trackId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojamEntityModel value) {
        // The seven bind positions mirror the column order in createQuery. Reordering either side
        // without the other would store values in the wrong columns.
        if (value.getEmojamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojamId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Visibility is a primitive int, so it has no null path and is always written as a number.
        stmt.bindLong(3, value.getVisibility());
        if (value.getChannelUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelName());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArtistId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackId());
        }
      }
    };
    this.__insertionAdapterOfEmojamPagesEntityModel = new EntityInsertionAdapter<EmojamPagesEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EmojamPagesEntityModel` (`emojamId`,`parentId`,`pageType`,`page`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojamPagesEntityModel value) {
        // Emojam id and parent id may be null and bind NULL. Page type and page number are
        // primitives, bound as longs at positions 3 and 4.
        if (value.getEmojamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojamId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        stmt.bindLong(3, value.getPageType());
        stmt.bindLong(4, value.getPage());
      }
    };
    this.__insertionAdapterOfArtistEntityModel = new EntityInsertionAdapter<ArtistEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArtistEntityModel` (`artistId`,`name`,`picture`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntityModel value) {
        // All three artist columns are nullable strings, each bound as NULL when absent.
        if (value.getArtistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArtistId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
      }
    };
    this.__insertionAdapterOfImageEntityModel = new EntityInsertionAdapter<ImageEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ImageEntityModel` (`mediaId`,`quality`,`extension`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntityModel value) {
        // Only the media id and url can be null. Quality and extension are ints bound as longs at
        // positions 2 and 3.
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        stmt.bindLong(2, value.getQuality());
        stmt.bindLong(3, value.getExtension());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfVideoEntityModel = new EntityInsertionAdapter<VideoEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `VideoEntityModel` (`mediaId`,`quality`,`extension`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntityModel value) {
        // Same binding as the image adapter: nullable media id and url, with int quality and
        // extension in between.
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        stmt.bindLong(2, value.getQuality());
        stmt.bindLong(3, value.getExtension());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfAudioEntityModel = new EntityInsertionAdapter<AudioEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AudioEntityModel` (`mediaId`,`quality`,`extension`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntityModel value) {
        // Same binding as the image adapter, for audio variants.
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        stmt.bindLong(2, value.getQuality());
        stmt.bindLong(3, value.getExtension());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteByPageAndPageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run pageType, parentId, page, and the delete method binds its arguments
        // in that order, not in its parameter order.
        final String _query = "DELETE FROM EmojamPagesEntityModel WHERE pageType = ? AND parentId = ? AND page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same filter without the page number, so every page of the parent and page type is
        // removed.
        final String _query = "DELETE FROM EmojamPagesEntityModel WHERE pageType = ? AND parentId = ?";
        return _query;
      }
    };
  }

  /**
   * Fills each value of _map with the artist whose artistId equals its key. Callers insert every
   * key with a null value first, so after this returns a null value means no artist row was found
   * for that id.
   */
  private void __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(
      ArrayMap<String, ArtistEntityModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so more keys than MAX_BIND_PARAMETER_CNT are
    // split into batches of at most that size. Each batch recurses into the single-query path
    // below. With the cap at 999, 2100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArtistEntityModel> _tmpInnerMap = new ArrayMap<String, ArtistEntityModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. The value starts null and is filled in by the recursive call for
        // this batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_tmpInnerMap);
          // The batch map receives new artist objects, not references shared with _map, so its
          // filled values must be copied back before the batch map is replaced.
          _map.putAll((Map<String, ArtistEntityModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArtistEntityModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of the cap,
      // _tmpIndex is already zero here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_tmpInnerMap);
        _map.putAll((Map<String, ArtistEntityModel>) _tmpInnerMap);
      }
      // Returning here keeps the single-query path from running with more parameters than allowed.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `artistId`,`name`,`picture` FROM `ArtistEntityModel` WHERE `artistId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated. For example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the statement needs exactly one binding per
    // key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL. In SQL, artistId IN (NULL) never matches, so a null artist id stays
      // mapped to null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "artistId");
      // Without the key column no row can be matched back to a key, so the map is left holding its
      // null placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(_cursor, "artistId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndex(_cursor, "picture");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys get a value. This put replaces the null placeholder for that key.
        if (_map.containsKey(_tmpKey)) {
          final ArtistEntityModel _item_1;
          final String _tmpArtistId;
          // A column absent from the cursor reads as null here instead of throwing.
          if (_cursorIndexOfArtistId == -1) {
            _tmpArtistId = null;
          } else {
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPicture;
          if (_cursorIndexOfPicture == -1) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          _item_1 = new ArtistEntityModel(_tmpArtistId,_tmpName,_tmpPicture);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even when a column read throws.
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map every audio row whose mediaId equals the key. The callers' keys
   * are emojam ids, so audio is linked to an emojam by sharing its id. One id can collect several
   * variants, and a key with no rows keeps an empty list.
   */
  private void __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(
      ArrayMap<String, ArrayList<AudioEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AudioEntityModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<AudioEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The values are the caller's own list objects, so the recursive call appends straight
        // into them. Unlike the artist lookup, nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AudioEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder batch. It is skipped when the keys divided evenly into full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `AudioEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per distinct key. The ArrayMap key set holds no duplicates, so repeated
    // emojam ids cost a single parameter.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      // If mediaId is missing from the result, no row can be routed to a list, so every list stays
      // as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means the row's mediaId was not among the requested keys. Such rows are
        // skipped.
        final ArrayList<AudioEntityModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AudioEntityModel _item_1;
          final String _tmpMediaId;
          if (_cursorIndexOfMediaId == -1) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          // A missing quality or extension column reads as 0, the same as an unset int.
          final int _tmpQuality;
          if (_cursorIndexOfQuality == -1) {
            _tmpQuality = 0;
          } else {
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
          }
          final int _tmpExtension;
          if (_cursorIndexOfExtension == -1) {
            _tmpExtension = 0;
          } else {
            _tmpExtension = _cursor.getInt(_cursorIndexOfExtension);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new AudioEntityModel(_tmpMediaId,_tmpQuality,_tmpExtension,_tmpUrl);
          // The add goes into the list object the caller holds, which is how the results reach the
          // finished model.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the audio lookup, filling each emojam id's list with
   * ImageEntityModel rows whose mediaId equals that id.
   */
  private void __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(
      ArrayMap<String, ArrayList<ImageEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ImageEntityModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<ImageEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Lists are shared by reference with the caller, so the recursive batches fill them
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ImageEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `ImageEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      // No mediaId column means nothing can be matched, so the lists are left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ImageEntityModel> _tmpRelation = _map.get(_tmpKey);
        // Rows for ids that were not requested have no list and are ignored.
        if (_tmpRelation != null) {
          final ImageEntityModel _item_1;
          final String _tmpMediaId;
          if (_cursorIndexOfMediaId == -1) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          final int _tmpQuality;
          if (_cursorIndexOfQuality == -1) {
            _tmpQuality = 0;
          } else {
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
          }
          final int _tmpExtension;
          if (_cursorIndexOfExtension == -1) {
            _tmpExtension = 0;
          } else {
            _tmpExtension = _cursor.getInt(_cursorIndexOfExtension);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new ImageEntityModel(_tmpMediaId,_tmpQuality,_tmpExtension,_tmpUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each emojam id's list with the tags linked to it through TagJunctionEntityModel. The
   * join yields one row per link, so a tag linked to several requested emojams is built once per
   * link. Each of those emojams gets its own TagEntityModel object.
   */
  private void __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(
      ArrayMap<String, ArrayList<TagEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches oversized key sets the same way as the media lookups, sharing the caller's list
    // objects with each batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TagEntityModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TagEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TagEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's emojamId is selected as the third column so that each tag row can be routed
    // back to the emojam it belongs to.
    _stringBuilder.append("SELECT `TagEntityModel`.`tagId` AS `tagId`,`TagEntityModel`.`name` AS `name`,_junction.`emojamId` FROM `TagJunctionEntityModel` AS _junction INNER JOIN `TagEntityModel` ON (_junction.`tagId` = `TagEntityModel`.`tagId`) WHERE _junction.`emojamId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind to the IN list on the junction's emojamId, not on the tag table.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    // The key is read from column 2 (zero-based), fixed by the SELECT order above. Unlike the
    // other lookups, there is no name lookup or -1 check for it.
    try {
      // _junction.emojamId
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "tagId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TagEntityModel> _tmpRelation = _map.get(_tmpKey);
        // Only links for requested emojam ids are collected. The tag id and name fall back to null
        // if their columns are absent.
        if (_tmpRelation != null) {
          final TagEntityModel _item_1;
          final String _tmpTagId;
          if (_cursorIndexOfTagId == -1) {
            _tmpTagId = null;
          } else {
            _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1 = new TagEntityModel(_tmpTagId,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the audio lookup, filling each emojam id's list with
   * VideoEntityModel rows whose mediaId equals that id.
   */
  private void __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(
      ArrayMap<String, ArrayList<VideoEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<VideoEntityModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<VideoEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch holds the caller's own list objects, so results land in them without a copy
        // step.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VideoEntityModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `VideoEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      // A missing mediaId column leaves every video list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<VideoEntityModel> _tmpRelation = _map.get(_tmpKey);
        // Rows whose mediaId was not requested are dropped.
        if (_tmpRelation != null) {
          final VideoEntityModel _item_1;
          final String _tmpMediaId;
          if (_cursorIndexOfMediaId == -1) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          final int _tmpQuality;
          if (_cursorIndexOfQuality == -1) {
            _tmpQuality = 0;
          } else {
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
          }
          final int _tmpExtension;
          if (_cursorIndexOfExtension == -1) {
            _tmpExtension = 0;
          } else {
            _tmpExtension = _cursor.getInt(_cursorIndexOfExtension);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new VideoEntityModel(_tmpMediaId,_tmpQuality,_tmpExtension,_tmpUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Removes only the page-membership rows for one parent id, page type and page number. The
   * emojam, artist, media and tag rows they referred to stay stored.
   */
  @Override
  public void deleteByPageAndPageType(String id, int pageType, int page) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageAndPageType.acquire();
    // Arguments are bound in placeholder order: pageType to 1, id to 2 (parentId), page to 3. For
    // example, ("p1", 2, 0) deletes rows with pageType 2, parentId "p1" and page 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    // A null id binds NULL, and parentId = NULL is never true in SQL, so a null id deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, page);
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is in finally so the shared statement is returned for reuse even when the delete
      // fails.
      __preparedStmtOfDeleteByPageAndPageType.release(_stmt);
    }
  }

  /**
   * Removes page rows of every page number for one parent id and page type. Only pageType and
   * parentId are bound.
   */
  @Override
  public void deleteByPageType(String id, int pageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    // As with the single-page delete, a null id matches no row, because parentId = NULL is never
    // true.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPageType.release(_stmt);
    }
  }

  /**
   * Looks up one emojam by id and assembles it with its artist, media and tags. The Maybe emits
   * that model, or completes without a value when no row matches, because the callable then
   * returns null.
   */
  @Override
  public Maybe<EmojamEmbeddedModel> fetchByEmojamId(String id) {
    final String _sql = "SELECT * FROM EmojamEntityModel WHERE emojamId = ? LIMIT 1";
    // The id is bound once, when fetchByEmojamId is called. Every subscription to the returned
    // Maybe runs call() again with this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<EmojamEmbeddedModel>() {
      // The pooled query is returned only when the callable is garbage collected, because each
      // subscription reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public EmojamEmbeddedModel call() throws Exception {
        // The main query and the five relation queries run in one transaction, so they all read
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // The query selects every column, so each lookup here must succeed or it throws.
            final int _cursorIndexOfEmojamId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojamId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUrl");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            // Keys for the relation lookups: the artist map is keyed by artistId, the four list
            // maps by emojamId. ArrayMap keeps one entry per distinct key, so repeated ids are
            // queried once.
            final ArrayMap<String, ArtistEntityModel> _collectionArtist = new ArrayMap<String, ArtistEntityModel>();
            final ArrayMap<String, ArrayList<AudioEntityModel>> _collectionAudios = new ArrayMap<String, ArrayList<AudioEntityModel>>();
            final ArrayMap<String, ArrayList<VideoEntityModel>> _collectionVideos = new ArrayMap<String, ArrayList<VideoEntityModel>>();
            final ArrayMap<String, ArrayList<ImageEntityModel>> _collectionImages = new ArrayMap<String, ArrayList<ImageEntityModel>>();
            final ArrayMap<String, ArrayList<TagEntityModel>> _collectionTags = new ArrayMap<String, ArrayList<TagEntityModel>>();
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfArtistId);
              // Artist slots start null. The lookup replaces them with the artists it finds.
              _collectionArtist.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmojamId);
              // The list is created only for the first row with a given id, so rows sharing an id
              // also share one list.
              ArrayList<AudioEntityModel> _tmpAudiosCollection = _collectionAudios.get(_tmpKey_1);
              if (_tmpAudiosCollection == null) {
                _tmpAudiosCollection = new ArrayList<AudioEntityModel>();
                _collectionAudios.put(_tmpKey_1, _tmpAudiosCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<VideoEntityModel> _tmpVideosCollection = _collectionVideos.get(_tmpKey_2);
              if (_tmpVideosCollection == null) {
                _tmpVideosCollection = new ArrayList<VideoEntityModel>();
                _collectionVideos.put(_tmpKey_2, _tmpVideosCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<ImageEntityModel> _tmpImagesCollection = _collectionImages.get(_tmpKey_3);
              if (_tmpImagesCollection == null) {
                _tmpImagesCollection = new ArrayList<ImageEntityModel>();
                _collectionImages.put(_tmpKey_3, _tmpImagesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<TagEntityModel> _tmpTagsCollection = _collectionTags.get(_tmpKey_4);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<TagEntityModel>();
                _collectionTags.put(_tmpKey_4, _tmpTagsCollection);
              }
            }
            // Rewinds to before the first row, since the key-collecting loop left the cursor past
            // the end.
            _cursor.moveToPosition(-1);
            // Each relation is loaded with one batched query per table once all keys are known,
            // rather than with a query per emojam row.
            __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_collectionArtist);
            __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_collectionAudios);
            __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_collectionVideos);
            __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_collectionImages);
            __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_collectionTags);
            final EmojamEmbeddedModel _result;
            // Only the first row is read. With LIMIT 1 there is at most one.
            if(_cursor.moveToFirst()) {
              final EmojamEntityModel _tmpEmojam;
              // An emojam model is built only if at least one column is non-null. A row with all
              // seven columns null yields a null emojam inside the result.
              if (_cursor.isNull(_cursorIndexOfEmojamId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfChannelUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpEmojam = null;
              } else {
                final String _tmpEmojamId;
                _tmpEmojamId = _cursor.getString(_cursorIndexOfEmojamId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpVisibility;
                _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
                final String _tmpChannelUrl;
                _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
                final String _tmpChannelName;
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                final String _tmpTrackId;
                _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                _tmpEmojam = new EmojamEntityModel(_tmpEmojamId,_tmpName,_tmpVisibility,_tmpChannelUrl,_tmpChannelName,_tmpArtistId,_tmpTrackId);
              }
              final ArtistEntityModel _tmpArtist;
              // Null when the row's artist id was null or no artist row has that id.
              _tmpArtist = _collectionArtist.get(_cursor.getString(_cursorIndexOfArtistId));
              final ArrayList<AudioEntityModel> _tmpAudiosCollection_1 = _collectionAudios.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<AudioEntityModel> _tmpAudios;
              // Each list falls back to a new empty list, so the model always receives non-null
              // lists.
              if (_tmpAudiosCollection_1 != null) {
                _tmpAudios = _tmpAudiosCollection_1;
              } else {
                _tmpAudios = new ArrayList<AudioEntityModel>();
              }
              final ArrayList<VideoEntityModel> _tmpVideosCollection_1 = _collectionVideos.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<VideoEntityModel> _tmpVideos;
              if (_tmpVideosCollection_1 != null) {
                _tmpVideos = _tmpVideosCollection_1;
              } else {
                _tmpVideos = new ArrayList<VideoEntityModel>();
              }
              final ArrayList<ImageEntityModel> _tmpImagesCollection_1 = _collectionImages.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<ImageEntityModel> _tmpImages;
              if (_tmpImagesCollection_1 != null) {
                _tmpImages = _tmpImagesCollection_1;
              } else {
                _tmpImages = new ArrayList<ImageEntityModel>();
              }
              final ArrayList<TagEntityModel> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<TagEntityModel> _tmpTags;
              if (_tmpTagsCollection_1 != null) {
                _tmpTags = _tmpTagsCollection_1;
              } else {
                _tmpTags = new ArrayList<TagEntityModel>();
              }
              // Bundles the emojam row with the relation results gathered for its artist id and
              // emojam id.
              _result = new EmojamEmbeddedModel(_tmpEmojam,_tmpArtist,_tmpAudios,_tmpVideos,_tmpImages,_tmpTags);
            } else {
              // With no matching row the callable returns null, which the Maybe turns into an
              // empty completion.
              _result = null;
            }
            // Marked successful only after the whole model is built. An exception earlier makes
            // endTransaction roll back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ended in the outer finally so the transaction closes even if the cursor fails to open.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs the base class's insert inside one transaction, so every row it writes for these models,
   * parent, page type and page is committed together. If it throws, everything is rolled back
   * together.
   */
  @Override
  public void insert(List<EmojamEmbeddedModel> models, String parentId, EmojamLocalDataSource.PageType pageType,
      int page) {
    // Opened before the base method runs and ended in finally whether or not it succeeds.
    __db.beginTransaction();
    try {
      super.insert(models, parentId, pageType, page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every artist in one transaction. Artists whose key already exists are replaced with the
   * new name and picture.
   */
  @Override
  public void insertArtists(List<ArtistEntityModel> artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled INSERT once per element. An empty list writes
      // nothing and simply commits an empty transaction.
      __insertionAdapterOfArtistEntityModel.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every audio variant in one transaction. Existing variants with a conflicting key are
   * kept unchanged.
   */
  @Override
  public void insertAudios(List<AudioEntityModel> audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntityModel.insert(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every emojam in one transaction, replacing stored emojams that share a key.
   */
  @Override
  public void insertEmojams(List<EmojamEntityModel> emojams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojamEntityModel.insert(emojams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every page row in one transaction. A replaced row gets a new rowid, which changes its
   * order in queryObserveByPage.
   */
  @Override
  public void insertEmojamsPage(List<EmojamPagesEntityModel> emojamsPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojamPagesEntityModel.insert(emojamsPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every image variant in one transaction, ignoring rows whose key is already stored.
   */
  @Override
  public void insertImages(List<ImageEntityModel> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntityModel.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every tag link in one transaction. A link whose key already exists is skipped.
   */
  @Override
  public void insertTagJunctions(List<TagJunctionEntityModel> tagsJunctions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagJunctionEntityModel.insert(tagsJunctions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every tag in one transaction. A stored tag keeps its name when the same key arrives
   * again.
   */
  @Override
  public void insertTags(List<TagEntityModel> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagEntityModel.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every video variant in one transaction, ignoring rows whose key is already stored.
   */
  @Override
  public void insertVideos(List<VideoEntityModel> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntityModel.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the emojams placed on one page of one parent and page type, each with its artist, media
   * and tags. The Flowable emits again whenever any of the listed tables changes.
   */
  @Override
  public Flowable<List<EmojamEmbeddedModel>> queryObserveByPage(String id, int pageType, int page) {
    // Within the page, emojams come out in the order their page rows were inserted (Page.rowId).
    // The inner JOIN leaves out page rows whose emojam is not stored.
    final String _sql = "SELECT Emojam.* FROM EmojamEntityModel AS Emojam JOIN EmojamPagesEntityModel AS Page ON Emojam.emojamId = Page.emojamId WHERE Page.pageType = ? AND Page.parentId = ? AND Page.page = ? ORDER BY Page.page ASC, Page.rowId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound in placeholder order: pageType to 1, id to 2 as parentId, page to 3. A null id matches
    // no page rows, so the list is empty.
    _statement.bindLong(_argIndex, pageType);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    // Room's table observer runs call() again after any write to these eight tables. A change to
    // one tag therefore also rebuilds the whole page. The true argument runs each query inside a
    // transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"ArtistEntityModel","AudioEntityModel","VideoEntityModel","ImageEntityModel","TagJunctionEntityModel","TagEntityModel","EmojamEntityModel","EmojamPagesEntityModel"}, new Callable<List<EmojamEmbeddedModel>>() {
      // The same bound query serves every re-run, so it goes back to the pool only when the
      // callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EmojamEmbeddedModel> call() throws Exception {
        // Keeps the emojam query and the five relation queries consistent with each other for each
        // emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Every emojam column must be present in the Emojam.* selection, or the lookup throws.
            final int _cursorIndexOfEmojamId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojamId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUrl");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final ArrayMap<String, ArtistEntityModel> _collectionArtist = new ArrayMap<String, ArtistEntityModel>();
            final ArrayMap<String, ArrayList<AudioEntityModel>> _collectionAudios = new ArrayMap<String, ArrayList<AudioEntityModel>>();
            final ArrayMap<String, ArrayList<VideoEntityModel>> _collectionVideos = new ArrayMap<String, ArrayList<VideoEntityModel>>();
            final ArrayMap<String, ArrayList<ImageEntityModel>> _collectionImages = new ArrayMap<String, ArrayList<ImageEntityModel>>();
            final ArrayMap<String, ArrayList<TagEntityModel>> _collectionTags = new ArrayMap<String, ArrayList<TagEntityModel>>();
            // The first pass only collects keys. The models are built in the second pass, after
            // the relation lookups have filled the maps.
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfArtistId);
              // Emojams that share an artist share one map entry, so that artist is fetched once.
              _collectionArtist.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmojamId);
              // Creates a list only for the first row with this emojam id. Later rows with the
              // same id reuse it.
              ArrayList<AudioEntityModel> _tmpAudiosCollection = _collectionAudios.get(_tmpKey_1);
              if (_tmpAudiosCollection == null) {
                _tmpAudiosCollection = new ArrayList<AudioEntityModel>();
                _collectionAudios.put(_tmpKey_1, _tmpAudiosCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<VideoEntityModel> _tmpVideosCollection = _collectionVideos.get(_tmpKey_2);
              if (_tmpVideosCollection == null) {
                _tmpVideosCollection = new ArrayList<VideoEntityModel>();
                _collectionVideos.put(_tmpKey_2, _tmpVideosCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<ImageEntityModel> _tmpImagesCollection = _collectionImages.get(_tmpKey_3);
              if (_tmpImagesCollection == null) {
                _tmpImagesCollection = new ArrayList<ImageEntityModel>();
                _collectionImages.put(_tmpKey_3, _tmpImagesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEmojamId);
              ArrayList<TagEntityModel> _tmpTagsCollection = _collectionTags.get(_tmpKey_4);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<TagEntityModel>();
                _collectionTags.put(_tmpKey_4, _tmpTagsCollection);
              }
            }
            // Required here: the second loop uses moveToNext, which would find no rows if the
            // cursor were still past the end.
            _cursor.moveToPosition(-1);
            // All relation queries run before any model is built, so each model can take its
            // finished artist and lists straight from the maps.
            __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_collectionArtist);
            __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_collectionAudios);
            __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_collectionVideos);
            __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_collectionImages);
            __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_collectionTags);
            // Sized to the row count, since one model is produced per page row.
            final List<EmojamEmbeddedModel> _result = new ArrayList<EmojamEmbeddedModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EmojamEmbeddedModel _item;
              final EmojamEntityModel _tmpEmojam;
              // A row with every emojam column null gives a null emojam. Otherwise all seven
              // columns are read as they are.
              if (_cursor.isNull(_cursorIndexOfEmojamId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfChannelUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpEmojam = null;
              } else {
                final String _tmpEmojamId;
                _tmpEmojamId = _cursor.getString(_cursorIndexOfEmojamId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpVisibility;
                _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
                final String _tmpChannelUrl;
                _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
                final String _tmpChannelName;
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                final String _tmpTrackId;
                _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                _tmpEmojam = new EmojamEntityModel(_tmpEmojamId,_tmpName,_tmpVisibility,_tmpChannelUrl,_tmpChannelName,_tmpArtistId,_tmpTrackId);
              }
              final ArtistEntityModel _tmpArtist;
              // Null when the artist id is null or has no stored artist.
              _tmpArtist = _collectionArtist.get(_cursor.getString(_cursorIndexOfArtistId));
              // Every list lookup falls back to a new empty list, so no model gets a null list.
              final ArrayList<AudioEntityModel> _tmpAudiosCollection_1 = _collectionAudios.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<AudioEntityModel> _tmpAudios;
              if (_tmpAudiosCollection_1 != null) {
                _tmpAudios = _tmpAudiosCollection_1;
              } else {
                _tmpAudios = new ArrayList<AudioEntityModel>();
              }
              final ArrayList<VideoEntityModel> _tmpVideosCollection_1 = _collectionVideos.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<VideoEntityModel> _tmpVideos;
              if (_tmpVideosCollection_1 != null) {
                _tmpVideos = _tmpVideosCollection_1;
              } else {
                _tmpVideos = new ArrayList<VideoEntityModel>();
              }
              final ArrayList<ImageEntityModel> _tmpImagesCollection_1 = _collectionImages.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<ImageEntityModel> _tmpImages;
              if (_tmpImagesCollection_1 != null) {
                _tmpImages = _tmpImagesCollection_1;
              } else {
                _tmpImages = new ArrayList<ImageEntityModel>();
              }
              final ArrayList<TagEntityModel> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getString(_cursorIndexOfEmojamId));
              final ArrayList<TagEntityModel> _tmpTags;
              if (_tmpTagsCollection_1 != null) {
                _tmpTags = _tmpTagsCollection_1;
              } else {
                _tmpTags = new ArrayList<TagEntityModel>();
              }
              // Rows with the same emojam id receive the same list objects, not copies.
              _item = new EmojamEmbeddedModel(_tmpEmojam,_tmpArtist,_tmpAudios,_tmpVideos,_tmpImages,_tmpTags);
              _result.add(_item);
            }
            // Committed only after every row has been turned into a model. Any failure before this
            // rolls back and the Flowable reports the error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
