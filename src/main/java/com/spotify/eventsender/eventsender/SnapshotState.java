/*
 * Empty marker interface that declares no members, so implementing it adds no obligations.
 */
package com.spotify.eventsender.eventsender;

public interface SnapshotState {}
