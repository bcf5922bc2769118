/*
 * Empty marker interface that declares no members to implement.
 */
package com.spotify.eventsender.eventsender;

public interface EventsMarker {}
