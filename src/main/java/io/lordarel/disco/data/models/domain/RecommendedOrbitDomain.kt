/*
 * Holds one recommended orbit (id, name, description, subCount) and carries it between Android
 * components as a Parcel. The companion maps a GraphQL first-time recommendation into it, and
 * writeToParcel and the nested Creator must agree on field order.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import app.graphql.OnboardingOrbitRecommendationsQuery.OrbitFirstTimeRecommendation
import feed.modules.HostControlState

data class RecommendedOrbitDomain(
    val id: String,
    val name: String,
    val description: String,
    val subCount: Int,
) : Parcelable, HostControlState {


    /**
     * Writes the fields in the order id, name, description, subCount. createFromParcel reads them
     * back in that same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(subCount)
    }

    override fun describeContents() = 0

    companion object {

        fun fromFirstTimeRecommendationsResponse(response: OrbitFirstTimeRecommendation) =
            RecommendedOrbitDomain(response.id, response.name, response.description, response.subCount)

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedOrbitDomain> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendedOrbitDomain> {

        override fun createFromParcel(parcel: Parcel): RecommendedOrbitDomain {
            return RecommendedOrbitDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecommendedOrbitDomain?> {
            return arrayOfNulls(size)
        }
    }
}
