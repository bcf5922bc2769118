/*
 * Represents one chat message in a room, built either from a live socket message or from a stored
 * entity, and carried between Android components through a Parcel. Both factories turn a
 * millisecond count into a Date. The Parcel path writes and reads the fields in the fixed order
 * userId, roomId, message, fullName, verified, timestamp, so writeToParcel and Creator must change
 * together.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import io.lordarel.disco.data.models.entities.DiscussionMessageEntity
import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage
import java.util.Date

data class DiscussionMessageDomain(
    val userId: String,
    val roomId: String,
    val message: String,
    val fullName: String,
    val verified: Boolean,
    val timestamp: Date,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(roomId)
        out.writeString(message)
        out.writeString(fullName)
        // Stores the Boolean as 1 or 0. createFromParcel treats any nonzero int as true.
        out.writeInt(if (verified) 1 else 0)
        // Written as a Serializable. createFromParcel casts it back to a non-null Date, so a null
        // value would fail on read.
        out.writeSerializable(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussionMessageDomain> =
            Creator()

        /**
         * serverTimeMs is passed to Date(long) as milliseconds since the epoch. For example, 1000
         * gives one second after 1970-01-01T00:00Z.
         */
        fun fromChatClientSocketDiscussionMessage(
            chatClientSocketDiscussionMessage: ChatClientSocketDiscussionMessage
        ): DiscussionMessageDomain {
            return DiscussionMessageDomain(
                userId = chatClientSocketDiscussionMessage.userId,
                fullName = chatClientSocketDiscussionMessage.fullName,
                message = chatClientSocketDiscussionMessage.message,
                verified = chatClientSocketDiscussionMessage.verified,
                roomId = chatClientSocketDiscussionMessage.roomId,
                timestamp = Date(chatClientSocketDiscussionMessage.serverTimeMs)
            )
        }

        /**
         * The entity's timestamp is passed to Date(long) as milliseconds since the epoch, so
         * stored and live messages produce comparable Dates.
         */
        fun fromEntity(discussionMessageEntity: DiscussionMessageEntity): DiscussionMessageDomain {
            return DiscussionMessageDomain(
                userId = discussionMessageEntity.userId,
                fullName = discussionMessageEntity.fullName,
                message = discussionMessageEntity.message,
                verified = discussionMessageEntity.verified,
                roomId = discussionMessageEntity.roomId,
                timestamp = Date(discussionMessageEntity.timestamp)
            )
        }
    }

    class Creator : Parcelable.Creator<DiscussionMessageDomain> {
        /**
         * Each string uses !!, so a parcel that holds a null for any of the four strings throws a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): DiscussionMessageDomain {
            return DiscussionMessageDomain(
                userId = parcel.readString()!!,
                roomId = parcel.readString()!!,
                message = parcel.readString()!!,
                fullName = parcel.readString()!!,
                verified = parcel.readInt() != 0,
                timestamp = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<DiscussionMessageDomain?> {
            return arrayOfNulls(size)
        }
    }
}
