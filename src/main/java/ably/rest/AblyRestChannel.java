package ably.rest;

import io.ably.lib.types.AblyException;

public final class AblyRestChannel extends NextButtonState {

    /**
     * May throw AblyException from the superclass setup or from the channel lookup.
     */
    public AblyRestChannel(AblyRestClientHolder ablyClientHolder, String refId)
            throws AblyException {

        super(ablyClientHolder, refId);
        // Registers a channel under this name unless the client already has one.
        ablyClientHolder.channels.get(refId);
    }
}
