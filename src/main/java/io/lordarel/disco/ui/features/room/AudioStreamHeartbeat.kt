/*
 * Heartbeat message carrying a single sequence number, serialized by a generated Moshi adapter.
 */
package io.lordarel.disco.ui.features.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioStreamHeartbeat(@Json(name = "sequenceNumber") val sequenceNumber: Int)
