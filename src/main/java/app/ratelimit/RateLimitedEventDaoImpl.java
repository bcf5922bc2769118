package app.ratelimit;

import android.database.Cursor;
import android.graphics.Path;

import b3.f_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.b0_2;
import jp.g0_2;

import km.d_2;

import lo.i_2;

import rx.core.k_2;

import wp.h_2;

import room.coroutines.a0_2;
import room.coroutines.y_2;

/**
 * Storage over y_2 for RateLimitedEvents. Only the insert, update and query members do real work;
 * the rest of the base type's members throw.
 */
public final class RateLimitedEventDaoImpl extends RateLimitedEventDao {

    public final y_2 database;

    public final RateLimitedEventInsertionAdapter insertionAdapter;

    public final RateLimitedEventUpdateAdapter updateAdapter;

    public RateLimitedEventDaoImpl(y_2 database) {
        this.database = database;
        this.insertionAdapter = new RateLimitedEventInsertionAdapter(database);
        this.updateAdapter = new RateLimitedEventUpdateAdapter(database);
    }

    @Override
    public void insertEntry(final RateLimitedEventEntity entry) {
        this.database.b();
        // q runs only if the insert returned normally, and m runs in finally on every path.
        this.database.c();
        try {
            this.insertionAdapter.e(entry);
            this.database.q();
        } finally {
            this.database.m();
        }
    }

    @Override
    public void updateEntry(final String eventName, final int count, final long timestamp) {
        this.database.b();
        // The statement comes from updateAdapter and goes back through updateAdapter.c in finally,
        // even when execution throws.
        f_2 _stmt = this.updateAdapter.a();
        // Indices follow the UPDATE placeholders: 1 is count, 2 is timestamp and 3 is eventName.
        _stmt.Z(1, count);
        _stmt.Z(2, timestamp);
        if (eventName == null) {
            _stmt.E0(3);
        } else {
            _stmt.z(3, eventName);
        }
        this.database.c();
        try {
            _stmt.H();
            this.database.q();
        } finally {
            this.database.m();
            this.updateAdapter.c(_stmt);
        }
    }

    @Override
    public void updateCounts(final Map<String, Integer> map) {
        // The whole base loop runs between c and m, with q reached only after every map entry is
        // handled. Each insertEntry or updateEntry call inside the loop nests its own c/q/m.
        this.database.c();
        try {
            super.updateCounts(map);
            this.database.q();
        } finally {
            this.database.m();
        }
    }

    @Override
    public List<RateLimitedEventEntity> getEvents() {
        // There is no ORDER BY, so list order is whatever the cursor yields. An empty table gives
        // an empty list.
        String _sql = "\n        SELECT * FROM RateLimitedEvents\n        ";
        final a0_2 _statement = a0_2.a(_sql, 0);
        this.database.b();
        final Cursor _result = this.database.p(_statement);
        try {
            // Column positions are looked up by name, so mapping does not depend on the column
            // order of SELECT *.
            final int _cursorIndexOfEventName = z2.b_2.a(_result, "eventName");
            final int _cursorIndexOfCount = z2.b_2.a(_result, "count");
            final int _cursorIndexOfTimestamp = z2.b_2.a(_result, "timestamp");
            // Sized to the cursor's row count, so filling it never grows the list.
            final List<RateLimitedEventEntity> _result2 = new ArrayList<>(_result.getCount());
            while (_result.moveToNext()) {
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
                RateLimitedEventEntity item = new RateLimitedEventEntity(_tmpEventName, _tmpCount, _tmpTimestamp);
                _result2.add(item);
            }
            return _result2;
        } finally {
            // The cursor is closed and the statement released on every path, including when
            // mapping a row throws.
            _result.close();
            _statement.release();
        }
    }

    @Override
    public RateLimitedEventEntity getEntry(final String eventName) {
        String _sql = "\n            SELECT *\n            FROM RateLimitedEvents\n            WHERE eventName = ?\n        ";
        final a0_2 _statement = a0_2.a(_sql, 1);
        if (eventName == null) {
            _statement.E0(1);
        } else {
            _statement.z(1, eventName);
        }
        this.database.b();
        final Cursor _result = this.database.p(_statement);
        try {
            final int _cursorIndexOfEventName = z2.b_2.a(_result, "eventName");
            final int _cursorIndexOfCount = z2.b_2.a(_result, "count");
            final int _cursorIndexOfTimestamp = z2.b_2.a(_result, "timestamp");
            final RateLimitedEventEntity _result2;
            // Only the first matching row is read; any further rows with the same name are
            // ignored.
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
    public void subscribeActual(k_2 observer) {
        throw new AbstractMethodError();
    }

    @Override
    public cp.b_2 create(d_2 scope) {
        throw new AbstractMethodError();
    }

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        throw new AbstractMethodError();
    }

    @Override
    public cp.a_2 createNamed(d_2 scope, String name) {
        throw new AbstractMethodError();
    }

    @Override
    public cp.k_2 createWithValue(d_2 scope, Object value) {
        throw new AbstractMethodError();
    }

    @Override
    public void onText(g0_2 socket, String text) {
        throw new AbstractMethodError();
    }

    @Override
    public void onClosing(g0_2 socket, int code, String reason) {
        throw new AbstractMethodError();
    }

    @Override
    public void onFailure(g0_2 socket, Throwable error) {
        throw new AbstractMethodError();
    }

    @Override
    public void onMessage(g0_2 socket, String text) {
        throw new AbstractMethodError();
    }

    @Override
    public void onBinaryMessage(g0_2 socket, h_2 bytes) {
        throw new AbstractMethodError();
    }

    @Override
    public void onOpen(g0_2 socket, b0_2 response) {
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
    public void onHandshake(gq.d_2 handshake) {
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
