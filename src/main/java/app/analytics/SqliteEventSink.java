/*
 * Persists each sent event message as serialized bytes in the frozen_event table. Writes run on a
 * single background thread, so inserts happen one at a time in send order. send() and close()
 * coordinate through a lock on the executor, and inserts and the final close lock the database
 * object. close() drains queued writes, then shuts down the lifecycle object and closes the
 * database.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.heapanalytics.android.internal.EventProtos$Message;

import heap.ExceptionForwardingThreadFactory;
import heap.MessageSink;
import heap.Shutdownable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class SqliteEventSink implements MessageSink {
    public final com.heapanalytics.android.internal.i_2 eventDatabase;
    public final ExecutorService writer;
    public final Shutdownable lifecycle;

    public SqliteEventSink(final com.heapanalytics.android.internal.i_2 eventDatabase, Shutdownable lifecycle) {
        this.eventDatabase = eventDatabase;
        this.lifecycle = lifecycle;
        this.writer = Executors.newSingleThreadExecutor(new ExceptionForwardingThreadFactory());
        ((EditProfileFormState)this.lifecycle).start();
    }

    @Override
    public void send(final EventProtos$Message message) {
        Runnable write = new Runnable() {
            @Override
            public final void run() {
                com.heapanalytics.android.internal.i_2 database = SqliteEventSink.this.eventDatabase;
                com.heapanalytics.__shaded__.com.google.protobuf.a_2 serialized = message;
                // close() takes the same lock, so the database is not closed in the middle of an
                // insert.
                synchronized(database) {
                    Log.d("HeapEventDB", "Saving event into SQLLite.");
                    SQLiteDatabase db = database.b.getWritableDatabase();
                    ContentValues event = new ContentValues();
                    event.put("data", serialized.f());
                    // insert returns -1 on failure, which is then logged as the id.
                    long id = db.insert("frozen_event", (String)null, event);
                    Log.d("HeapEventDB", "Saved event into db with id: " + id);
                    database.a();
                }
            }
        };

        synchronized (this.writer) {
            // Checking isShutdown under the lock close() shuts down with drops later sends instead
            // of letting execute throw RejectedExecutionException.
            if (!this.writer.isShutdown()) {
                this.writer.execute(write);
            }

        }
    }

    @Override
    public synchronized void close() {
        Log.d("HeapSQLitePersist", "Flushing events to storage and closing.");
        synchronized(this.writer) {
            this.writer.shutdown();
        }

        try {
            // Waits up to 100000 seconds for queued inserts; an interrupt is only logged and
            // closing continues.
            this.writer.awaitTermination(100000L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.d("HeapSQLitePersist", "Executor interrupted prior to termination: " + e);
        }

        this.lifecycle.shutdown();
        com.heapanalytics.android.internal.i_2 db = this.eventDatabase;
        synchronized(db) {
            db.b.close();
        }

        Log.d("HeapSQLitePersist", "Finished closing.");
    }
}
