/*
 * Holds one orbit's identity, subscription status, room and subscriber counts and an optional
 * member list, and carries them between Android components through a hand-written Parcelable. The
 * companion factories build it from several GraphQL response shapes. Each factory copies id, name,
 * description and the status string, converts the status with toOrbitStatus, and fills the counts
 * and users from what that response offers, using zero, empty or null otherwise. The parcel holds
 * no field names, so writeToParcel and Creator.createFromParcel must keep the same field order.
 * The user list goes with a presence flag and a count, so that null and empty both survive the
 * round trip.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import app.activity.FullGaltaZa
import app.activity.GaltaZa
import app.graphql.OrbitMembershipInfoQuery
import app.graphql.OrbitRecommendationsQuery
import app.graphql.SearchOrbitsQuery
import app.graphql.UserOrbitsQuery
import io.lordarel.disco.data.models.domain.OrbitDomain.Status.Companion.toOrbitStatus

/**
 * A null users comes only from fromUserOrbitsQuery; the other factories give an empty list when no
 * members came back.
 */
data class OrbitDomain(
    val id: String,
    val name: String,
    val description: String,
    val status: Status,
    val totalRoomCount: Int,
    val liveRoomCount: Int,
    val subCount: Int,
    val users: List<UserDomain>?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrbitDomain> = Creator()

        /**
         * The user list here is a required argument, so users is never null; an empty argument
         * yields an empty list.
         */
        fun fromFullGaltaZa(
            response: FullGaltaZa,
            users: List<SearchOrbitsQuery.UserResult>
        ): OrbitDomain {
            return OrbitDomain(
                response.galtaZa.id,
                response.galtaZa.name,
                response.galtaZa.description,
                response.galtaZa.status.toOrbitStatus(),
                response.totalRoomCount,
                response.liveRoomCount,
                response.subCount,
                users.map {
                    UserDomain.fromApolloUserDetails(it.userDetails)
                }
            )
        }

        /**
         * This fragment carries no counts, so all three are set to 0 and users is empty, and a
         * zero here can't be told apart from an unknown count.
         */
        fun fromGaltaZa(
            response: GaltaZa
        ): OrbitDomain {
            return OrbitDomain(
                response.id,
                response.name,
                response.description,
                response.status.toOrbitStatus(),
                0, // totalRoomCount
                0, // liveRoomCount
                0, // subCount
                emptyList()
            )
        }

        /**
         * This query has no room counts, so both are 0; a missing users field or results list
         * becomes an empty list rather than null.
         */
        fun fromOrbitMembershipInfo(
            response: OrbitMembershipInfoQuery.Data
        ): OrbitDomain {
            val orbit = response.orbit

            return OrbitDomain(
                orbit.id,
                orbit.name,
                orbit.description,
                orbit.status.toOrbitStatus(),
                0, // totalRoomCount
                0, // liveRoomCount
                orbit.subCount,
                orbit.users?.results?.map { UserDomain.fromApolloUserDetails(it.userDetails) } ?: emptyList()
            )
        }

        /**
         * Users come from the search result wrapper rather than from the fragment, mapped the same
         * way as in fromRecommendationResponse.
         */
        fun fromSearchResponse(
            response: SearchOrbitsQuery.OrbitResult
        ): OrbitDomain {
            val fullGaltaZa = response.fullGaltaZa
            return OrbitDomain(
                fullGaltaZa.galtaZa.id,
                fullGaltaZa.galtaZa.name,
                fullGaltaZa.galtaZa.description,
                fullGaltaZa.galtaZa.status.toOrbitStatus(),
                fullGaltaZa.totalRoomCount,
                fullGaltaZa.liveRoomCount,
                fullGaltaZa.subCount,
                response.users?.results?.map {
                    UserDomain.fromApolloUserDetails(it.userDetails)
                } ?: emptyList()
            )
        }

        fun fromRecommendationResponse(
            response: OrbitRecommendationsQuery.OrbitRecommendation
        ): OrbitDomain {
            val fullGaltaZa = response.fullGaltaZa
            return OrbitDomain(
                fullGaltaZa.galtaZa.id,
                fullGaltaZa.galtaZa.name,
                fullGaltaZa.galtaZa.description,
                fullGaltaZa.galtaZa.status.toOrbitStatus(),
                fullGaltaZa.totalRoomCount,
                fullGaltaZa.liveRoomCount,
                fullGaltaZa.subCount,
                response.users?.results?.map {
                    UserDomain.fromApolloUserDetails(it.userDetails)
                } ?: emptyList()
            )
        }

        /**
         * This is the only factory that leaves users null, which writeToParcel encodes as a single
         * 0 flag.
         */
        fun fromUserOrbitsQuery(
            response: UserOrbitsQuery.UserOrbitsOrbit
        ): OrbitDomain {
            return OrbitDomain(
                response.orbitId,
                response.orbitName,
                response.orbitDescription,
                response.orbitStatus.toOrbitStatus(),
                response.totalRoomCount,
                response.liveRoomCount,
                response.subCount,
                null
            )
        }
    }

    class Creator : Parcelable.Creator<OrbitDomain> {
        override fun createFromParcel(parcel: Parcel): OrbitDomain {
            // Reads in the exact order writeToParcel wrote. Each readString()!! throws if a null
            // string comes back. Status.valueOf throws IllegalArgumentException for a name that is
            // not a constant, because status travels as its constant name, such as SUBSCRIBER, and
            // not as its tag.
            return OrbitDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else {
                    // After flag 1 come the count and that many user records. Two users read as 1,
                    // 2, record, record, while an empty list reads as 1, 0 and comes back empty,
                    // not null.
                    val arraySize = parcel.readInt()
                    val byteArray = ArrayList<UserDomain>(arraySize)

                    // UserDomain.CREATOR must consume exactly what UserDomain.writeToParcel wrote,
                    // or every later user and field misaligns.
                    repeat(arraySize) {
                        byteArray
                            .add(UserDomain.CREATOR.createFromParcel(parcel))
                    }

                    byteArray
                }
            )
        }

        override fun newArray(size: Int): Array<OrbitDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0
    }

    /**
     * This order is the wire format that Creator.createFromParcel reads back, so adding or moving
     * a field means the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(status.name)
        parcel.writeInt(totalRoomCount)
        parcel.writeInt(liveRoomCount)
        parcel.writeInt(subCount)
        // The separate flag int is what lets null and an empty list decode differently.
        if (users == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            users.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * tag is the string matched against status values in toOrbitStatus; parceling uses the
     * constant name instead.
     */
    enum class Status(val tag: String) {
        UNSUBSCRIBED("Unsubscribed"),
        SUBSCRIBER("Subscriber"),
        MODERATOR("Moderator"),
        OWNER("Owner"),
        ERROR("Did not fetch orbit status");

        companion object {
            /**
             * Tags are compared exactly and case-sensitively, in declaration order. A value like
             * "subscriber" or "Banned" yields ERROR rather than throwing.
             */
            fun String.toOrbitStatus(): Status {
                for (status in values()) {
                    if (status.tag == this)
                        return status
                }

                return ERROR
            }
        }
    }
}
