/*
 * Holds one orbit's identity, text, subscriber and room counts and nullable timestamps; status is
 * the only field that can be reassigned after construction.
 */
package io.lordarel.disco.data.models

import java.util.Date

data class Orbit(val id: String,
                 val name: String,
                 val description: String?,
                 val type: String?,
                 val subCount: Int,
                 val totalRoomCount: Int,
                 val liveRoomCount: Int,
                 var status: String,
                 val createdAt: Date?,
                 val updatedAt: Date?,
                 val deletedAt: Date?)
