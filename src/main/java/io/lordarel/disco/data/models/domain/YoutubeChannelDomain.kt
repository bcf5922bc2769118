/*
 * Parcelable holder for a YouTube channel's name and URL, with a factory that copies both from the
 * channel details nested in FullUserDetails.YoutubeMetadata.
 */
package io.lordarel.disco.data.models.domain

import android.os.Parcelable

import app.activity.FullUserDetails

@kotlinx.parcelize.Parcelize
data class YoutubeChannelDomain(
    val channelName: String?,
    val channelUrl: String?,
) : Parcelable {
    companion object {
        fun fromYoutubeMetadata(youtubeMetadata: FullUserDetails.YoutubeMetadata): YoutubeChannelDomain {
            return YoutubeChannelDomain(
                channelName = youtubeMetadata.youTubeChannelDetails.channelName,
                channelUrl = youtubeMetadata.youTubeChannelDetails.channelUrl,
            )
        }
    }
}
