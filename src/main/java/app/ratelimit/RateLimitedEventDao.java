/*
 * Keeps a per-event-name count with a timestamp through abstract insert, update and lookup methods
 * that subclasses implement. updateCounts combines them into one pass that adds unseen names and
 * rewrites changed counts; it opens no transaction itself, so a subclass must add one if the
 * writes should succeed or fail together. The class also declares abstract socket, stream and
 * factory members. Its subscribe wrapper passes failures of subscribeActual to RxJavaPlugins
 * before rethrowing.
 */
package app.ratelimit;

import android.graphics.Path;

import util.ButtonSizeHelper;

import fq.f_2;
import fq.i_2;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.WebSocket;

import ub.d_2;

import io.reactivex.rxjava3.core.Observer;

import okio.ByteString;

public abstract class RateLimitedEventDao implements d_2 {
    public abstract void insertEntry(RateLimitedEventEntity entry);

    public abstract void updateEntry(String eventName, int count, long timestamp);

    /**
     * For each map entry, looks up the stored row: if there is none, inserts one with
     * ButtonSizeHelper.now(); if the count differs, rewrites count and time; if it is equal,
     * leaves the row and its old timestamp untouched. Example: stored {a=3} and map {a=3, b=1}
     * inserts only b.
     */
    public void updateCounts(Map<String, Integer> map) {
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            Integer count = entry.getValue();
            // A null map value throws NullPointerException here on unboxing, before any write for
            // that key.
            int countValue = count.intValue();
            RateLimitedEventEntity eachdefault = getEntry(key);
            if (eachdefault == null) {
                insertEntry(new RateLimitedEventEntity(key, countValue, ButtonSizeHelper.now()));
                // Skips the comparison below, since a newly inserted row already has the wanted
                // count.
                continue;
            }
            if (eachdefault.count != countValue) {
                updateEntry(key, countValue, ButtonSizeHelper.now());
            }
        }
    }

    public abstract List<RateLimitedEventEntity> getEvents();

    public abstract RateLimitedEventEntity getEntry(String eventName);

    // Rejects a null observer; unexpected failures of subscribeActual surface as a NullPointerException.
    public void subscribe(Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The original throwable reaches the plugin error handler first; only then is it
            // wrapped. A NullPointerException from subscribeActual is rethrown as is, without this
            // step.
            RxJavaPlugins.onError(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    public abstract void subscribeActual(Observer observer);

    public abstract cp.b_2 create(kotlin.reflect.KClass scope);

    public abstract Path getPath(float startX, float startY, float endX, float endY);

    public abstract cp.a_2 createNamed(kotlin.reflect.KClass scope, String name);

    public abstract cp.k_2 createWithValue(kotlin.reflect.KClass scope, Object value);

    public abstract void onText(WebSocket socket, String text);

    public abstract void onClosing(WebSocket socket, int code, String reason);

    public abstract void onFailure(WebSocket socket, Throwable error);

    public abstract void onMessage(WebSocket socket, String text);

    public abstract void onBinaryMessage(WebSocket socket, ByteString bytes);

    public abstract void onOpen(WebSocket socket, Response response);

    public abstract void onClose(int code, String reason, boolean remote);

    public abstract void onConnected();

    public abstract void onDisconnected();

    public abstract void onError(Exception error);

    public abstract void onTextMessage(String message);

    public abstract void onBufferMessage(ByteBuffer buffer);

    public abstract void onHandshake(okhttp3.Handshake handshake);

    /**
     * Casts source to fq.h_2 before wrapping it in i_2, so any other f_2 fails with
     * ClassCastException before target.a runs.
     */
    public void forward(zp.b_2 target, f_2 source) {
        target.a(new i_2((fq.h_2) source));
    }

    public abstract void dispose();

    public abstract lo.i_2 transform(lo.i_2 value);
}
