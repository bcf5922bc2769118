/*
 * Holds one LiveStageData of StoreState, fixed at construction and exposed as a final field.
 */
package app.state;

import data.LiveStageData;
import store.StoreState;

import java.util.HashMap;

public final class StoreHolder {
    public final LiveStageData<StoreState> store;

    public StoreHolder(LiveStageData store) {
        new HashMap<>();
        this.store = store;
    }
}
