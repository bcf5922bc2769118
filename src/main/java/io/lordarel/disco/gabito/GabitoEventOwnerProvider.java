// Stand-in for the app's gabito event-owner provider (it names the user events are sent for, to the maker's internal
// event-sender library, not to be had). It only keeps the repository the application component gives it.
package io.lordarel.disco.gabito;

import app.chat.CurrentUserRepository;

public final class GabitoEventOwnerProvider {
    private final CurrentUserRepository currentUserRepository;

    public GabitoEventOwnerProvider(CurrentUserRepository currentUserRepository) {
        this.currentUserRepository = currentUserRepository;
    }
}
