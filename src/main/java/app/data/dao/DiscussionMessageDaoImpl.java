/*
 * Reads and writes the discussion_message table through Room. getMessagesByRoom builds a flow
 * whose Callable CoroutinesRoom.createFlow runs again after every change to the table, and each
 * run returns the room's messages oldest first by timestamp. insertAll writes a whole list inside
 * one transaction with a single reused statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.lordarel.disco.data.models.entities.DiscussionMessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * What Room generates for DiscussionMessageDao. The flow re-reads the room's messages whenever the
 * discussion_message table changes.
 */
public final class DiscussionMessageDaoImpl implements DiscussionMessageDao {
  private final RoomDatabase __db;

  public DiscussionMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<DiscussionMessageEntity>> getMessagesByRoom(final String roomId) {
    final String _sql = "SELECT * FROM discussion_message WHERE roomId = ? ORDER BY timestamp ASC";
    // Acquired once when the flow is built and shared by every rerun of the query, so it is
    // released in finalize rather than after a read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, roomId);
    // The flow watches the tables named in this array, so a write to any row of
    // discussion_message, even one in another room, triggers a fresh read.
    return CoroutinesRoom.Companion.createFlow(__db, false, new String[]{"discussion_message"}, new Callable<List<DiscussionMessageEntity>>() {
      @Override
      public List<DiscussionMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the loop, and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count; a room with no messages yields an empty list, not null.
          final List<DiscussionMessageEntity> _result = new ArrayList<DiscussionMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DiscussionMessageEntity(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfRoomId),
                _cursor.getString(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfFullName),
                _cursor.getString(_cursorIndexOfMessage),
                _cursor.getInt(_cursorIndexOfVerified) != 0,
                _cursor.getLong(_cursorIndexOfTimestamp)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<DiscussionMessageEntity> messages,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "INSERT OR REPLACE INTO `discussion_message` (`id`,`roomId`,`userId`,`fullName`,`message`,`verified`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
        // One compiled statement serves every item: each pass rebinds all seven indexes before
        // executeInsert, so no value carries over from the previous message.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // All messages commit together; if any insert throws, the transaction ends unsuccessfully
        // and none are kept. An empty list opens and commits a transaction that writes nothing.
        __db.beginTransaction();
        try {
          for (DiscussionMessageEntity _item : messages) {
            _stmt.bindString(1, _item.getId());
            _stmt.bindString(2, _item.getRoomId());
            _stmt.bindString(3, _item.getUserId());
            _stmt.bindString(4, _item.getFullName());
            _stmt.bindString(5, _item.getMessage());
            _stmt.bindLong(6, _item.getVerified() ? 1 : 0);
            _stmt.bindLong(7, _item.getTimestamp());
            // Because of OR REPLACE, two entries with the same id in one list leave the later one
            // stored.
            _stmt.executeInsert();
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Closed after the transaction ends, whether it succeeded or failed.
          _stmt.close();
        }
      }
    }, continuation);
  }
}
