/*
 * Serializable push-notification payloads, one subclass per kind; every kind but InviteToOrbit
 * carries a room id, and InviteToOrbit keeps only inviterName as a property.
 */
package io.lordarel.disco.utils

import java.io.Serializable

sealed class PushNotification : Serializable {

    class InviteToOrbit(val inviterName: String, orbitId: String) : PushNotification()
    class InviteToRoom(val roomId: String) : PushNotification()
    class NewRoom(val roomId: String) : PushNotification()
    class RequestToSpeak(val roomId: String, val inviterName: String) : PushNotification()
    class InviteToSpeak(val roomId: String, val inviterName: String) : PushNotification()
}
