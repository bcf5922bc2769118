package app.share;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;

import linking.AnalyticsEvent;
import linking.LinkMetadata;
import linking.LinkOptions;

import config.RemoteConfigKey;
import config.RemoteConfigWrapper;

import sharing.ShareableContent;

import strings.StringUtils;

import app.clock.Defaults;

/**
 * Builds short share links. Any failure falls back to the remote-configured base URL.
 */
public final class ShareLinkBuilder {
    public final Context context;
    public final RemoteConfigWrapper remoteConfigWrapper;
    public final ResourceProvider stringProvider;

    public ShareLinkBuilder(RemoteConfigWrapper remoteConfigWrapper, ResourceProvider stringProvider, Context context) {
        Intrinsics.checkNotNullParameter(remoteConfigWrapper, "remoteConfigWrapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.remoteConfigWrapper = remoteConfigWrapper;
        this.stringProvider = stringProvider;
        this.context = context;
    }

    public final String createRoomLink(String roomId, String roomTitle, String inviterId, String featureValue) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(roomTitle, "roomTitle");
        Intrinsics.checkNotNullParameter(inviterId, "inviterId");
        Intrinsics.checkNotNullParameter(featureValue, "featureValue");
        // Link title is the same app string for rooms and profiles. The room's own title goes into
        // params.title.
        String title = this.stringProvider.getString(R.string.spotify_live);
        // Room "42" gives the canonical id "room/42".
        String canonicalId = StringUtils.concat("room/", roomId);
        ShareableContent properties = new ShareableContent();
        properties.canonicalIdentifier = canonicalId;
        properties.title = title;
        // Description and image URL come from remote config, not from the room.
        String description = Defaults.getRemoteValue(this.remoteConfigWrapper.remoteConfig, RemoteConfigKey.APPLINK_ROOM_DESCRIPTION.getValue()).asString();
        Intrinsics.checkNotNullExpressionValue(description, "remoteConfig[RemoteConfi\u2026RIPTION.value].asString()");
        properties.description = description;
        String imageUri = Defaults.getRemoteValue(this.remoteConfigWrapper.remoteConfig, RemoteConfigKey.APPLINK_ROOM_IMAGE_URI.getValue()).asString();
        Intrinsics.checkNotNullExpressionValue(imageUri, "remoteConfig[RemoteConfi\u2026AGE_URI.value].asString()");
        properties.imageUrl = imageUri;
        // Content is marked public for both index modes.
        properties.localIndexMode = properties.contentIndexMode = ShareableContent.IndexMode.PUBLIC;
        LinkMetadata metadata = new LinkMetadata();
        // inviterId goes into both the content metadata and the link control params.
        metadata.customMetadata.put("inviterId", inviterId);
        properties.metadata = metadata;
        LinkOptions params = new LinkOptions();
        params.feature = featureValue;
        // Android deep link: base URL followed by "/room/" and the room id.
        String appUrl = this.remoteConfigWrapper.getBaseUrl() + "/room/" + roomId;
        params.controlParams.put("$android_url", appUrl);
        params.controlParams.put("room", roomId);
        params.controlParams.put("inviterId", inviterId);
        params.controlParams.put("$uri_redirect_mode", "1");
        params.controlParams.put("$twitter_card", "summary");
        params.title = roomTitle;
        params.controlParams.put("~campaign_id", roomId);
        // Callers always get a string, but cannot tell a fallback base URL from a real link.
        try {
            String url = properties.getShortUrl(this.context, params);
            Intrinsics.checkNotNullExpressionValue(url, "{\n            buo.getSho\u2026rl(context, lp)\n        }");
            return url;
        } catch (Exception e) {
            Logger2.Companion companion = Logger2.Companion.INSTANCE;
            Logger2.Companion.logger.log(e.getLocalizedMessage());
            // Only the message is rewrapped, so the reported stack trace is this catch site, not
            // the original.
            FirebaseCrashlytics.getInstance().recordException(new Exception(e.getLocalizedMessage()));
            return this.remoteConfigWrapper.getBaseUrl();
        }
    }

    /**
     * Unlike createRoomLink, arguments are not null-checked here.
     */
    public final String createProfileLink(String userId, String imageUrl) {
        String title = this.stringProvider.getString(R.string.spotify_live);
        String canonicalId = StringUtils.concat("user/", userId);
        ShareableContent properties = new ShareableContent();
        properties.title = title;
        properties.canonicalIdentifier = canonicalId;
        LinkOptions params = new LinkOptions();
        params.feature = "ProfileShare";
        params.controlParams.put("user", userId);
        // For a profile link, the inviter is the profile's own user.
        params.controlParams.put("inviterId", userId);
        params.controlParams.put("$uri_redirect_mode", "1");
        params.controlParams.put("$twitter_card", "summary");
        params.controlParams.put("$twitter_image_url", imageUrl);
        params.controlParams.put("$ios_deepview", "branch_default");
        try {
            String url = properties.getShortUrl(this.context, params);
            Intrinsics.checkNotNullExpressionValue(url, "{\n            buo.getSho\u2026rl(context, lp)\n        }");
            return url;
        } catch (Exception e) {
            Logger2.Companion companion = Logger2.Companion.INSTANCE;
            Logger2.Companion.logger.log(e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(new Exception(e.getLocalizedMessage()));
            return this.remoteConfigWrapper.getBaseUrl();
        }
    }

    /**
     * Logs a "Create Room" analytics event with the room and user ids.
     */
    public final void trackRoomCreated(String id, String userId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        AnalyticsEvent event = new AnalyticsEvent("Create Room");
        event.addProperty("roomId", id);
        event.addProperty("userId", userId);
        event.log(this.context);
    }
}
