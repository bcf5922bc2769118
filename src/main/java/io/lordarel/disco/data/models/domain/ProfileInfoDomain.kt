/*
 * Groups a user's profile figures: subscribed orbits, follow counts, an optional YouTube channel,
 * affiliate details and an optional Spotify URI. It writes these to and reads them from an Android
 * Parcel by hand. Each nullable list or object is preceded by a 0/1 presence int, and each list
 * also by its size, so createFromParcel must read in the same order writeToParcel writes. Nested
 * orbit and affiliate entries are handled by their own creators and writeToParcel, so any change
 * in their layout shifts every field read after them.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProfileInfoDomain(
    var subscribedOrbits: List<OrbitDomain>?,
    var numberFollowing: Int,
    var numberOfFollowers: Int,
    var youtubeChannel: YoutubeChannelDomain?,
    var affiliateDetailsList: List<AffiliateDetailsDomain>?,
    var greenlitSpotifyUri: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfileInfoDomain> {
        override fun createFromParcel(parcel: Parcel): ProfileInfoDomain {
            return ProfileInfoDomain(
                if (parcel.readInt() == 0)
                    null
                else {
                    // After flag 1 come the size and that many OrbitDomain records, and each of
                    // those records carries its own users block.
                    val orbitsSize = parcel.readInt()
                    val orbitDomainArray: ArrayList<OrbitDomain> = ArrayList(orbitsSize)
                    repeat(orbitsSize) {
                        orbitDomainArray
                            .add(OrbitDomain.CREATOR.createFromParcel(parcel))
                    }
                    orbitDomainArray
                },
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<YoutubeChannelDomain>().createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else {
                    // Uses the same flag, size and records layout as the orbit list.
                    val affiliatesSize = parcel.readInt()
                    val affiliateDetailsDomainArray: MutableList<AffiliateDetailsDomain> =
                        ArrayList(affiliatesSize)
                    repeat(affiliatesSize) {
                        affiliateDetailsDomainArray
                            .add(AffiliateDetailsDomain.CREATOR.createFromParcel(parcel))
                    }
                    affiliateDetailsDomainArray
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileInfoDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The !! calls are needed because mutable properties can't be smart-cast after a null
        // check.
        if (subscribedOrbits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscribedOrbits!!.size)
            subscribedOrbits!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(numberFollowing)
        parcel.writeInt(numberOfFollowers)
        // The channel writes itself. It is read back through parcelize's parcelableCreator, which
        // resolves YoutubeChannelDomain's own CREATOR.
        if (youtubeChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            youtubeChannel!!.writeToParcel(parcel, flags)
        }
        if (affiliateDetailsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(affiliateDetailsList!!.size)
            affiliateDetailsList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null and readString returns it, so the URI needs no presence flag.
        parcel.writeString(greenlitSpotifyUri)
    }

}
