/*
 * Holds one activity-feed entry decoded by a Moshi-generated adapter, with the JSON "event" key
 * mapped onto eventType.
 */
package io.lordarel.disco.data.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.lordarel.disco.constants.NotificationEventType
import java.util.Date

@JsonClass(generateAdapter = true)
data class ActivityResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "subjectUser")
    val subjectUser: UserResponse,

    @Json(name = "subjectUserId")
    val subjectUserId: String,

    @Json(name = "event")
    val eventType: NotificationEventType,

    @Json(name = "eventData")
    val eventData: Map<String, Any>?,

    @Json(name = "isFollowing")
    var isFollowing: Boolean,

    @Json(name = "createdAt")
    val createdAt: Date,

    @Json(name = "updatedAt")
    val updatedAt: Date,
)
