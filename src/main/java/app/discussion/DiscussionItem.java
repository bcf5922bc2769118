/*
 * Models a discussion row as one of two subclasses, text or gif, and builds them from a
 * DiscussionMessageDomain through FACTORY. fromMessage treats a message as a gif when it contains
 * both marker tags. The text before the first opening tag becomes the visible text, and the JSON
 * between the tags becomes a GifDomain. If that payload cannot be turned into a GifDomain, the
 * whole raw message becomes a text item. Each subclass keeps id and info both in the base fields
 * and in its own fields, and its equals and hashCode use its own copies.
 */
package app.discussion;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.flow.DaysAgoFormatter;
import app.flow.HoursAgoFormatter;
import app.flow.MinutesAgoFormatter;

import io.lordarel.disco.data.models.domain.DiscussionMessageDomain;
import io.lordarel.disco.data.models.domain.GifDomain;

import java.util.Date;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class DiscussionItem {
    /**
     * Stateless, so a single shared instance serves every conversion.
     */
    public static final DiscussionItemFactory FACTORY = new DiscussionItemFactory();
    /**
     * Always built by the factory as "userId:millis". DiffCallback uses it as row identity.
     */
    public final String messageId;
    public final DiscussionViewItemInfo info;

    public DiscussionItem(String messageId, DiscussionViewItemInfo info) {
        this.messageId = messageId;
        this.info = info;
    }

    public DiscussionViewItemInfo getInfo() {
        return this.info;
    }

    public final static class TextItem extends DiscussionItem {
        public final String id;
        /**
         * Same reference as the base info; getInfo returns this copy.
         */
        public final DiscussionViewItemInfo itemInfo;

        public TextItem(String messageId, DiscussionViewItemInfo info) {
            super(messageId, info);
            this.id = messageId;
            this.itemInfo = info;
        }

        @Override
        public final DiscussionViewItemInfo getInfo() {
            return this.itemInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextItem)) {
                return false;
            }
            TextItem other = (TextItem) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemInfo, other.itemInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes id.hashCode()*31 + itemInfo.hashCode(). It uses exactly the fields equals
            // compares, so equal items hash alike.
            int result = this.id.hashCode() * 31;
            return this.itemInfo.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Text(id=" + this.id + ", info=" + this.itemInfo + ')';
        }
    }

    public final static class GifItem extends DiscussionItem {
        public final String id;
        public final DiscussionViewItemInfo itemInfo;
        public final GifDomain gif;

        public GifItem(String messageId, DiscussionViewItemInfo info, GifDomain gifDomain) {
            super(messageId, info);
            this.id = messageId;
            this.itemInfo = info;
            this.gif = gifDomain;
        }

        @Override
        public final DiscussionViewItemInfo getInfo() {
            return this.itemInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GifItem)) {
                return false;
            }
            GifItem other = (GifItem) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemInfo, other.itemInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gif, other.gif)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains three fields: ((id*31) + info)*31 + gif.
            int result = this.id.hashCode() * 31;
            result = (this.itemInfo.hashCode() + result) * 31;
            return this.gif.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Gif(id=" + this.id + ", info=" + this.itemInfo + ", gifDomain=" + this.gif + ')';
        }
    }

    public static final class DiscussionItemFactory {
        /**
         * Builds the info first, using the text before the marker, then attempts the gif parse.
         * Example: "hi <gif>{...}</gif>" gives the text "hi " and the payload "{...}". A message
         * with no tags goes straight to a TextItem with the whole message as its text.
         */
        public final DiscussionItem fromMessage(DiscussionMessageDomain discussionMessageDomain) {
            Intrinsics.checkNotNullParameter(discussionMessageDomain, "discussionMessageDomain");

            // Case-sensitive (ignoreCase is false). Both tags must be present, but their order is
            // not checked here.
            boolean isGif = StringsKt.contains(discussionMessageDomain.getMessage(), "<gif>", false) && StringsKt.contains(discussionMessageDomain.getMessage(), "</gif>", false);
            String userId = discussionMessageDomain.getUserId();
            String fullName = discussionMessageDomain.getFullName();
            // When "<gif>" is absent, the fallback argument returns the whole message, although
            // isGif already guarantees it is present. Only the first occurrence splits.
            String text = isGif ? StringsKt.substringBefore(discussionMessageDomain.getMessage(), "<gif>", discussionMessageDomain.getMessage()) : discussionMessageDomain.getMessage();
            Date timestamp = discussionMessageDomain.getTimestamp();
            // Throws if getTimestamp returned null, before any formatting happens.
            Intrinsics.checkNotNullParameter(timestamp, "<this>");
            // Computed once, when the item is built. The label stays fixed until the item is
            // rebuilt from the domain message.
            String timeAgo = DateFormatter.formatTimeAgo(timestamp, MinutesAgoFormatter.INSTANCE, HoursAgoFormatter.INSTANCE, DaysAgoFormatter.INSTANCE);
            long millis = discussionMessageDomain.getTimestamp().getTime();
            DiscussionViewItemInfo info = new DiscussionViewItemInfo(userId, fullName, text, timeAgo, millis);

            if (isGif) {
                // gif messages carry a JSON payload with id, url, width and height
                String gifPart = StringsKt.substringAfter(discussionMessageDomain.getMessage(), "<gif>", discussionMessageDomain.getMessage());
                // Takes the text up to the first closing tag after the opening tag. If no closing
                // tag follows it, the rest of the message is kept.
                String gifJson = StringsKt.substringBefore(gifPart, "</gif>", gifPart);
                // Gson throws on malformed JSON, on a payload that is not an object, or on a
                // non-numeric width or height. A missing key makes get return null, and the next
                // call throws NullPointerException. Such a message is shown as text instead.
                try {
                    JsonObject json = new JsonParser().parse(gifJson).getAsJsonObject();

                    String asString = json.get("id").getAsString();
                    Intrinsics.checkNotNullExpressionValue(asString, "jsonObject.get(\"id\").asString");

                    String urlString = json.get("url").getAsString();
                    Intrinsics.checkNotNullExpressionValue(urlString, "jsonObject.get(\"url\").asString");

                    int width = json.get("width").getAsInt();
                    int height = json.get("height").getAsInt();
                    GifDomain gifDomain = new GifDomain(asString, urlString, width, height);
                    // The id combines the sender with the millisecond timestamp.
                    String messageId = discussionMessageDomain.getUserId() + ":" + discussionMessageDomain.getTimestamp().getTime();
                    Intrinsics.checkNotNullExpressionValue(messageId, "discussionMessageDomain.timestamp.toString()");
                    // Returns early, so the TextItem construction below runs only for non-gif
                    // messages or failed parses.
                    return new GifItem(messageId, info, gifDomain);
                } catch (RuntimeException e) {
                    // Replaces the trimmed text with the full raw message, tags and JSON included,
                    // so nothing the sender wrote is dropped.
                    info = new DiscussionViewItemInfo(userId, fullName, discussionMessageDomain.getMessage(), timeAgo, millis);
                }
            }

            // Uses the same formula as the gif path, so a message keeps the same id whether or not
            // its payload parsed.
            String messageId = discussionMessageDomain.getUserId() + ":" + discussionMessageDomain.getTimestamp().getTime();
            Intrinsics.checkNotNullExpressionValue(messageId, "discussionMessageDomain.timestamp.toString()");
            return new TextItem(messageId, info);
        }
    }
}
