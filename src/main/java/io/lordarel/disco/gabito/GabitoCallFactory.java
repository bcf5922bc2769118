// Stand-in for the app's gabito call factory (it builds the event sender's authenticated calls for the maker's
// internal event-sender library, not to be had). It only keeps the session store the application component gives it.
package io.lordarel.disco.gabito;

import app.chat.PreferenceStore;

public final class GabitoCallFactory {
    private final PreferenceStore sessionRepository;

    public GabitoCallFactory(PreferenceStore sessionRepository) {
        this.sessionRepository = sessionRepository;
    }
}
