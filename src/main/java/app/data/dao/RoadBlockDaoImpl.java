/*
 * Saves and loads road blocks in the roadblock table through Room. insert is a blocking write on
 * the caller's thread inside its own transaction. findById is a suspending read through
 * CoroutinesRoom.execute that rebuilds one RoadBlock from the first matching row.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.lordarel.disco.data.models.RoadBlock;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * What Room generates for RoadBlockDao.
 */
public final class RoadBlockDaoImpl implements RoadBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoadBlock> __insertionAdapterOfRoadBlock;

  public RoadBlockDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoadBlock = new EntityInsertionAdapter<RoadBlock>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders match the bind indexes below in order, with id first and required
        // last.
        return "INSERT OR REPLACE INTO `roadblock` (`id`,`version`,`title`,`message`,`buttonText`,`appUrl`,`required`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoadBlock value) {
        stmt.bindString(1, value.getId());
        // Every column is bound without a null branch; required is stored as 1 or 0.
        stmt.bindLong(2, value.getVersion());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getMessage());
        stmt.bindString(5, value.getButtonText());
        stmt.bindString(6, value.getAppUrl());
        stmt.bindLong(7, value.getRequired() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final RoadBlock roadBlock) {
    // Room checks here that this blocking write is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoadBlock.insert(roadBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findById(final String id, final Continuation<? super RoadBlock> continuation) {
    final String _sql = "SELECT * FROM roadblock WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Cancelling the caller's coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<RoadBlock>() {
      @Override
      public RoadBlock call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row with that id gives null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // version is read as an int, and required is true for any nonzero value.
          return new RoadBlock(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "required")) != 0);
        } finally {
          _cursor.close();
          // The pooled query is released after its single run.
          _statement.release();
        }
      }
    }, continuation);
  }
}
