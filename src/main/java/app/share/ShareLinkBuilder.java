/*
 * Builds Branch short links for sharing rooms and user profiles, and logs a Branch event when a
 * room is created. Each link method describes the content in a BranchUniversalObject, sets routing
 * and social parameters in LinkProperties, and asks Branch for a short URL with the stored
 * context. Link text and images come from a string resource and from remote configuration. On any
 * exception the methods log the message, report it to Crashlytics and return the remote-config
 * base URL in place of a link.
 */
package app.share;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;

import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import config.RemoteConfigKey;
import config.RemoteConfigWrapper;

import io.branch.indexing.BranchUniversalObject;

import strings.StringUtils;

import app.clock.Defaults;

public final class ShareLinkBuilder {
    /**
     * Used for Branch calls; unlike the other two constructor arguments, it is not checked for
     * null.
     */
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
        // Room and profile links use the same string resource as their title.
        String title = this.stringProvider.getString(R.string.spotify_live);
        // The canonical identifier is built from the prefix room/ and roomId, so each room has its
        // own content identity.
        String canonicalId = StringUtils.concat("room/", roomId);
        BranchUniversalObject properties = new BranchUniversalObject();
        properties.setCanonicalIdentifier(canonicalId);
        properties.setTitle(title);
        // Description and image URI come from remote configuration; the check after each one
        // throws if asString returned null.
        String description = Defaults.getRemoteValue(this.remoteConfigWrapper.remoteConfig, RemoteConfigKey.APPLINK_ROOM_DESCRIPTION.getValue()).asString();
        Intrinsics.checkNotNullExpressionValue(description, "remoteConfig[RemoteConfi\u2026RIPTION.value].asString()");
        properties.setContentDescription(description);
        String imageUri = Defaults.getRemoteValue(this.remoteConfigWrapper.remoteConfig, RemoteConfigKey.APPLINK_ROOM_IMAGE_URI.getValue()).asString();
        Intrinsics.checkNotNullExpressionValue(imageUri, "remoteConfig[RemoteConfi\u2026AGE_URI.value].asString()");
        properties.setContentImageUrl(imageUri);
        // Marks the content as public for both local and content indexing.
        properties.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        ContentMetadata metadata = new ContentMetadata();
        // The inviter goes into the content metadata here and also into a control parameter below.
        metadata.addCustomMetadata("inviterId", inviterId);
        properties.setContentMetadata(metadata);
        LinkProperties params = new LinkProperties();
        params.setFeature(featureValue);
        // Deep-link target for Android, for example roomId 42 gives the base URL followed by
        // /room/42.
        String appUrl = this.remoteConfigWrapper.getBaseUrl() + "/room/" + roomId;
        params.addControlParameter("$android_url", appUrl);
        params.addControlParameter("room", roomId);
        params.addControlParameter("inviterId", inviterId);
        // Keys starting with $ are Branch control settings; plain keys such as room and inviterId
        // travel as custom link data.
        params.addControlParameter("$uri_redirect_mode", "1");
        params.addControlParameter("$twitter_card", "summary");
        // The campaign name is the room title, and ~campaign_id carries the room id, so two rooms
        // with the same title stay separate.
        params.setCampaign(roomTitle);
        params.addControlParameter("~campaign_id", roomId);
        try {
            // The null check below runs inside the try, so a null short URL also ends in the
            // fallback branch.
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
     * Unlike createRoomLink, this checks neither argument for null and sets no description, image
     * or metadata; the image goes to the Twitter card parameter instead.
     */
    public final String createProfileLink(String userId, String imageUrl) {
        String title = this.stringProvider.getString(R.string.spotify_live);
        String canonicalId = StringUtils.concat("user/", userId);
        BranchUniversalObject properties = new BranchUniversalObject();
        properties.setTitle(title);
        properties.setCanonicalIdentifier(canonicalId);
        LinkProperties params = new LinkProperties();
        params.setFeature("ProfileShare");
        params.addControlParameter("user", userId);
        // The user being shared is also recorded as the inviter.
        params.addControlParameter("inviterId", userId);
        params.addControlParameter("$uri_redirect_mode", "1");
        params.addControlParameter("$twitter_card", "summary");
        params.addControlParameter("$twitter_image_url", imageUrl);
        params.addControlParameter("$ios_deepview", "branch_default");
        try {
            // Failure handling works as in createRoomLink: it logs, reports and falls back to the
            // base URL.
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

    public final void trackRoomCreated(String id, String userId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Logs a custom Branch event named Create Room that carries the room and user ids, using
        // the stored context.
        BranchEvent event = new BranchEvent("Create Room");
        event.addCustomDataProperty("roomId", id);
        event.addCustomDataProperty("userId", userId);
        event.logEvent(this.context);
    }
}
