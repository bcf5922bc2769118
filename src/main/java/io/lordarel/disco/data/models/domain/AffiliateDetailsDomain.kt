/*
 * Holds affiliate display data and makes it Parcelable by hand, so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must use the same field order:
 * id, name, logoUrl, url. fromAffiliateUserMetadata builds an instance from the nested
 * affiliateDetails of a user's affiliate metadata.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcel
import android.os.Parcelable
import app.activity.FullUserDetails

data class AffiliateDetailsDomain(
    val id: String?,
    val name: String,
    val logoUrl: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(logoUrl)
        out.writeString(url)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AffiliateDetailsDomain> =
            Creator()

        /**
         * Copies the four fields of affiliateMetadatum.affiliateDetails by position, so the
         * argument order must match the constructor.
         */
        fun fromAffiliateUserMetadata(affiliateMetadatum: FullUserDetails.AffiliateMetadatum): AffiliateDetailsDomain {
            val metaDetails = affiliateMetadatum.affiliateDetails
            return AffiliateDetailsDomain(
                metaDetails.id,
                metaDetails.name,
                metaDetails.logoUrl,
                metaDetails.url
            )
        }
    }

    class Creator : Parcelable.Creator<AffiliateDetailsDomain> {
        /**
         * Reads strings in the order they were written. Only id may come back null. A null name,
         * logoUrl or url throws a NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel): AffiliateDetailsDomain {
            return AffiliateDetailsDomain(
                id = parcel.readString(),
                name = parcel.readString()!!,
                logoUrl = parcel.readString()!!,
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AffiliateDetailsDomain?> {
            return arrayOfNulls(size)
        }
    }
}
