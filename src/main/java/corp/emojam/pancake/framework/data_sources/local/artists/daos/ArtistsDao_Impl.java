/*
 * Stores artists and their page membership in a Room database and exposes each page as a live
 * stream. Artist rows and page rows are kept in two tables; a page row links a page number to an
 * artistId, and observeByPage joins the two back together, ordered by the page rows' rowId. Each
 * write runs in its own transaction, and updatePage wraps the superclass logic in one outer
 * transaction so its steps commit or roll back together. The Flowable re-runs its query whenever
 * either table changes.
 */
package corp.emojam.pancake.framework.data_sources.local.artists.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.ArtistPagesEntityModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistsDao_Impl extends ArtistsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArtistEntityModel> __insertionAdapterOfArtistEntityModel;

  private final EntityInsertionAdapter<ArtistPagesEntityModel> __insertionAdapterOfArtistPagesEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPage;

  public ArtistsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key overwrites the old row instead of
    // raising an error.
    this.__insertionAdapterOfArtistEntityModel = new EntityInsertionAdapter<ArtistEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArtistEntityModel` (`artistId`,`name`,`picture`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntityModel value) {
        // Nullable fields are bound as SQL NULL instead of passing null to bindString; positions 1
        // to 3 follow the column order in the query.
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
    this.__insertionAdapterOfArtistPagesEntityModel = new EntityInsertionAdapter<ArtistPagesEntityModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArtistPagesEntityModel` (`page`,`artistId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistPagesEntityModel value) {
        // page is a primitive int, so it is always bound as a number; only artistId can be NULL.
        stmt.bindLong(1, value.getPage());
        if (value.getArtistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtistId());
        }
      }
    };
    // One compiled statement is shared across calls, so each acquire must be matched by a release.
    this.__preparedStmtOfDeleteByPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArtistPagesEntityModel WHERE page = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<ArtistEntityModel> artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so an error on any item rolls back all of
      // them; an empty list commits nothing.
      __insertionAdapterOfArtistEntityModel.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first; an exception skips that
      // call, and the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertPage(List<ArtistPagesEntityModel> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistPagesEntityModel.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPage(int page) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block after the transaction ends, so the
    // shared statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPage.acquire();
    int _argIndex = 1;
    // For example, page 3 fills the single placeholder, giving DELETE ... WHERE page = 3; the
    // artist rows themselves stay in place.
    _stmt.bindLong(_argIndex, page);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPage.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ArtistEntityModel>> observeByPage(int page) {
    final String _sql = "SELECT Artist.* FROM ArtistEntityModel AS Artist JOIN ArtistPagesEntityModel ON ArtistPagesEntityModel.artistId = Artist.artistId WHERE ArtistPagesEntityModel.page = ? ORDER BY ArtistPagesEntityModel.rowId ASC";
    // Reserves one argument slot to match the one placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    // Watching both table names makes call() run again after a change to either table, so a new or
    // removed page link also triggers a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"ArtistEntityModel","ArtistPagesEntityModel"}, new Callable<List<ArtistEntityModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ArtistEntityModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          // Sized from the row count so the list does not grow while rows are added.
          final List<ArtistEntityModel> _result = new ArrayList<ArtistEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtistEntityModel _item;
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            // For example, a row ("a1", "Name", NULL) becomes ArtistEntityModel("a1", "Name",
            // null).
            _item = new ArtistEntityModel(_tmpArtistId,_tmpName,_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void updatePage(int page, List<ArtistEntityModel> entities) {
    // Any transactions opened inside super.updatePage nest within this one, so an error there
    // rolls back the whole update.
    __db.beginTransaction();
    try {
      super.updatePage(page,entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
