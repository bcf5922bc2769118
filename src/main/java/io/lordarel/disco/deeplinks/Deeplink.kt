/*
 * Models deeplink destinations as a serializable sealed hierarchy; each subtype's SerialName is
 * written as its type discriminator, and destinations that need a target carry an id string.
 */
package io.lordarel.disco.deeplinks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, kotlinx.serialization discovers its subclasses at compile time, so
 * no polymorphic module registration is needed.
 */
@Serializable
sealed class Deeplink {

    @Serializable
    @SerialName("home")
    object Home : Deeplink()

    @Serializable
    @SerialName("settings")
    object Settings : Deeplink()

    @Serializable
    @SerialName("schedule")
    object Schedule : Deeplink()

    @Serializable
    @SerialName("user")
    class User(
        val userId: String,
    ) : Deeplink()

    @Serializable
    @SerialName("profile")
    class Profile(
        val userId: String,
    ) : Deeplink()

    @Serializable
    @SerialName("room")
    class Room(
        val roomId: String,
    ) : Deeplink()
}
