/*
 * Keeps moments and their placement on numbered pages in two Room tables. It writes them, looks
 * one moment up by id, and streams moments page by page. Moment rows go to MomentEntityModel and
 * page links, each a page number and a momentId, go to MomentsPageEntityModel. Each link table is
 * filled through its own insertion adapter. observeByPage joins the two on momentId. Unlike the
 * channel variant, it returns every page up to the requested one, which suits a list that grows as
 * more pages load. updatePage wraps the superclass logic in one transaction so its writes land
 * together or not at all.
 */
package corp.emojam.pancake.framework.data_sources.local.moments.daos;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.MomentsPageEntityModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MomentsDao_Impl extends MomentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MomentEntityModel> __insertionAdapterOfMomentEntityModel;

  private final EntityInsertionAdapter<MomentsPageEntityModel> __insertionAdapterOfMomentsPageEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPage;

  public MomentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMomentEntityModel = new EntityInsertionAdapter<MomentEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a unique key into an overwrite, so storing a known moment
        // again refreshes its name and queryUrl instead of throwing.
        return "INSERT OR REPLACE INTO `MomentEntityModel` (`momentId`,`name`,`queryUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentEntityModel value) {
        // Each nullable string is bound as SQL NULL when absent. The three positions match the
        // column order of the query above.
        if (value.getMomentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMomentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getQueryUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQueryUrl());
        }
      }
    };
    this.__insertionAdapterOfMomentsPageEntityModel = new EntityInsertionAdapter<MomentsPageEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Links a momentId to a page. A clash with an existing link replaces it.
        return "INSERT OR REPLACE INTO `MomentsPageEntityModel` (`page`,`momentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentsPageEntityModel value) {
        stmt.bindLong(1, value.getPage());
        if (value.getMomentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMomentId());
        }
      }
    };
    // Shared delete statement. Callers acquire it, bind the page, execute and then release it.
    this.__preparedStmtOfDeleteByPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MomentsPageEntityModel WHERE page = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<MomentEntityModel> models) {
    // Room's check that this blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. A failure on any row leaves setTransactionSuccessful
    // unreached, so endTransaction discards the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMomentEntityModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPage(final List<MomentsPageEntityModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMomentsPageEntityModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPage(final int page) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in the finally block.
    // This keeps the shared instance from being handed out twice, and it is returned even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPage.acquire();
    int _argIndex = 1;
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
  public Single<MomentEntityModel> fetchByMomentId(final String momentId) {
    final String _sql = "SELECT * FROM MomentEntityModel WHERE momentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, momentId = NULL matches no row, so a null id always ends
    // in the empty-result error below.
    if (momentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, momentId);
    }
    // Each subscription runs the query once. This Single does not watch the tables and does not
    // re-emit when rows change.
    return RxRoom.createSingle(new Callable<MomentEntityModel>() {
      @Override
      public MomentEntityModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "momentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQueryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "queryUrl");
          final MomentEntityModel _result;
          // Only the first row is read. Any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMomentId;
            _tmpMomentId = _cursor.getString(_cursorIndexOfMomentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQueryUrl;
            _tmpQueryUrl = _cursor.getString(_cursorIndexOfQueryUrl);
            _result = new MomentEntityModel(_tmpMomentId,_tmpName,_tmpQueryUrl);
          } else {
            _result = null;
          }
          // When no row is found, the Single fails with EmptyResultSetException instead of
          // emitting null. Subscribers must handle that error for ids that are not yet stored.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query lives as long as this Callable and is returned to Room's pool when it is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MomentEntityModel>> observeByPage(final int page) {
    // The filter page <= ? collects every page up to the one given. For example, binding 3 returns
    // the moments of pages 1, 2 and 3, and of any lower page numbers. Rows are sorted by page
    // first and then by link rowId, so page 1 comes first, each page in stored order.
    final String _sql = "SELECT Moment.* FROM MomentEntityModel AS Moment JOIN MomentsPageEntityModel ON MomentsPageEntityModel.momentId = Moment.momentId WHERE MomentsPageEntityModel.page <= ? ORDER BY MomentsPageEntityModel.page ASC, MomentsPageEntityModel.rowId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    // Re-queried whenever MomentEntityModel or MomentsPageEntityModel is invalidated, so deleting
    // or inserting a page's links pushes a new accumulated list.
    return RxRoom.createFlowable(__db, false, new String[]{"MomentEntityModel","MomentsPageEntityModel"}, new Callable<List<MomentEntityModel>>() {
      @Override
      public List<MomentEntityModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "momentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQueryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "queryUrl");
          // The list is sized from the cursor's row count. When no page up to the bound one has
          // links, the result is an empty list.
          final List<MomentEntityModel> _result = new ArrayList<MomentEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentEntityModel _item;
            final String _tmpMomentId;
            _tmpMomentId = _cursor.getString(_cursorIndexOfMomentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQueryUrl;
            _tmpQueryUrl = _cursor.getString(_cursorIndexOfQueryUrl);
            _item = new MomentEntityModel(_tmpMomentId,_tmpName,_tmpQueryUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updatePage(final int page, final List<MomentEntityModel> models) {
    // There is no suspending-transaction check here. The transaction simply wraps
    // super.updatePage, and an exception from it skips setTransactionSuccessful, so endTransaction
    // rolls back every write it made.
    __db.beginTransaction();
    try {
      super.updatePage(page, models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
