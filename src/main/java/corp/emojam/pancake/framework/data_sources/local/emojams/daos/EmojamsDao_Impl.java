/*
 * Stores emojams and their related artist, media and tag rows in a Room database, and reads them
 * back as EmojamEmbeddedModel objects. Writes go through one insertion adapter per table and two
 * shared delete statements, and each runs in its own transaction on the single database field.
 * Both reads work in two passes. The first cursor pass gathers artist and emojam keys into maps,
 * and the private fetch helpers fill those maps with batched IN queries. The second pass pairs
 * each emojam row with its filled entries. The insert of embedded models hands its work to the
 * superclass inside one transaction, so everything it writes commits or rolls back together.
 */
package corp.emojam.pancake.framework.data_sources.local.emojams.daos;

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
 * Builds every adapter and statement once in the constructor and reuses them for the life of the
 * DAO. Reads return RxJava types whose callables run the SQL when subscribed.
 */
@SuppressWarnings("unchecked")
public final class EmojamsDao_Impl extends EmojamsDao {
  /**
   * The database that every adapter, statement and query below is bound to. Transactions begin and
   * end on this same object, which is what lets one call group several statements.
   */
  private final RoomDatabase __db;

  /**
   * Tag rows use INSERT OR IGNORE, so a row that conflicts with a stored key or constraint is
   * skipped and the stored tag keeps its values.
   */
  private final EntityInsertionAdapter<TagEntityModel> __insertionAdapterOfTagEntityModel;

  /**
   * Tag links also use INSERT OR IGNORE, so inserting a link that already conflicts with a stored
   * row is a silent no-op rather than an error.
   */
  private final EntityInsertionAdapter<TagJunctionEntityModel> __insertionAdapterOfTagJunctionEntityModel;

  /**
   * Emojam rows use INSERT OR REPLACE: a conflicting stored row is deleted and the new one
   * written, so inserting an emojam again overwrites all seven of its columns.
   */
  private final EntityInsertionAdapter<EmojamEntityModel> __insertionAdapterOfEmojamEntityModel;

  /**
   * Page rows use INSERT OR REPLACE, so a conflicting page row is replaced by the newly bound one.
   */
  private final EntityInsertionAdapter<EmojamPagesEntityModel> __insertionAdapterOfEmojamPagesEntityModel;

  /**
   * Artist rows use INSERT OR REPLACE, so a newer artist record overwrites a conflicting stored
   * one.
   */
  private final EntityInsertionAdapter<ArtistEntityModel> __insertionAdapterOfArtistEntityModel;

  /**
   * Image, video and audio rows all use INSERT OR IGNORE, so a media row that conflicts with a
   * stored one is dropped and the first stored version stays.
   */
  private final EntityInsertionAdapter<ImageEntityModel> __insertionAdapterOfImageEntityModel;

  private final EntityInsertionAdapter<VideoEntityModel> __insertionAdapterOfVideoEntityModel;

  private final EntityInsertionAdapter<AudioEntityModel> __insertionAdapterOfAudioEntityModel;

  /**
   * Delete statement for one page under a parent. It is acquired, bound and released on each call,
   * so the compiled statement is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageAndPageType;

  /**
   * Delete statement for every page of one type under a parent. It uses the same acquire and
   * release pairing as the single-page delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPageType;

  /**
   * Each bind method fills the placeholders of its createQuery SQL by position. Adding or
   * reordering a column means changing the SQL string and the bind indexes together.
   */
  public EmojamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntityModel = new EntityInsertionAdapter<TagEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is tagId and placeholder 2 is name. The bind method below must keep this
        // order.
        return "INSERT OR IGNORE INTO `TagEntityModel` (`tagId`,`name`) VALUES (?,?)";
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, TagEntityModel value) {
        // Null strings are sent with bindNull and never passed to bindString. The same pattern
        // guards every nullable string column in this class.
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
      public  void bind(SupportSQLiteStatement stmt, TagJunctionEntityModel value) {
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
        // Seven placeholders in column order: emojamId, name, visibility, channelUrl, channelName,
        // artistId, trackId. Bind index 3 is the only numeric one.
        return "INSERT OR REPLACE INTO `EmojamEntityModel` (`emojamId`,`name`,`visibility`,`channelUrl`,`channelName`,`artistId`,`trackId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, EmojamEntityModel value) {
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
        // Visibility comes from a primitive int, so it has no null branch and is widened to long
        // for binding.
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
        // Placeholder order is emojamId, parentId, pageType, page. The two trailing ints are bound
        // as longs.
        return "INSERT OR REPLACE INTO `EmojamPagesEntityModel` (`emojamId`,`parentId`,`pageType`,`page`) VALUES (?,?,?,?)";
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, EmojamPagesEntityModel value) {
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
        // pageType and page are primitives, so a page row always stores a number for both, with 0
        // when unset.
        stmt.bindLong(3, value.getPageType());
        stmt.bindLong(4, value.getPage());
      }
    };
    this.__insertionAdapterOfArtistEntityModel = new EntityInsertionAdapter<ArtistEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Three string placeholders: artistId, name, picture. Each one may be NULL.
        return "INSERT OR REPLACE INTO `ArtistEntityModel` (`artistId`,`name`,`picture`) VALUES (?,?,?)";
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, ArtistEntityModel value) {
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
        // Image, video and audio tables share one four-column shape: mediaId, quality, extension,
        // url.
        return "INSERT OR IGNORE INTO `ImageEntityModel` (`mediaId`,`quality`,`extension`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, ImageEntityModel value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        // Quality and extension are primitive ints, so only mediaId and url can be stored as NULL.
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
      public  void bind(SupportSQLiteStatement stmt, VideoEntityModel value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        // Same binding as the image adapter, with quality and extension as numbers and mediaId and
        // url nullable.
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
      public  void bind(SupportSQLiteStatement stmt, AudioEntityModel value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        // Same four-column binding as image and video, against the audio table.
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
        // Placeholder order in this SQL is pageType, parentId, page. The delete method binds in
        // that order, not in its own parameter order.
        final String _query = "DELETE FROM EmojamPagesEntityModel WHERE pageType = ? AND parentId = ? AND page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without the page condition, this removes every page of the given type under the parent.
        final String _query = "DELETE FROM EmojamPagesEntityModel WHERE pageType = ? AND parentId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTags(List<TagEntityModel> tags) {
    // Checks that the caller is not inside a Room suspending transaction, then writes the whole
    // list in one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagEntityModel.insert(tags);
      // Marking success before endTransaction commits every row of the list. If insert throws,
      // this line is skipped and endTransaction rolls back all the rows inserted so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTagJunctions(List<TagJunctionEntityModel> junctions) {
    // One transaction per call, as in insertTags. A failing link undoes the links already written
    // from the same list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagJunctionEntityModel.insert(junctions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmojams(List<EmojamEntityModel> emojams) {
    // Replaces conflicting emojam rows. The list is all-or-nothing because of the surrounding
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojamEntityModel.insert(emojams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmojamsPage(List<EmojamPagesEntityModel> emojams) {
    // Page rows for a list of emojams are written together, so a failure leaves none of the list's
    // page rows behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmojamPagesEntityModel.insert(emojams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArtists(List<ArtistEntityModel> artists) {
    // Artist rows are replaced on conflict, inside a single transaction for the list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistEntityModel.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImages(List<ImageEntityModel> images) {
    // Image rows that conflict are ignored. The rest of the list commits together.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntityModel.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVideos(List<VideoEntityModel> videos) {
    // Same all-or-nothing write as insertImages, for the video table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntityModel.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAudios(List<AudioEntityModel> audios) {
    // Same all-or-nothing write as insertImages, for the audio table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntityModel.insert(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<EmojamEmbeddedModel> emojams, String parentId,
      EmojamLocalDataSource.PageType pageType, int page) {
    // The superclass insert runs between begin and end, so all of its writes form one unit. If it
    // calls the insert methods above, their transactions nest inside this one and commit only when
    // this outer one does.
    __db.beginTransaction();
    try {
      super.insert(emojams, parentId, pageType, page);
      // Reached only when the superclass insert returns normally. An exception skips it, and
      // endTransaction then rolls back everything the call wrote.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPageAndPageType(String parentId, int pageType, int page) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this delete. It must be released in the finally block below,
    // or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageAndPageType.acquire();
    // Arguments follow the SQL placeholder order, not the parameter order. For example,
    // deleteByPageAndPageType("p1", 2, 0) runs the delete with pageType = 2, parentId = 'p1' and
    // page = 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    // A null parentId is bound as NULL. In SQL, parentId = NULL is never true, so a null parent
    // matches and deletes no rows.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, page);
    // Binding happens before the transaction opens. Only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the finally block, so the statement goes back to reuse
      // even when the delete throws.
      __preparedStmtOfDeleteByPageAndPageType.release(_stmt);
    }
  }

  @Override
  public void deleteByPageType(String parentId, int pageType) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as the single-page delete, with two
    // placeholders instead of three.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPageType.acquire();
    int _argIndex = 1;
    // Placeholder 1 is pageType and placeholder 2 is parentId, matching the WHERE clause order.
    _stmt.bindLong(_argIndex, pageType);
    _argIndex = 2;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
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

  @Override
  public Flowable<List<EmojamEmbeddedModel>> queryObserveByPage(String parentId, int pageType,
      int page) {
    // The join keeps only emojams that have a page row with the given type, parent and page. Only
    // emojam columns are selected, and rows within the page come back in page-row rowId order.
    final String _sql = "SELECT Emojam.* FROM EmojamEntityModel AS Emojam JOIN EmojamPagesEntityModel AS Page ON Emojam.emojamId = Page.emojamId WHERE Page.pageType = ? AND Page.parentId = ? AND Page.page = ? ORDER BY Page.page ASC, Page.rowId ASC";
    // The query takes three arguments and is bound once here. The same bound statement is then
    // reused for every emission of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageType);
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    // The Flowable runs the callable on subscription, and runs it again whenever Room reports a
    // change to any of these eight tables. Edits to artists, media or tags therefore reach
    // subscribers, as well as edits to emojams and pages.
    return RxRoom.createFlowable(__db, true, new String[]{"ArtistEntityModel","AudioEntityModel","VideoEntityModel","ImageEntityModel","TagJunctionEntityModel","TagEntityModel","EmojamEntityModel","EmojamPagesEntityModel"}, new Callable<List<EmojamEmbeddedModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EmojamEmbeddedModel> call() {
        // The transaction makes the main query and the five relation queries see the same data,
        // even if a write lands between them.
        __db.beginTransaction();
        try {
          // The cursor is walked twice, once to collect keys and once to build results, so it must
          // support rewinding.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw if a column is missing, since Emojam.* must supply all seven
            // entity columns.
            final int _cursorIndexOfEmojamId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojamId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUrl");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            // The maps are keyed by artistId for the artist and by emojamId for the four lists.
            // The fetch helpers fill them in place after the first pass.
            final ArrayMap<String, ArtistEntityModel> _collectionArtist = new ArrayMap<>();
            final ArrayMap<String, ArrayList<AudioEntityModel>> _collectionAudios = new ArrayMap<>();
            final ArrayMap<String, ArrayList<VideoEntityModel>> _collectionVideos = new ArrayMap<>();
            final ArrayMap<String, ArrayList<ImageEntityModel>> _collectionImages = new ArrayMap<>();
            final ArrayMap<String, ArrayList<TagEntityModel>> _collectionTags = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              // Artist values start as null placeholders. ArrayMap accepts a null key, so a row
              // without an artist adds a null key, which the fetch binds as NULL and so matches
              // nothing.
              final String _tmpKey = _cursor.getString(_cursorIndexOfArtistId);
              _collectionArtist.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmojamId);
              // One list is made per distinct emojamId. If the same emojamId appears on several
              // rows, those rows share a single list.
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
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Each fetch fills the maps in place: artist placeholders are replaced by loaded rows,
            // and the shared lists get their matching rows appended.
            __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_collectionArtist);
            __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_collectionAudios);
            __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_collectionVideos);
            __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_collectionImages);
            __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_collectionTags);
            // Sized to the row count, so the result holds exactly one entry per joined row.
            final List<EmojamEmbeddedModel> _result = new ArrayList<EmojamEmbeddedModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EmojamEntityModel _item;
              // A null entity is produced only when all seven columns are NULL. Any non-null
              // column yields a full EmojamEntityModel, with missing strings null and visibility
              // read as an int.
              if (! (_cursor.isNull(_cursorIndexOfEmojamId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfChannelUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfTrackId))) {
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
                _item = new EmojamEntityModel(_tmpEmojamId,_tmpName,_tmpVisibility,_tmpChannelUrl,_tmpChannelName,_tmpArtistId,_tmpTrackId);
              }  else  {
                _item = null;
              }
              final ArtistEntityModel _tmpArtist;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfArtistId);
              // The artist stays null when no artist row matched the key, because the fetch leaves
              // that placeholder unset.
              _tmpArtist = _collectionArtist.get(_tmpKey_5);
              ArrayList<AudioEntityModel> _tmpAudiosCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEmojamId);
              _tmpAudiosCollection_1 = _collectionAudios.get(_tmpKey_6);
              // Falls back to an empty list, so the embedded model never receives a null list. The
              // same holds for the video, image and tag lists below.
              if (_tmpAudiosCollection_1 == null) {
                _tmpAudiosCollection_1 = new ArrayList<AudioEntityModel>();
              }
              ArrayList<VideoEntityModel> _tmpVideosCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEmojamId);
              _tmpVideosCollection_1 = _collectionVideos.get(_tmpKey_7);
              if (_tmpVideosCollection_1 == null) {
                _tmpVideosCollection_1 = new ArrayList<VideoEntityModel>();
              }
              ArrayList<ImageEntityModel> _tmpImagesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEmojamId);
              _tmpImagesCollection_1 = _collectionImages.get(_tmpKey_8);
              if (_tmpImagesCollection_1 == null) {
                _tmpImagesCollection_1 = new ArrayList<ImageEntityModel>();
              }
              ArrayList<TagEntityModel> _tmpTagsCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEmojamId);
              _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_9);
              if (_tmpTagsCollection_1 == null) {
                _tmpTagsCollection_1 = new ArrayList<TagEntityModel>();
              }
              // Each result pairs the row's entity with its artist and four related lists, in the
              // cursor's row order.
              _result.add(new EmojamEmbeddedModel(_item,_tmpArtist,_tmpAudiosCollection_1,_tmpVideosCollection_1,_tmpImagesCollection_1,_tmpTagsCollection_1));
            }
            // Marked successful even though the callable only reads, so endTransaction commits
            // instead of rolling back.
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

  @Override
  public Maybe<EmojamEmbeddedModel> fetchByEmojamId(String emojamId) {
    // LIMIT 1 caps the result at one row, and the method builds at most one model from it.
    final String _sql = "SELECT * FROM EmojamEntityModel WHERE emojamId = ? LIMIT 1";
    // The pooled query is bound here with the single emojamId argument and released in the
    // callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null emojamId binds NULL, which matches no row, so the Maybe completes empty.
    if (emojamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emojamId);
    }
    // Runs once per subscription and is not re-run on table changes. Maybe.fromCallable turns a
    // null return into an empty completion rather than an error.
    return Maybe.fromCallable(new Callable<EmojamEmbeddedModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public EmojamEmbeddedModel call() {
        // The transaction keeps the entity row and its relation queries on one consistent read, as
        // in queryObserveByPage.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEmojamId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojamId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUrl");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final ArrayMap<String, ArtistEntityModel> _collectionArtist = new ArrayMap<>();
            final ArrayMap<String, ArrayList<AudioEntityModel>> _collectionAudios = new ArrayMap<>();
            final ArrayMap<String, ArrayList<VideoEntityModel>> _collectionVideos = new ArrayMap<>();
            final ArrayMap<String, ArrayList<ImageEntityModel>> _collectionImages = new ArrayMap<>();
            final ArrayMap<String, ArrayList<TagEntityModel>> _collectionTags = new ArrayMap<>();
            // Although at most one row comes back, the same key-gathering pass runs, so the
            // relation fetches share their code with the paged query.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfArtistId);
              _collectionArtist.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmojamId);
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
            // Rewinds after the first pass. moveToFirst below then positions on the single row
            // again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_collectionArtist);
            __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_collectionAudios);
            __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_collectionVideos);
            __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_collectionImages);
            __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_collectionTags);
            final EmojamEmbeddedModel _result;
            // False means no emojam has this id, and the method returns null.
            if(_cursor.moveToFirst()) {
              final EmojamEntityModel _tmpEmojam;
              if (! (_cursor.isNull(_cursorIndexOfEmojamId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfChannelUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfTrackId))) {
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
              }  else  {
                _tmpEmojam = null;
              }
              final ArtistEntityModel _tmpArtist;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfArtistId);
              // Null when the emojam has no artistId or no artist row exists for it.
              _tmpArtist = _collectionArtist.get(_tmpKey_5);
              final ArrayList<AudioEntityModel> _tmpAudiosCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEmojamId);
              // An empty list replaces a missing entry, so each media list in the model is always
              // non-null.
              final ArrayList<AudioEntityModel> _tmp_2 = _collectionAudios.get(_tmpKey_6);
              if (_tmp_2 == null) {
                _tmpAudiosCollection_1 = new ArrayList<AudioEntityModel>();
              } else {
                _tmpAudiosCollection_1 = _tmp_2;
              }
              final ArrayList<VideoEntityModel> _tmpVideosCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEmojamId);
              final ArrayList<VideoEntityModel> _tmp_3 = _collectionVideos.get(_tmpKey_7);
              if (_tmp_3 == null) {
                _tmpVideosCollection_1 = new ArrayList<VideoEntityModel>();
              } else {
                _tmpVideosCollection_1 = _tmp_3;
              }
              final ArrayList<ImageEntityModel> _tmpImagesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEmojamId);
              final ArrayList<ImageEntityModel> _tmp_4 = _collectionImages.get(_tmpKey_8);
              if (_tmp_4 == null) {
                _tmpImagesCollection_1 = new ArrayList<ImageEntityModel>();
              } else {
                _tmpImagesCollection_1 = _tmp_4;
              }
              final ArrayList<TagEntityModel> _tmpTagsCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEmojamId);
              final ArrayList<TagEntityModel> _tmp_5 = _collectionTags.get(_tmpKey_9);
              if (_tmp_5 == null) {
                _tmpTagsCollection_1 = new ArrayList<TagEntityModel>();
              } else {
                _tmpTagsCollection_1 = _tmp_5;
              }
              _result = new EmojamEmbeddedModel(_tmpEmojam,_tmpArtist,_tmpAudiosCollection_1,_tmpVideosCollection_1,_tmpImagesCollection_1,_tmpTagsCollection_1);
            } else {
              // A null result here makes the Maybe complete without emitting.
              _result = null;
            }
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

  /**
   * Appends audio rows to the lists in the map, matching each row's mediaId against the map's
   * emojamId keys. Callers rely on this in-place filling and use the return value of nothing.
   */
  private void __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(
      ArrayMap<String, ArrayList<AudioEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, which avoids issuing an empty IN () query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // Each chunk holds up to 999 keys. For 2500 keys the recursive calls get 999, 999 and then
      // 502 keys.
      ArrayMap<String, ArrayList<AudioEntityModel>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the caller's own list objects, so rows appended in the recursive
        // call land directly in the caller's lists, and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, for example the final 502 keys of 2500. When the size is an
      // exact multiple of 999 there is no leftover.
      if (_tmpIndex > 0) {
        __fetchRelationshipAudioEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsAudioEntityModel(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key. With three keys the clause ends "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `AudioEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order. The count equals the number of placeholders appended
    // above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The relation cursor is read in a single forward pass and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      // If the key column is absent, no lists are filled. The return still runs the finally block,
      // so the cursor is closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose mediaId is not a key are skipped. Several rows with the same mediaId are all
        // appended, in cursor order.
        final ArrayList<AudioEntityModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AudioEntityModel _item_1;
          final String _tmpMediaId;
          // A missing column leaves the field at null for strings or 0 for ints, instead of
          // throwing.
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
          _item_1 = new AudioEntityModel(_tmpMediaId,_tmpQuality,_tmpExtension,_tmpUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunking and in-place list filling as the audio fetch, reading the video table and
   * matching mediaId to emojamId keys.
   */
  private void __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(
      ArrayMap<String, ArrayList<VideoEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so large key sets are fetched in chunks.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<VideoEntityModel>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVideoEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsVideoEntityModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all four video columns for every mediaId in the key set.
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `VideoEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      // Returns without filling anything when mediaId is not in the result; the finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null lookup means this mediaId was not requested, and the row is ignored.
        final ArrayList<VideoEntityModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VideoEntityModel _item_1;
          final String _tmpMediaId;
          if (_cursorIndexOfMediaId == -1) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          final int _tmpQuality;
          // Absent numeric columns default to 0, and absent string columns default to null.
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
   * Same pattern again, for image rows. Each matched image is appended to the list of the emojam
   * whose id equals the image's mediaId.
   */
  private void __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(
      ArrayMap<String, ArrayList<ImageEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so large key sets are fetched in chunks.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ImageEntityModel>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After 999 keys the chunk is queried and replaced by a fresh map. For 1000 keys, the last
        // key goes in a second one-key query.
        if (_tmpIndex == 999) {
          __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsImageEntityModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One query per chunk, with a placeholder for each emojamId key.
    _stringBuilder.append("SELECT `mediaId`,`quality`,`extension`,`url` FROM `ImageEntityModel` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(_cursor, "quality");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndex(_cursor, "extension");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ImageEntityModel> _tmpRelation = _map.get(_tmpKey);
        // Only requested keys get rows. Appending keeps the order in which the cursor returned the
        // images.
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
   * Loads tags through the junction table. Each link row whose emojamId is a key adds its joined
   * tag to that emojam's list, so a tag linked to two emojams is added to both lists.
   */
  private void __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(
      ArrayMap<String, ArrayList<TagEntityModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so large key sets are fetched in chunks.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TagEntityModel>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTagEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsTagEntityModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join drops links whose tagId has no tag row. The AS aliases give the tag columns
    // plain names for the lookups below.
    _stringBuilder.append("SELECT `TagEntityModel`.`tagId` AS `tagId`,`TagEntityModel`.`name` AS `name`,_junction.`emojamId` FROM `TagJunctionEntityModel` AS _junction INNER JOIN `TagEntityModel` ON (_junction.`tagId` = `TagEntityModel`.`tagId`) WHERE _junction.`emojamId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's emojamId is the third selected column.
      final int _items = 2;
      // Tag columns are found by their alias. A missing one gives -1, and the field falls back to
      // null.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "tagId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while(_cursor.moveToNext()) {
        // The list is chosen by the junction's emojamId and not by the tag's own id, so one emojam
        // collects every tag linked to it.
        ArrayList<TagEntityModel> _tmpRelation = _map.get(_cursor.getString(_items));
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
   * Replaces each null artist placeholder in the map with the artist whose artistId equals the
   * key. Keys with no stored artist stay mapped to null.
   */
  private void __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(
      ArrayMap<String, ArtistEntityModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so large key sets are fetched in chunks
    // and the results copied back into the caller's map.
    if (_map.size() > 999) {
      ArrayMap<String, ArtistEntityModel> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied with null values, because the artist is a single object per key and is
        // not a shared list that could be filled in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_tmpInnerMap);
          // Copies the chunk's loaded artists back into the caller's map. Without this, artists
          // loaded for chunks of a map larger than 999 keys would never reach the caller.
          _map.putAll((Map<String, ArtistEntityModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipArtistEntityModelAscorpEmojamPancakeFrameworkDataSourcesLocalModelsArtistEntityModel(_tmpInnerMap);
        _map.putAll((Map<String, ArtistEntityModel>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the three artist columns for every requested artistId.
    _stringBuilder.append("SELECT `artistId`,`name`,`picture` FROM `ArtistEntityModel` WHERE `artistId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "artistId");
      // Without the key column no artist can be matched, so the placeholders stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(_cursor, "artistId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndex(_cursor, "picture");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used rather than a null check, because every requested key is already
        // present with a null value.
        if (_map.containsKey(_tmpKey)) {
          final ArtistEntityModel _item_1;
          final String _tmpArtistId;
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
          // Overwrites the placeholder. If several rows share one artistId, the last row read is
          // the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
