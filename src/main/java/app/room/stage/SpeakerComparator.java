/*
 * Orders StageUsers by isHost in reverse natural order, because b's value is passed to
 * compareValues before a's.
 */
package app.room.stage;

import app.room.model.StageUser;

import java.util.Comparator;

public final class SpeakerComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StageUser) b).isHost, ((StageUser) a).isHost);
    }
}
