package io.lordarel.disco.data.models.domain

/**
 * Room lifecycle values, kept as plain strings rather than an enum.
 */
const val ENDED_ROOM_LIFECYCLE = "ended"
const val LIVE_ROOM_LIFECYCLE = "live"
const val WARMUP_ROOM_LIFECYCLE = "warmup"
