/*
 * Holds an account's id, URI and premium flag. A Moshi-generated adapter converts it to and from
 * JSON, and the hand-written methods below convert it to and from an Android Parcel.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAccountInfoDomain(
        val id: String,
        val uri: String,
        val isPremium: Boolean,
) : Parcelable {
    /**
     * The order id, uri, isPremium (as 1 or 0) must match createFromParcel. id and uri are read
     * back with !!, so neither may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uri)
        parcel.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SpotifyAccountInfoDomain> {
        override fun createFromParcel(parcel: Parcel): SpotifyAccountInfoDomain {
            val id = parcel.readString()!!
            val uri = parcel.readString()!!
            val isPremium = parcel.readInt() != 0

            return SpotifyAccountInfoDomain(
                    id,
                    uri,
                    isPremium
            )
        }

        override fun newArray(size: Int): Array<SpotifyAccountInfoDomain?> {
            return arrayOfNulls(size)
        }
    }
}
