/*
 * Compile-time values shared across the app: fetch intervals, audio volume settings, server status
 * strings, intent actions, request and result codes, text prefixes and socket field names. Each
 * const val is copied into every place that uses it. The permission lists are plain vals, because
 * a List cannot be const, and they are built when the object is first accessed.
 */
package io.lordarel.disco.constants

import android.Manifest

object Constants {
    const val REMOTE_CONFIG_FETCH_INTERVAL_RELEASE = 60L
    const val REMOTE_CONFIG_FETCH_INTERVAL_DEBUG = 0L
    const val RETRY_COUNT = 1L
    const val SHARED_PREFERENCES_FILE = "preferences"
    const val CANNOT_REQUEST_TO_KICK_ADMIN = "cannot request to kick admin"
    const val NOT_MEMBER_CASYS_GROUP = "NOT_MEMBER_CASYS_GROUP"
    const val MAX_MIC_SENSITIVITY = 400
    const val AGORA_GET_USER_SUCCESS_RESULT = 0
    /**
     * These configure volume reports: the report interval, a smoothing level, and voice-activity
     * reporting, which is turned off.
     */
    const val AGORA_AUDIO_VOLUME_INDICATION_INTERVAL = 200
    const val AGORA_AUDIO_VOLUME_INDICATION_SMOOTH_LEVEL = 3
    const val AGORA_AUDIO_VOLUME_INDICATION_REPORT_VAD = false
    /**
     * The volume steps rise 0 < 16 < 40 < 90 < 140, even though NO_SOUND is declared last.
     */
    const val VERY_SMALL_SOUND = 16
    const val SMALL_SOUND = 40
    const val MEDIUM_SOUND = 90
    const val LARGE_SOUND = 140
    const val NO_SOUND = 0
    const val UPCOMING_ROOMS_LIMIT = 3
    const val LARGE_SPEAKING_CIRCLE = 28
    const val MEDIUM_SPEAKING_CIRCLE = 24
    const val SMALL_SPEAKING_CIRCLE = 14

    /**
     * Zero is never a valid Android resource ID, so this value can mean no drawable.
     */
    const val EMPTY_DRAWABLE = 0

    const val BIO_CHARACTER_LIMIT = 140

    /**
     * Only the string values count at runtime, and GEO_BLOCKED and SPOTIFY_PREMIUM_REQUIRED have
     * values that differ from their names.
     */
    const val GEO_BLOCKED = "JALTEVIA"
    const val EXISTING_USER = "EXISTING_USER"
    const val NEW_USER = "NEW_USER"
    const val VERIFICATION = "VERIFICATION"
    const val ROOM_BLOCKED = "ROOM_BLOCKED"
    const val SPOTIFY_UNLINKED = "SPOTIFY_UNLINKED"
    const val SPOTIFY_TOKEN_REQUIRED = "SPOTIFY_TOKEN_REQUIRED"
    const val SPOTIFY_TOKEN_INVALID = "SPOTIFY_TOKEN_INVALID"
    const val SPOTIFY_AUTH_REQUIRED = "SPOTIFY_AUTH_REQUIRED"
    const val SPOTIFY_PREMIUM_REQUIRED = "PREMIUM_REQUIRED"

    const val INTENT_START_ROOM_FROM_PUSH_NOTIFICATION = "start_room_from_push_notification"

    val STORAGE_PERMISSION_REQUEST = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * READ_MEDIA_IMAGES is defined only from API level 33, unlike READ_EXTERNAL_STORAGE above.
     */
    val READ_MEDIA_IMAGES = listOf(Manifest.permission.READ_MEDIA_IMAGES)

    val MICROPHONE_PERMISSION_REQUEST = listOf(Manifest.permission.RECORD_AUDIO)

    val BLUETOOTH_PERMISSION_REQUEST = listOf(Manifest.permission.BLUETOOTH_CONNECT)

    val SYSTEM_ALERT_WINDOW_REQUEST = listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

    const val STAGE_STRING = "stage"
    const val DEV_STRING = "dev"
    const val INVITE_FOLLOWERS_REQUEST_CODE = 1002

    const val PERMISSION_STORAGE_REQUEST_CODE = 666
    const val DEFAULT_PERMISSION_REQUEST_CODE = 626

    const val HIGH_BITMAP_QUALITY = 100
    const val LOW_BITMAP_QUALITY = 20
    /**
     * Dividing a byte count by KB_SIZE twice gives megabytes, e.g. 2,097,152 / 1024 / 1024 = 2.
     */
    const val KB_SIZE = 1024

    const val DEVICE_ID_DEFAULT = ""

    const val ERROR_BAD_REQUEST = 400
    /**
     * 1337 lies outside the 100 to 599 HTTP status range, so it cannot clash with a real status
     * such as 400.
     */
    const val ERROR_CODE_NO_CONNECTIVITY = 1337

    /**
     * These prefixes end in a colon so that text can follow them directly; HOST and PENDING do
     * not.
     */
    const val USER = "USER:"
    const val HOST = "Host"
    const val PENDING = "pending"
    const val ROOM = "ROOM:"

    const val ABLY = "ABLY:"
    const val BRANCH = "BRANCH:"
    const val DEEPLINK = "DEEPLINK:"
    const val ROOMCONTAINER = "ROOMCONTAINER:"
    const val SPLASH = "SPLASH:"

    const val INTENT_ACTION_UNMUTE = "unmute"
    const val INTENT_ACTION_MUTE = "mute"
    const val INTENT_ACTION_LEAVE_ROOM = "leave_room"
    const val INTENT_ACTION_ENTER_ROOM = "enter_room"
    const val INTENT_ACTION_SHOW_MEDIA = "show_media"
    const val DURATION_MINUTES_IN_ROOM_TO_DISPLAY_APP_REVIEW = 1L

    const val NOTIFICATION_CHANNEL_ID_MEDIA = "disco.room.media"
    /**
     * Posting again with this same ID replaces the notification on screen instead of adding a
     * second one.
     */
    const val NOTIFICATION_ID_ROOM_MEDIA = 1337


    /**
     * Result codes above Activity.RESULT_FIRST_USER (1) cannot clash with RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    const val CHANGE_PASSWORD_SUCCESS_RESULT_CODE = 1003

    const val MOVE_ROOM_ORBIT_SUCCESS_RESULT_CODE = 1004

    const val BRANCH_FEATURE_ROOM_SHARE = "RoomShare"

    const val BRANCH_FEATURE_UPCOMING_ROOM_SHARE = "FeedPriviVio"

    const val BRANCH_FEATURE_PROFILE_SHARE = "ProfileShare"

    const val POSITIVE_SCALE_VALUE = 1.0f
    const val NEGATIVE_SCALE_VALUE = -1.0f

    const val DEGREES_180 = 180f
    const val DEGREES_270 = 270f
    const val DEGREES_90 = 90f

    /**
     * In "<gif>x</gif>" the opening tag takes 5 characters, so the content starts at index 5.
     */
    const val GIF_OPENING_TAG = "<gif>"
    const val GIF_CLOSING_TAG = "</gif>"

    const val SOCKET_BODY_FIELD_ID = "id"
    const val SOCKET_BODY_FIELD_INITIATOR_USER_ID = "initiatorUserId"
    const val SOCKET_BODY_FIELD_USER_ID = "userId"
    const val SOCKET_BODY_FIELD_PHOTO_URL = "photoUrl"
    const val SOCKET_BODY_FIELD_FULL_NAME = "fullName"
    const val SOCKET_BODY_FIELD_ROOM_ID = "roomId"
    const val SOCKET_BODY_FIELD_NEW_OWNER_ID = "newOwnerId"
    const val SOCKET_BODY_FIELD_ACCEPTED = "accepted"
    const val SOCKET_BODY_FIELD_MESSAGE = "message"
    const val SOCKET_BODY_FIELD_ACTIVE_MIC = "activeMic"
    const val SOCKET_BODY_FIELD_SPEAKER_USER_ID = "speakerUserId"
    const val SOCKET_BODY_FIELD_LISTENER_USER_ID = "listenerUserId"
    const val SOCKET_BODY_FIELD_VERIFIED = "verified"

    // Spotify
    const val SPOTIFY_SCOPE_USER_READ_EMAIL = "user-read-email"
}
