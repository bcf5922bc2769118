/*
 * Builds a flat notification model from a GraphQL activity query result: it pulls the subject
 * user's details, parses the update time and turns event-specific metadata into a map keyed by
 * EventDataField. fromQuery is the entry point, and parseEventData chooses a metadata branch by
 * the event name string.
 */
package io.lordarel.disco.data.models.domain

import app.activity.ActivityDetails

import app.graphql.ActivitiesQuery

import util.parseDate

import java.util.Date

data class NotificationDomain(
    val id: String,
    val userId: String,
    val photoUrl: String?,
    val fullName: String,
    val eventType: String,
    val time: Date,
    val isFollowing: Boolean,
    val eventData: Map<Companion.EventDataField, Any?>?
) {
    companion object {

        /**
         * A missing fullName becomes an empty string and a missing isFollowing becomes false,
         * while photoUrl stays nullable; time comes from parseDate on updatedAt.
         */
        fun fromQuery(activityQuery: ActivitiesQuery.ActivitiesActivity): NotificationDomain =
            activityQuery.let {
                // This object carries the follow status, and its userDetails supplies the id,
                // photo and name.
                val subjectUser = it.activityDetails.subjectUser.isFollowingUserDetails
                val userDetails = subjectUser.userDetails
                NotificationDomain(
                    id = it.activityDetails.id,
                    userId = userDetails.id,
                    photoUrl = userDetails.photoUrl,
                    fullName = userDetails.fullName ?: "",
                    eventType = it.activityDetails.event,
                    time = it.activityDetails.updatedAt.parseDate(),
                    isFollowing = subjectUser.isFollowing ?: false,
                    eventData = parseEventData(it.activityDetails)
                )
            }

        // A known event type always yields a map, even when its metadata is missing.
        private fun parseEventData(activity: ActivityDetails): Map<EventDataField, Any?>? =
            activity.eventData.let { ed ->
                when (activity.event) {
                    "Orbit" -> ed.onOrbitInviteActivityMetadata.let { metaData ->
                        mapOf(
                            Pair(EventDataField.ORBIT_ID, metaData?.orbit?.id),
                            Pair(EventDataField.ORBIT_NAME, metaData?.orbit?.name)
                        )
                    }
                    "RoomInvite" -> ed.onRoomInviteActivityMetadata.let { metaData ->
                        mapOf(
                            Pair(EventDataField.LIVE, metaData?.live ?: false),
                            Pair(EventDataField.ROOM_ID, metaData?.roomId),
                            Pair(EventDataField.TITLE, metaData?.title)
                        )
                    }
                    "WarmupStarted" -> ed.onWarmupStartedActivityMetadata.let { metaData ->
                        mapOf(
                            Pair(EventDataField.ROOM, metaData?.room ?: false),
                            Pair(EventDataField.ROOM_ID, metaData?.room?.roomDetails?.roomId),
                            Pair(EventDataField.TITLE, metaData?.room?.roomDetails?.title)
                        )
                    }
                    else -> null
                }
            }

        /**
         * Keys of eventData; which ones appear depends on the event: Orbit gives ORBIT_ID and
         * ORBIT_NAME, RoomInvite gives LIVE, ROOM_ID and TITLE, and WarmupStarted gives ROOM,
         * ROOM_ID and TITLE.
         */
        enum class EventDataField {
            LIVE,
            ROOM_ID,
            TITLE,
            ORBIT_ID,
            ORBIT_NAME,
            /**
             * Its value is the room object when present and false otherwise, so it is not always a
             * Boolean.
             */
            ROOM
        }
    }
}
