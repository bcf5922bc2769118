/*
 * Declares the storage operations for outcome events, LiveStageData channel records and a set of
 * unattributed ids, plus a call that clears the cache.
 */
package outcomes2;

import com.onesignal.o3_2;

import outcomes.OutcomeEvent;

import java.util.List;
import java.util.Set;

public interface OutcomeStore {

    /**
     * Takes a name and a list of cached events and returns a list of OutcomeEvent values; each
     * implementation decides how the name narrows the list.
     */
    List<OutcomeEvent> filterChannels(String name, List<OutcomeEvent> eventCacheItems);

    void saveOutcome(String notificationId, int outcomeId, LiveStageData channelData, o3_2 data);

    void saveChannel(LiveStageData channel);

    void updateChannel(LiveStageData channel);

    void deleteChannel(LiveStageData channel);

    List<LiveStageData> getChannels();

    /**
     * Returns the id set written by saveUnattributedIds.
     */
    Set<String> getUnattributedIds();

    void saveUnattributedIds(Set<String> outcomeIds);

    void clearCache();

}
