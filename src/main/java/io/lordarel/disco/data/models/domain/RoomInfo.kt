/*
 * Carries the state-independent fields of a room, as produced by RoomDomain.roomInfo, and writes
 * them to and reads them from a Parcel by hand. writeToParcel and CREATOR.createFromParcel walk
 * the fields in one fixed order with matching types. Adding, removing or reordering a field must
 * therefore be done in both places, or every later field is misread.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import io.lordarel.disco.constants.RoomContentType
import java.util.Date

data class RoomInfo(
    val id: String,
    val ownerId: String,
    val password: String?,
    val title: String,
    val subtitle: String,
    val orbitTitle: String?,
    val orbitId: String?,
    val isFeatured: Boolean,
    val allowChat: Boolean,
    val isRecording: Boolean,
    val atCapacity: Boolean,
    val createdAt: Date?,
    val isLiveOnSpotify: Boolean,
    val hasMusic: Boolean,
    val hostUris: List<String?>?,
    val hasOfferingsEnabled: Boolean = false,
    val roomContentType: RoomContentType,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ownerId)
        parcel.writeString(password)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(orbitTitle)
        parcel.writeString(orbitId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFeatured) 1 else 0)
        parcel.writeInt(if (allowChat) 1 else 0)
        parcel.writeInt(if (isRecording) 1 else 0)
        parcel.writeInt(if (atCapacity) 1 else 0)
        // The Date is written with Java serialization, which also handles a null createdAt.
        parcel.writeSerializable(createdAt)
        parcel.writeInt(if (isLiveOnSpotify) 1 else 0)
        parcel.writeInt(if (hasMusic) 1 else 0)
        parcel.writeStringList(hostUris)
        parcel.writeInt(if (hasOfferingsEnabled) 1 else 0)
        // The enum is stored by name, so valueOf throws IllegalArgumentException if the name read
        // back matches no current RoomContentType constant.
        parcel.writeString(roomContentType.name)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            // The !! reads match the non-null properties id, ownerId, title and subtitle; a null
            // at those positions throws NullPointerException.
            val id = parcel.readString()!!
            val ownerId = parcel.readString()!!
            val password = parcel.readString()
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val orbitTitle = parcel.readString()
            val orbitId = parcel.readString()
            val isFeatured = parcel.readInt() != 0
            val allowChat = parcel.readInt() != 0
            val isRecording = parcel.readInt() != 0
            val atCapacity = parcel.readInt() != 0
            val createdAt = parcel.readSerializable() as Date?
            val isLiveOnSpotify = parcel.readInt() != 0
            val hasMusic = parcel.readInt() != 0
            // Returns null when the list was written as null, matching the nullable hostUris.
            val hostUris = parcel.createStringArrayList()
            val hasOfferingsEnabled = parcel.readInt() != 0
            val roomContentType = RoomContentType.valueOf(parcel.readString()!!)

            return RoomInfo(
                id,
                ownerId,
                password,
                title,
                subtitle,
                orbitTitle,
                orbitId,
                isFeatured,
                allowChat,
                isRecording,
                atCapacity,
                createdAt,
                isLiveOnSpotify,
                hasMusic,
                hostUris,
                hasOfferingsEnabled = hasOfferingsEnabled,
                roomContentType = roomContentType
            )
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
