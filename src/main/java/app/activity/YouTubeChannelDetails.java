/*
 * Immutable pair of a channel name and a channel URL, both nullable, with field-by-field equality
 * and hashing.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeChannelDetails {

    public final String channelName;

    public final String channelUrl;

    public YouTubeChannelDetails(String channelName, String channelUrl) {
        this.channelName = channelName;
        this.channelUrl = channelUrl;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YouTubeChannelDetails(channelName=");
        sb.append(this.channelName);
        sb.append(", channelUrl=");
        return androidx.activity.result.d_2.a(sb, this.channelUrl, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YouTubeChannelDetails)) {
            return false;
        }
        YouTubeChannelDetails youTubeChannelDetails = (YouTubeChannelDetails) obj;
        // Null-safe on both sides, so two instances whose fields are null in the same places are
        // equal.
        return Intrinsics.areEqual(this.channelName, youTubeChannelDetails.channelName) && Intrinsics.areEqual(this.channelUrl, youTubeChannelDetails.channelUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String channelName = this.channelName;
        // Each null field contributes 0. A name-only instance hashes to channelName.hashCode()*31,
        // a URL-only one to channelUrl.hashCode(), and one with both fields null to 0.
        int hashCode = (channelName == null ? 0 : channelName.hashCode()) * 31;
        String channelUrl = this.channelUrl;
        return hashCode + (channelUrl != null ? channelUrl.hashCode() : 0);
    }
}
