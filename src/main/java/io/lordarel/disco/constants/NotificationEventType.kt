/*
 * The kinds of notification event, one of which is Unknown.
 */
package io.lordarel.disco.constants

enum class NotificationEventType {
    Follow,
    RoomInvite,
    Orbit,
    Join,
    Unknown,
    WarmupStarted
}
