/*
 * Stores channels and their placement on numbered pages in two Room tables, and reads them back
 * one page at a time. Channel rows go into ChannelEntityModel through one insertion adapter. Page
 * links, each a page number and a channelId, go into ChannelPagesEntityModel through another.
 * observeByPage joins the two tables on channelId, and deleteByPage removes only the link rows of
 * one page, leaving channel rows in place. Every method works on the single RoomDatabase passed to
 * the constructor.
 */
package corp.emojam.pancake.framework.data_sources.local.channels;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel;
import corp.emojam.pancake.framework.data_sources.local.models.ChannelPagesEntityModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelsDao_Impl extends ChannelsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert for every list it writes.
   */
  private final EntityInsertionAdapter<ChannelEntityModel> __insertionAdapterOfChannelEntityModel;

  private final EntityInsertionAdapter<ChannelPagesEntityModel> __insertionAdapterOfChannelPagesEntityModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPage;

  public ChannelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntityModel = new EntityInsertionAdapter<ChannelEntityModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key overwrite it
        // instead of failing, so inserting a known channel again refreshes its type, name and
        // image.
        return "INSERT OR REPLACE INTO `ChannelEntityModel` (`channelId`,`type`,`name`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntityModel value) {
        // Nullable strings are bound as SQL NULL explicitly. type is a primitive, so it is always
        // bound as a number.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
      }
    };
    this.__insertionAdapterOfChannelPagesEntityModel = new EntityInsertionAdapter<ChannelPagesEntityModel>(__db) {
      @Override
      public String createQuery() {
        // A link row ties one channelId to one page. The same OR REPLACE rule applies when a link
        // clashes with an existing one.
        return "INSERT OR REPLACE INTO `ChannelPagesEntityModel` (`page`,`channelId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelPagesEntityModel value) {
        stmt.bindLong(1, value.getPage());
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
      }
    };
    // Compiled once and shared. deleteByPage acquires it, binds the page and must release it when
    // done.
    this.__preparedStmtOfDeleteByPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChannelPagesEntityModel WHERE page = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ChannelEntityModel> models) {
    // Room's check that this blocking write is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
    // never reached and endTransaction rolls everything back, so no partial list is left behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntityModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPage(final List<ChannelPagesEntityModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelPagesEntityModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPage(final int page) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, page);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so the shared
      // statement is free for the next caller.
      __preparedStmtOfDeleteByPage.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChannelEntityModel>> observeByPage(final int page) {
    // Only link rows with exactly this page match. For example, page 2 returns the channels linked
    // to page 2 and nothing from page 1. Rows come in the link table's rowId order, that is, the
    // order the link rows were stored.
    final String _sql = "SELECT Channel.* FROM ChannelEntityModel AS Channel JOIN ChannelPagesEntityModel ON ChannelPagesEntityModel.channelId = Channel.channelId WHERE ChannelPagesEntityModel.page = ? ORDER BY ChannelPagesEntityModel.rowId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    // The Flowable re-runs the Callable whenever either listed table changes, so subscribers get a
    // fresh list after channel or page-link writes.
    return RxRoom.createFlowable(__db, false, new String[]{"ChannelEntityModel","ChannelPagesEntityModel"}, new Callable<List<ChannelEntityModel>>() {
      @Override
      public List<ChannelEntityModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // The list is sized from the row count. A page with no links gives an empty list, not an
          // error.
          final List<ChannelEntityModel> _result = new ArrayList<ChannelEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntityModel _item;
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item = new ChannelEntityModel(_tmpChannelId,_tmpType,_tmpName,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused on every re-run and is handed back to Room's pool only when this
      // Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updatePage(final int page, final List<ChannelEntityModel> models) {
    // Nothing from super.updatePage is kept unless it returns normally. An exception skips
    // setTransactionSuccessful, and endTransaction rolls back every write it made.
    __db.beginTransaction();
    try {
      super.updatePage(page, models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
