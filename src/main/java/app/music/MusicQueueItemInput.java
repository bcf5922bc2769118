/*
 * Value holder for a queue item addressed by a non-null uri string, with equality and hash taken
 * from the uri alone.
 */
package app.music;

import androidx.activity.result.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class MusicQueueItemInput {
    public final String uri;

    public MusicQueueItemInput(String uri) {
        // A null uri throws here, which lets hashCode call uri.hashCode with no check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public String toString() {
        return d_2.a(android.support.v4.media.b_2.a("MusicQueueItemInput(uri="), this.uri, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicQueueItemInput)) return false;

        MusicQueueItemInput that = (MusicQueueItemInput) other;

        if (!Intrinsics.areEqual(uri, that.uri)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
