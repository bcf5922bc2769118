/*
 * Empty interface extending protobuf lite's base interface; PublishEventsRequest exposes its
 * events through this type.
 */
package com.spotify.eventsender.gabo;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventEnvelopeOrBuilder extends MessageLiteOrBuilder {
}
