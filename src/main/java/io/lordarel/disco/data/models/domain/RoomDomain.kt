/*
 * Models a room in one of four lifecycle states (ended, live, warm-up, upcoming) as a sealed,
 * parcelable hierarchy, built from GraphQL results and network responses. Every public factory in
 * the companion funnels into a private create*Domain builder. Each builder copies fields from a
 * response and fills absent values with fixed defaults. Only the GetRoomQuery path picks the
 * subtype from lifecycleState at run time. The roomInfo property flattens any subtype into one
 * RoomInfo for code that ignores the state, and UpcomingRoom lazily builds and caches a clickable,
 * comma-separated list of host names.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.View
import app.activity.RoomDetails
import app.graphql.GetRoomQuery
import app.graphql.LiveRoomsQuery
import app.graphql.MyRoomsQuery
import app.graphql.RoomsInOrbitQuery
import app.graphql.TakeScheduleRoomToWarmupMutation
import app.graphql.TakeUpcomingRoomToLiveMutation
import app.graphql.TakeWarmupRoomLiveMutation
import graphql.UpcomingRoomByIdQuery
import app.graphql.PriviVioQuery
import app.graphql.UserUpcomingHostedRoomQuery
import io.lordarel.disco.constants.RoomContentType
import io.lordarel.disco.data.models.network.response.RoomResponse
import io.lordarel.disco.data.models.network.response.WarmUpRoomResponse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import util.parseDate
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * These are the lifecycle values as the server sends them. createDomain compares against equal
 * string literals, not these constants, so editing a constant alone doesn't change dispatch.
 */
const val ENDED_ROOM_LIFECYCLE = "ended"
const val LIVE_ROOM_LIFECYCLE = "live"
const val WARMUP_ROOM_LIFECYCLE = "warmup"

sealed class RoomDomain : Parcelable {

    /**
     * A new RoomInfo is built on every read, so changes to a room's var fields appear in the next
     * one. Ended and warm-up rooms carry no orbit, and ended rooms carry no host URIs. Only live
     * rooms pass hasOfferingsEnabled; the others get the false default. roomContentType is DEFAULT
     * in all four branches, whatever the room itself holds.
     */
    val roomInfo: RoomInfo
        get() = when (this) {
            is EndedRoom ->
                RoomInfo(
                    id = id, ownerId = ownerId, password = password,
                    title = title, subtitle = subtitle, orbitTitle = null, orbitId = null,
                    isFeatured = isFeatured, allowChat = allowChat, isRecording = isRecording,
                    atCapacity = atCapacity, createdAt = createdAt, isLiveOnSpotify = isLiveOnSpotify,
                    hasMusic = hasMusic, hostUris = null, roomContentType = RoomContentType.DEFAULT
                )
            is LiveRoom ->
                RoomInfo(
                    id = id, ownerId = ownerId, password = password,
                    title = title, subtitle = subtitle, orbitTitle = orbitTitle, orbitId = orbitId,
                    isFeatured = isFeatured, allowChat = allowChat, isRecording = isRecording,
                    atCapacity = atCapacity, createdAt = createdAt, isLiveOnSpotify = isLiveOnSpotify,
                    hasMusic = hasMusic, hostUris = hostUris, hasOfferingsEnabled = hasOfferingsEnabled,
                    roomContentType = RoomContentType.DEFAULT
                )
            is UpcomingRoom ->
                RoomInfo(
                    id = id, ownerId = ownerId, password = password,
                    title = title, subtitle = subtitle, orbitTitle = orbitTitle, orbitId = orbitId,
                    isFeatured = isFeatured, allowChat = allowChat, isRecording = isRecording,
                    atCapacity = atCapacity, createdAt = createdAt, isLiveOnSpotify = isLiveOnSpotify,
                    hasMusic = hasMusic, hostUris = hostUris,
                    roomContentType = RoomContentType.DEFAULT
                )
            is WarmUpRoom ->
                RoomInfo(
                    id = id, ownerId = ownerId, password = password,
                    title = title, subtitle = subtitle, orbitTitle = null, orbitId = null,
                    isFeatured = isFeatured, allowChat = allowChat, isRecording = isRecording,
                    atCapacity = atCapacity, createdAt = createdAt, isLiveOnSpotify = isLiveOnSpotify,
                    hasMusic = hasMusic, hostUris = hostUris, roomContentType = RoomContentType.DEFAULT
                )
        }

    @Parcelize
    data class EndedRoom(
        val id: String,
        var ownerId: String,
        val password: String?,
        var title: String,
        var subtitle: String,
        var isFeatured: Boolean,
        var allowChat: Boolean,
        var isRecording: Boolean,
        var atCapacity: Boolean,
        val createdAt: Date?,
        val isLiveOnSpotify: Boolean,
        val hasMusic: Boolean
    ) : RoomDomain()

    /**
     * listenerCount, totalUserCount and guestCount are copied from the response, not counted from
     * the speakers and listeners lists, so they can differ from those lists' sizes.
     */
    @Parcelize
    data class LiveRoom(
        val id: String,
        var ownerId: String,
        val password: String?,
        var title: String,
        var subtitle: String,
        var orbitTitle: String,
        var orbitId: String,
        var isFeatured: Boolean,
        var allowChat: Boolean,
        var isRecording: Boolean,
        var atCapacity: Boolean,
        val createdAt: Date?,
        val isLiveOnSpotify: Boolean,
        val hasMusic: Boolean,
        val speakers: List<UserDomain>,
        val listeners: List<UserDomain>,
        val listenerCount: Int,
        val totalUserCount: Int,
        val guestCount: Int,
        val hostUris: List<String>?,
        val startTime: Date?,
        val hasOfferingsEnabled: Boolean,
        val roomContentType: RoomContentType,
        val artistImageUri: String?,
        val artistName: String?
    ) : RoomDomain()

    /**
     * speakers is nullable because the WarmUpRoomResponse path sets it to null. The RoomDetails
     * path sets a list, which may be empty.
     */
    @Parcelize
    data class WarmUpRoom(
        val id: String,
        var ownerId: String,
        val password: String?,
        var title: String,
        var subtitle: String,
        var isFeatured: Boolean,
        var allowChat: Boolean,
        var isRecording: Boolean,
        var atCapacity: Boolean,
        val createdAt: Date?,
        val isLiveOnSpotify: Boolean,
        val hasMusic: Boolean,
        val speakers: List<UserDomain>?,
        val warmupAt: Date,
        val hostUris: List<String>?,
        val roomContentType: RoomContentType
    ) : RoomDomain() {
        companion object {
            /**
             * Fills what WarmUpRoomResponse lacks with fixed values: chat allowed, not featured,
             * not at capacity, no music, no speakers and DEFAULT content type.
             */
            private fun createWarmUpRoomDomain(response: WarmUpRoomResponse) =
                WarmUpRoom(
                    id = response.id,
                    ownerId = response.ownerId,
                    password = response.password,
                    title = response.title,
                    subtitle = response.subtitle,
                    allowChat = true,
                    isFeatured = false,
                    isRecording = response.doRecording,
                    createdAt = response.createdAt,
                    isLiveOnSpotify = false,
                    atCapacity = false,
                    hasMusic = false,
                    warmupAt = response.warmupAt,
                    speakers = null,
                    hostUris = response.hostUris,
                    roomContentType = RoomContentType.DEFAULT
                )

            fun fromWarmUpRoomResponse(response: WarmUpRoomResponse) =
                createWarmUpRoomDomain(response)
        }
    }

    /**
     * startDate is never null; when the schedule is missing from the response, the builder sets it
     * to time 0 ms.
     */
    @Parcelize
    data class UpcomingRoom(
        val id: String,
        var ownerId: String,
        val password: String?,
        var title: String,
        var subtitle: String,
        var orbitTitle: String,
        var orbitId: String,
        var isFeatured: Boolean,
        var allowChat: Boolean,
        var isRecording: Boolean,
        var atCapacity: Boolean,
        val createdAt: Date?,
        val isLiveOnSpotify: Boolean,
        val hasMusic: Boolean,
        val hosts: List<UserDomain>,
        var description: String,
        var isSubscribed: Boolean,
        val startDate: Date,
        val hostUris: List<String>?,
        val roomContentType: RoomContentType,
        val artistImageUri: String?,
        val artistName: String?
    ) : RoomDomain() {
        /**
         * Declared in the body, so it is left out of the Parcel and of equals, hashCode and copy.
         * A copied or unparcelled room starts with no cached string.
         */
        @IgnoredOnParcel
        private var cachedSpeakersSpannedString: SpannedString? = null

        /**
         * Joins host names with ", " and no limit (limit = -1, so truncated is never shown). Each
         * name gets its own ClickableSpan over its full length, the separators stay plain, and a
         * null fullName gives an empty piece. Example: hosts named "ab" and "cde" give "ab, cde"
         * with spans over 0–2 and 4–7. No hosts give an empty string.
         */
        private fun buildSpeakersSpannedString(click: (UserDomain) -> Unit): SpannedString =
            SpannedString(hosts.joinTo(
                SpannableStringBuilder(),
                transform = { user ->
                    SpannableString(user.fullName.orEmpty()).apply {
                        setSpan(object : ClickableSpan() {
                            // Each span captures its own user, so a tap reports the host whose
                            // name was hit.
                            override fun onClick(widget: View) = click(user)
                        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                },
                prefix = "",
                separator = ", ",
                postfix = "",
                limit = -1,
                truncated = "..."
            ))

        // The string is built once, with the first click action, and reused afterwards.
        val speakersClickableSpan: ((UserDomain) -> Unit) -> SpannedString get() = { click ->
            cachedSpeakersSpannedString ?: buildSpeakersSpannedString(click).also { cache ->
                cachedSpeakersSpannedString = cache
            }
        }
    }

    companion object {

        /**
         * Any lifecycleState other than live, warmup or ended, including unknown values, yields an
         * UpcomingRoom.
         */
        private fun createDomain(roomDetails: RoomDetails) =
            when (roomDetails.lifecycleState) {
                "live" -> createLiveRoomDomain(roomDetails)
                "warmup" -> createWarmUpRoomDomain(roomDetails)
                "ended" -> createEndedRoomDomain(roomDetails)
                else -> createUpcomingRoomDomain(roomDetails)
            }

        /**
         * Ended rooms keep no people, orbit or timing. A missing title or subtitle becomes an
         * empty string, allowChat defaults to true and the other nullable flags default to false.
         */
        private fun createEndedRoomDomain(roomDetails: RoomDetails) =
            EndedRoom(
                id = roomDetails.roomId,
                ownerId = roomDetails.ownerId,
                password = roomDetails.password,
                title = roomDetails.title ?: "",
                subtitle = roomDetails.subtitle ?: "",
                isRecording = roomDetails.doRecording,
                createdAt = roomDetails.createdAt.parseDate(),
                atCapacity = roomDetails.atCapacity ?: false,
                isFeatured = roomDetails.prioritized ?: false,
                allowChat = roomDetails.allowChat ?: true,
                isLiveOnSpotify = roomDetails.roomFeatures.isLiveOnMainApp,
                hasMusic = roomDetails.hasMusic ?: false
            )

        /**
         * Only the live-metadata fragment feeds speakers, listeners, counts and start time. If the
         * fragment is absent, the lists are empty, the counts are 0 and startTime is null.
         */
        private fun createLiveRoomDomain(roomDetails: RoomDetails): LiveRoom {
            val lifecycleMetadata = roomDetails.lifecycleMetadata.onLiveRoomMetadata

            val hosts = lifecycleMetadata?.speakers?.map { UserDomain.fromApolloUserDetails(it.userDetails) } ?: listOf()
            val listeners = lifecycleMetadata?.listeners?.map { UserDomain.fromApolloUserDetails(it.userDetails) } ?: listOf()

            // The artist image is chosen by the Euclidean distance of its size from 318x184. A
            // 320x180 image scores sqrt(4+16) ≈ 4.5 and beats a 640x360 one at about 367. On a
            // tie, the first image in the list wins.
            return LiveRoom(
                id = roomDetails.roomId,
                ownerId = roomDetails.ownerId,
                password = roomDetails.password,
                title = roomDetails.title ?: "",
                subtitle = roomDetails.subtitle ?: "",
                orbitTitle = roomDetails.orbit?.name ?: "",
                orbitId = roomDetails.orbit?.id ?: "",
                isRecording = roomDetails.doRecording,
                createdAt = roomDetails.createdAt.parseDate(),
                atCapacity = roomDetails.atCapacity ?: false,
                isFeatured = roomDetails.prioritized ?: false,
                allowChat = roomDetails.allowChat ?: true,
                hasMusic = roomDetails.hasMusic ?: false,
                listeners = listeners,
                speakers = hosts,
                listenerCount = lifecycleMetadata?.listenerCount ?: 0,
                totalUserCount = lifecycleMetadata?.totalUserCount ?: 0,
                guestCount = lifecycleMetadata?.guestCount ?: 0,
                hostUris = roomDetails.hostUris,
                startTime = lifecycleMetadata?.startedAt?.parseDate(),
                hasOfferingsEnabled = roomDetails.roomFeatures.hasOfferingsEnabled,
                roomContentType = RoomContentType.matchValue(roomDetails.roomFeatures.contentType),
                // Picks the artist image whose size is closest to 318x184.
                artistImageUri = roomDetails.artistDetails?.images?.minBy { image ->
                    sqrt((318.0 - image.width).pow(2.0) + (184.0 - image.height).pow(2.0))
                }?.url,
                isLiveOnSpotify = roomDetails.roomFeatures.isLiveOnMainApp,
                artistName = roomDetails.artistDetails?.name
            )
        }

        /**
         * Hosts, description and subscription come from the upcoming-metadata fragment. Without
         * it, the host list and description are empty and isSubscribed is false.
         */
        private fun createUpcomingRoomDomain(roomDetails: RoomDetails): UpcomingRoom {
            val lifecycleMetadata = roomDetails.lifecycleMetadata.onUpcomingRoomMetadata

            val hosts = lifecycleMetadata?.hosts?.map { UserDomain.fromApolloUserDetails(it.userDetails) } ?: listOf()

            // scheduledForSec is in seconds and Date takes milliseconds, hence the multiply by
            // 1000: 90 becomes 90000 ms. A missing value leaves time at 0 ms, not the current
            // time.
            val startTime = java.util.Date().apply { time = (lifecycleMetadata?.scheduledForSec?.toLong() ?: 0L) * 1000 }
            return UpcomingRoom(
                id = roomDetails.roomId,
                ownerId = roomDetails.ownerId,
                password = roomDetails.password,
                title = roomDetails.title ?: "",
                subtitle = roomDetails.subtitle ?: "",
                orbitTitle = roomDetails.orbit?.name ?: "",
                orbitId = roomDetails.orbit?.id ?: "",
                isRecording = roomDetails.doRecording,
                createdAt = roomDetails.createdAt.parseDate(),
                atCapacity = roomDetails.atCapacity ?: false,
                isFeatured = roomDetails.prioritized ?: false,
                allowChat = roomDetails.allowChat ?: true,
                hasMusic = roomDetails.hasMusic ?: false,
                hosts = hosts,
                isLiveOnSpotify = roomDetails.isLiveOnMainApp ?: false,
                description = lifecycleMetadata?.description ?: "",
                isSubscribed = lifecycleMetadata?.isSubscribed ?: false,
                startDate = startTime,
                hostUris = roomDetails.hostUris,
                roomContentType = RoomContentType.matchValue(roomDetails.roomFeatures.contentType),
                // Picks the artist image whose size is closest to 318x184.
                artistImageUri = roomDetails.artistDetails?.images?.minBy { image ->
                    sqrt((318.0 - image.width).pow(2.0) + (184.0 - image.height).pow(2.0))
                }?.url,
                artistName = roomDetails.artistDetails?.name
            )
        }

        /**
         * Reads the same upcoming-metadata fragment as createUpcomingRoomDomain, so speakers are
         * the scheduled hosts and warmupAt is the scheduled start. Orbit fields, description and
         * subscription state are dropped.
         */
        private fun createWarmUpRoomDomain(roomDetails: RoomDetails): WarmUpRoom {
            val lifecycleMetadata = roomDetails.lifecycleMetadata.onUpcomingRoomMetadata

            val hosts = lifecycleMetadata?.hosts?.map { UserDomain.fromApolloUserDetails(it.userDetails) } ?: listOf()

            // Uses the same seconds-to-milliseconds conversion; a missing schedule gives time 0
            // ms.
            val startTime = java.util.Date().apply { time = (lifecycleMetadata?.scheduledForSec?.toLong() ?: 0L) * 1000 }
            return WarmUpRoom(
                id = roomDetails.roomId,
                ownerId = roomDetails.ownerId,
                password = roomDetails.password,
                title = roomDetails.title ?: "",
                subtitle = roomDetails.subtitle ?: "",
                isRecording = roomDetails.doRecording,
                createdAt = roomDetails.createdAt.parseDate(),
                atCapacity = roomDetails.atCapacity ?: false,
                isFeatured = roomDetails.prioritized ?: false,
                allowChat = roomDetails.allowChat ?: true,
                hasMusic = roomDetails.hasMusic ?: false,
                isLiveOnSpotify = roomDetails.isLiveOnMainApp ?: false,
                speakers = hosts,
                warmupAt = startTime,
                hostUris = roomDetails.hostUris,
                roomContentType = RoomContentType.matchValue(roomDetails.roomFeatures.contentType)
            )
        }

        /**
         * Each overload fixes the resulting subtype by its argument type and ignores
         * lifecycleState. Kotlin chooses the overload at compile time from the declared response
         * type.
         */
        fun fromMutation(response: TakeWarmupRoomLiveMutation.GoLive) =
            createLiveRoomDomain(response.roomDetails)

        /**
         * This is the one entry that inspects lifecycleState, so it can return any of the four
         * subtypes.
         */
        fun fromQuery(response: GetRoomQuery.GetRoomRoom) = createDomain(response.roomDetails)

        fun fromMutation(response: TakeUpcomingRoomToLiveMutation.UpcomingToLive) =
            createLiveRoomDomain(response.roomDetails)

        fun fromQuery(response: LiveRoomsQuery.Room) =
            createLiveRoomDomain(response.roomDetails)

        fun fromMutation(response: TakeScheduleRoomToWarmupMutation.GoWarmup) =
            createWarmUpRoomDomain(response.roomDetails)

        fun fromQuery(response: MyRoomsQuery.PersonalRoom) =
            createLiveRoomDomain(response.roomDetails)

        fun fromQuery(response: PriviVioQuery.PriviVioRoom) =
            createUpcomingRoomDomain(response.roomDetails)

        fun fromQuery(response: RoomsInOrbitQuery.Room) =
            createLiveRoomDomain(response.roomDetails)

        /**
         * Returns null when no next upcoming room is given; otherwise it returns an UpcomingRoom.
         */
        fun fromQuery(response: UserUpcomingHostedRoomQuery.NextUpcomingRoom?) =
            response?.run { createUpcomingRoomDomain(response.roomDetails) }

        fun fromQuery(response: UpcomingRoomByIdQuery): UpcomingRoom = throw NullPointerException()

        /**
         * RoomResponse carries no people lists or most flags, so those get empty or default
         * values. feedListenerCount is stored as totalUserCount, while listenerCount stays 0.
         */
        private fun createLiveRoomDomain(response: RoomResponse) =
            LiveRoom(
                id = response.id,
                ownerId = response.ownerId,
                password = response.password,
                title = response.title,
                subtitle = response.subtitle,
                orbitTitle = response.orbitTitle,
                orbitId = response.orbitId,
                isRecording = response.doRecording,
                createdAt = response.createdAt,
                atCapacity = false,
                isFeatured = false,
                allowChat = true,
                hasMusic = false,
                listeners = listOf(),
                speakers = listOf(),
                listenerCount = 0,
                totalUserCount = response.feedListenerCount,
                guestCount = 0,
                hostUris = response.hostUris,
                startTime = null,
                hasOfferingsEnabled = response.roomFeatures.hasOfferingsEnabled,
                isLiveOnSpotify = false,
                roomContentType = RoomContentType.DEFAULT,
                artistName = null,
                artistImageUri = null
            )

        fun fromRoomResponse(response: RoomResponse) =
            createLiveRoomDomain(response)
    }
}
