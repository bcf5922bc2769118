/*
 * Stores the counts in the RateLimitedEvents table through Room. insertEntry goes through the
 * insertion adapter. updateEntry binds count, timestamp and name into the shared UPDATE statement.
 * getEvents and getEntry turn cursor rows into entities. updateCounts runs the base loop inside
 * one transaction, so every lookup and write for a map is committed or rolled back as a unit. The
 * remaining members throw AbstractMethodError.
 */
package app.ratelimit;

import android.database.Cursor;
import android.graphics.Path;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;

import kotlin.reflect.KClass;

import lo.i_2;

import io.reactivex.rxjava3.core.Observer;

import okio.ByteString;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class RateLimitedEventDaoImpl extends RateLimitedEventDao {

    /**
     * Every transaction and query in this class goes through this database, and both adapters are
     * built on it.
     */
    public final RoomDatabase database;

    public final RateLimitedEventInsertionAdapter insertionAdapter;

    /**
     * Shared statement: each use must pair acquire with release, or later callers cannot reuse it.
     */
    public final RateLimitedEventUpdateAdapter updateAdapter;

    public RateLimitedEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new RateLimitedEventInsertionAdapter(database);
        this.updateAdapter = new RateLimitedEventUpdateAdapter(database);
    }

    @Override
    public void insertEntry(final RateLimitedEventEntity entry) {
        // Room's check that no suspending transaction is active, so this blocking write does not
        // run inside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entry);
            // Without this mark, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateEntry(final String eventName, final int count, final long timestamp) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
        // Positions follow the UPDATE text: 1 is count, 2 is timestamp, 3 is eventName.
        _stmt.bindLong(1, count);
        _stmt.bindLong(2, timestamp);
        // Binding NULL makes the WHERE clause eventName = NULL, which matches no row in SQL, so
        // nothing changes.
        if (eventName == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, eventName);
        }
        this.database.beginTransaction();
        try {
            // If no row has this name, zero rows change and no error is raised; updateEntry never
            // inserts.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after the transaction ends, even on failure, so the pooled statement is always
            // handed back.
            this.updateAdapter.release(_stmt);
        }
    }

    @Override
    public void updateCounts(final Map<String, Integer> map) {
        // The transactions that insertEntry and updateEntry open nest inside this one. An
        // exception partway through the map therefore rolls back every earlier write from the same
        // call.
        this.database.beginTransaction();
        try {
            super.updateCounts(map);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<RateLimitedEventEntity> getEvents() {
        String _sql = "\n        SELECT * FROM RateLimitedEvents\n        ";
        // No placeholders in the query, so it is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _result = this.database.query(_statement);
        try {
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_result, "eventName");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_result, "count");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_result, "timestamp");
            // Sized to the cursor's row count so the list does not grow while rows are added.
            final List<RateLimitedEventEntity> _result2 = new ArrayList<>(_result.getCount());
            while (_result.moveToNext()) {
                final String _tmpEventName;
                // A NULL name is read as null here, but the entity constructor rejects null and
                // throws.
                if (_result.isNull(_cursorIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _result.getString(_cursorIndexOfEventName);
                }
                final int _tmpCount;
                _tmpCount = _result.getInt(_cursorIndexOfCount);
                final long _tmpTimestamp;
                _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp);
                RateLimitedEventEntity item = new RateLimitedEventEntity(_tmpEventName, _tmpCount, _tmpTimestamp);
                _result2.add(item);
            }
            return _result2;
        } finally {
            // Closes the cursor and releases the pooled query on both return and exception.
            _result.close();
            _statement.release();
        }
    }

    @Override
    public RateLimitedEventEntity getEntry(final String eventName) {
        String _sql = "\n            SELECT *\n            FROM RateLimitedEvents\n            WHERE eventName = ?\n        ";
        // One argument slot, for the eventName placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (eventName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, eventName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _result = this.database.query(_statement);
        try {
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_result, "eventName");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_result, "count");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_result, "timestamp");
            final RateLimitedEventEntity _result2;
            // Reads only the first matching row. No match returns null, and updateCounts takes
            // that as the signal to insert.
            if (_result.moveToFirst()) {
                final String _tmpEventName;
                if (_result.isNull(_cursorIndexOfEventName)) {
                    _tmpEventName = null;
                } else {
                    _tmpEventName = _result.getString(_cursorIndexOfEventName);
                }
                final int _tmpCount;
                _tmpCount = _result.getInt(_cursorIndexOfCount);
                final long _tmpTimestamp;
                _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp);
                _result2 = new RateLimitedEventEntity(_tmpEventName, _tmpCount, _tmpTimestamp);
            } else {
                _result2 = null;
            }
            return _result2;
        } finally {
            _result.close();
            _statement.release();
        }
    }

    // Members of the shared base type that this DAO does not provide.
    @Override
    public void subscribeActual(Observer observer) {
        // subscribe catches this Error as a Throwable: it reports it to RxJavaPlugins and then
        // throws NullPointerException("subscribeActual failed") with this as the cause.
        throw new AbstractMethodError();
    }

    @Override
    public cp.b_2 create(KClass scope) {
        throw new AbstractMethodError();
    }

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        throw new AbstractMethodError();
    }

    @Override
    public cp.a_2 createNamed(KClass scope, String name) {
        throw new AbstractMethodError();
    }

    @Override
    public cp.k_2 createWithValue(KClass scope, Object value) {
        throw new AbstractMethodError();
    }

    @Override
    public void onText(WebSocket socket, String text) {
        throw new AbstractMethodError();
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        throw new AbstractMethodError();
    }

    @Override
    public void onFailure(WebSocket socket, Throwable error) {
        throw new AbstractMethodError();
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        throw new AbstractMethodError();
    }

    @Override
    public void onBinaryMessage(WebSocket socket, ByteString bytes) {
        throw new AbstractMethodError();
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        throw new AbstractMethodError();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        throw new AbstractMethodError();
    }

    @Override
    public void onConnected() {
        throw new AbstractMethodError();
    }

    @Override
    public void onDisconnected() {
        throw new AbstractMethodError();
    }

    @Override
    public void onError(Exception error) {
        throw new AbstractMethodError();
    }

    @Override
    public void onTextMessage(String message) {
        throw new AbstractMethodError();
    }

    @Override
    public void onBufferMessage(ByteBuffer buffer) {
        throw new AbstractMethodError();
    }

    @Override
    public void onHandshake(okhttp3.Handshake handshake) {
        throw new AbstractMethodError();
    }

    @Override
    public void dispose() {
        throw new AbstractMethodError();
    }

    @Override
    public i_2 transform(i_2 value) {
        throw new AbstractMethodError();
    }

}
