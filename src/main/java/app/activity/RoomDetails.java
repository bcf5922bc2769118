/*
 * Value types that describe a room. RoomDetails holds the top-level fields, and its nested classes
 * hold the orbit, artist, feature flags and lifecycle metadata. The lifecycle metadata has
 * separate upcoming, warmup and live stages, whose entries each pair a type name with UserDetails.
 * Every class defines equals, hashCode and toString over all of its own fields. Nullable fields
 * are compared with Intrinsics.areEqual, which treats two nulls as equal, while fields that
 * hashCode dereferences directly must be non-null before an instance is hashed.
 */
package app.activity;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RoomDetails {
    /**
     * roomId, createdAt, ownerId, lifecycleState, hostUris, roomFeatures and lifecycleMetadata are
     * hashed without a null guard. A null in any of them passes the constructor, equals and
     * toString, but throws NullPointerException when hashCode runs.
     */
    public final String roomId;
    public final String createdAt;
    public final String ownerId;
    public final String title;
    public final String subtitle;
    public final Orbit orbit;
    public final String password;
    /**
     * The boxed Boolean fields have three states. equals keeps null apart from false, and in
     * hashCode null adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237.
     */
    public final Boolean prioritized;
    public final Boolean allowChat;
    public final Boolean hasMusic;
    /**
     * doRecording is primitive, so it always has a value, and hashCode folds it in as 1 or 0.
     */
    public final boolean doRecording;
    public final Boolean atCapacity;
    public final String lifecycleState;
    /**
     * This field is separate from RoomFeatures.isLiveOnMainApp, which is a primitive. The two are
     * stored and compared independently, so they may disagree.
     */
    public final Boolean isLiveOnMainApp;
    /**
     * hostUris is compared and hashed as a List, so the same URIs in a different order make two
     * rooms unequal and usually change the hash.
     */
    public final List<String> hostUris;
    public final ArtistDetails artistDetails;
    public final RoomFeatures roomFeatures;
    public final LifecycleMetadata lifecycleMetadata;

    /**
     * Stores every argument exactly as given, with no null checks and no copies. A list passed in
     * stays shared with the caller, and later changes to it show up in this object's equals and
     * hashCode.
     */
    public RoomDetails(
        String roomId,
        String createdAt,
        String ownerId,
        String title,
        String subtitle,
        Orbit orbit,
        String password,
        Boolean prioritized,
        Boolean allowChat,
        Boolean hasMusic,
        boolean doRecording,
        Boolean atCapacity,
        String lifecycleState,
        Boolean isLiveOnMainApp,
        List<String> hostUris,
        ArtistDetails artistDetails,
        RoomFeatures roomFeatures,
        LifecycleMetadata lifecycleMetadata
    ) {
        this.roomId = roomId;
        this.createdAt = createdAt;
        this.ownerId = ownerId;
        this.title = title;
        this.subtitle = subtitle;
        this.orbit = orbit;
        this.password = password;
        this.prioritized = prioritized;
        this.allowChat = allowChat;
        this.hasMusic = hasMusic;
        this.doRecording = doRecording;
        this.atCapacity = atCapacity;
        this.lifecycleState = lifecycleState;
        this.isLiveOnMainApp = isLiveOnMainApp;
        this.hostUris = hostUris;
        this.artistDetails = artistDetails;
        this.roomFeatures = roomFeatures;
        this.lifecycleMetadata = lifecycleMetadata;
    }

    @Override
    public final int hashCode() {
        // Folds each field into result as result * 31 + fieldHash, starting from 0 in declaration
        // order, so field order affects the value. int arithmetic wraps silently on overflow.
        int result = 0;
        result = result * 31 + this.roomId.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.ownerId.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.orbit == null ? 0 : this.orbit.hashCode());
        result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
        result = result * 31 + (this.prioritized == null ? 0 : this.prioritized.hashCode());
        result = result * 31 + (this.allowChat == null ? 0 : this.allowChat.hashCode());
        result = result * 31 + (this.hasMusic == null ? 0 : this.hasMusic.hashCode());
        // Two rooms that differ only in doRecording differ at this step by 1. The seven later
        // steps each multiply by 31, so the final difference is 31^7, wrapped to an int.
        result = result * 31 + (this.doRecording ? 1 : 0);
        result = result * 31 + (this.atCapacity == null ? 0 : this.atCapacity.hashCode());
        result = result * 31 + this.lifecycleState.hashCode();
        result = result * 31 + (this.isLiveOnMainApp == null ? 0 : this.isLiveOnMainApp.hashCode());
        result = result * 31 + this.hostUris.hashCode();
        result = result * 31 + (this.artistDetails == null ? 0 : this.artistDetails.hashCode());
        result = result * 31 + this.roomFeatures.hashCode();
        result = result * 31 + this.lifecycleMetadata.hashCode();
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        // roomId is printed under the label id, not roomId. Every other field, password included,
        // is printed with its full value.
        return "RoomDetails(id=" + this.roomId + ", createdAt=" + this.createdAt + ", ownerId=" + this.ownerId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", orbit=" + this.orbit + ", password=" + this.password + ", prioritized=" + this.prioritized + ", allowChat=" + this.allowChat + ", hasMusic=" + this.hasMusic + ", doRecording=" + this.doRecording + ", atCapacity=" + this.atCapacity + ", lifecycleState=" + this.lifecycleState + ", isLiveOnMainApp=" + this.isLiveOnMainApp + ", hostUris=" + this.hostUris + ", artistDetails=" + this.artistDetails + ", roomFeatures=" + this.roomFeatures + ", lifecycleMetadata=" + this.lifecycleMetadata + ')';
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof RoomDetails)) return false;
        RoomDetails that = (RoomDetails) other;
        // Fields are checked in declaration order, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.roomId, that.roomId)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.ownerId, that.ownerId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.orbit, that.orbit)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        if (!Intrinsics.areEqual(this.prioritized, that.prioritized)) return false;
        if (!Intrinsics.areEqual(this.allowChat, that.allowChat)) return false;
        if (!Intrinsics.areEqual(this.hasMusic, that.hasMusic)) return false;
        // doRecording is primitive, so it is compared with != instead of Intrinsics.areEqual like the boxed
        // fields.
        if (this.doRecording != that.doRecording) return false;
        if (!Intrinsics.areEqual(this.atCapacity, that.atCapacity)) return false;
        if (!Intrinsics.areEqual(this.lifecycleState, that.lifecycleState)) return false;
        if (!Intrinsics.areEqual(this.isLiveOnMainApp, that.isLiveOnMainApp)) return false;
        // List equality compares elements pairwise in order, so lists of different length or order
        // are unequal.
        if (!Intrinsics.areEqual(this.hostUris, that.hostUris)) return false;
        if (!Intrinsics.areEqual(this.artistDetails, that.artistDetails)) return false;
        if (!Intrinsics.areEqual(this.roomFeatures, that.roomFeatures)) return false;
        if (!Intrinsics.areEqual(this.lifecycleMetadata, that.lifecycleMetadata)) return false;
        return true;
    }

    /**
     * Holds an orbit's id and name. Both are hashed directly, so both must be non-null before
     * hashCode is called.
     */
    public static final class Orbit {
        public final String id;
        public final String name;

        public Orbit(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Orbit(id=" + this.id + ", name=" + this.name + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Orbit)) return false;
            Orbit that = (Orbit) other;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // Example: with id "a" (hash 97) and name "b" (hash 98), result is 0*31+97 = 97, then
            // 97*31+98 = 3105.
            result = result * 31 + this.id.hashCode();
            result = result * 31 + this.name.hashCode();
            return result;
        }
    }

    /**
     * Holds an artist's name and images. ArtistDetailsAdapter.e builds it only when both keys were
     * present, with images in stream order.
     */
    public static final class ArtistDetails {
        public final String name;
        public final List<Image2> images;

        public ArtistDetails(String name, List<Image2> images) {
            this.name = name;
            this.images = images;
        }

        @NotNull
        @Override
        public final String toString() {
            return "ArtistDetails(name=" + this.name + ", images=" + this.images + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ArtistDetails)) return false;
            ArtistDetails that = (ArtistDetails) other;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.images, that.images)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.name.hashCode();
            // images hashes through List.hashCode, which visits every Image2, so a long list costs
            // one Image2.hashCode per element.
            result = result * 31 + this.images.hashCode();
            return result;
        }
    }

    /**
     * Holds two primitive flags and a content type. contentType is the only field that can be
     * null, and hashCode requires it to be non-null.
     */
    public static final class RoomFeatures {
        public final boolean isLiveOnMainApp;
        public final boolean hasOfferingsEnabled;
        public final String contentType;

        public RoomFeatures(boolean isLiveOnMainApp, boolean hasOfferingsEnabled, String contentType) {
            this.isLiveOnMainApp = isLiveOnMainApp;
            this.hasOfferingsEnabled = hasOfferingsEnabled;
            this.contentType = contentType;
        }

        @NotNull
        @Override
        public final String toString() {
            return "RoomFeatures(isLiveOnMainApp=" + this.isLiveOnMainApp + ", hasOfferingsEnabled=" + this.hasOfferingsEnabled + ", contentType=" + this.contentType + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RoomFeatures)) return false;
            RoomFeatures that = (RoomFeatures) other;
            if (this.isLiveOnMainApp != that.isLiveOnMainApp) return false;
            if (this.hasOfferingsEnabled != that.hasOfferingsEnabled) return false;
            if (!Intrinsics.areEqual(this.contentType, that.contentType)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // Example: isLiveOnMainApp true, hasOfferingsEnabled false and contentType "x" (hash
            // 120) give 1, then 1*31+0 = 31, then 31*31+120 = 1081.
            result = result * 31 + (this.isLiveOnMainApp ? 1 : 0);
            result = result * 31 + (this.hasOfferingsEnabled ? 1 : 0);
            result = result * 31 + this.contentType.hashCode();
            return result;
        }
    }

    /**
     * Holds a type name and three nullable stage slots: upcoming, warmup and live. The constructor
     * accepts any combination, including all three null or more than one set.
     */
    public static final class LifecycleMetadata {
        @NotNull
        public final String typeName;
        @Nullable
        public final OnUpcomingRoomMetadata onUpcomingRoomMetadata;
        @Nullable
        public final OnWarmupLobbyMetadata onWarmupLobbyMetadata;
        @Nullable
        public final OnLiveRoomMetadata onLiveRoomMetadata;

        public LifecycleMetadata(
            @NotNull String typeName,
            @Nullable OnUpcomingRoomMetadata onUpcomingRoomMetadata,
            @Nullable OnWarmupLobbyMetadata onWarmupLobbyMetadata,
            @Nullable OnLiveRoomMetadata onLiveRoomMetadata
        ) {
            // This is the only constructor in the file that checks an argument. A null typeName
            // throws here, reported under the name __typename, instead of failing later in
            // hashCode.
            Intrinsics.checkNotNullParameter(typeName, "__typename");
            this.typeName = typeName;
            this.onUpcomingRoomMetadata = onUpcomingRoomMetadata;
            this.onWarmupLobbyMetadata = onWarmupLobbyMetadata;
            this.onLiveRoomMetadata = onLiveRoomMetadata;
        }

        @NotNull
        @Override
        public final String toString() {
            return "LifecycleMetadata(__typename=" + this.typeName + ", onUpcomingRoomMetadata=" + this.onUpcomingRoomMetadata + ", onWarmupLobbyMetadata=" + this.onWarmupLobbyMetadata + ", onLiveRoomMetadata=" + this.onLiveRoomMetadata + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof LifecycleMetadata)) return false;
            LifecycleMetadata that = (LifecycleMetadata) other;
            if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
            if (!Intrinsics.areEqual(this.onUpcomingRoomMetadata, that.onUpcomingRoomMetadata)) return false;
            if (!Intrinsics.areEqual(this.onWarmupLobbyMetadata, that.onWarmupLobbyMetadata)) return false;
            if (!Intrinsics.areEqual(this.onLiveRoomMetadata, that.onLiveRoomMetadata)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.typeName.hashCode();
            // Unset slots add 0, so with all three null the result is typeName.hashCode() * 31^3,
            // that is, times 29791, wrapped to an int.
            result = result * 31 + (this.onUpcomingRoomMetadata == null ? 0 : this.onUpcomingRoomMetadata.hashCode());
            result = result * 31 + (this.onWarmupLobbyMetadata == null ? 0 : this.onWarmupLobbyMetadata.hashCode());
            result = result * 31 + (this.onLiveRoomMetadata == null ? 0 : this.onLiveRoomMetadata.hashCode());
            return result;
        }
    }

    /**
     * Live-stage data. speakers holds SpeakerEntry values and listeners holds Listener values. The
     * three counts are boxed and may be null, while speakers, listeners and startedAt are hashed
     * directly and must be non-null.
     */
    public static final class OnLiveRoomMetadata {
        public final List<SpeakerEntry> speakers;
        public final List<Listener> listeners;
        /**
         * listenerCount is stored as given. Nothing here ties it to listeners.size(), so the two
         * can differ.
         */
        public final Integer listenerCount;
        public final Integer totalUserCount;
        public final Integer guestCount;
        public final String startedAt;

        public OnLiveRoomMetadata(
            List<SpeakerEntry> speakers,
            List<Listener> listeners,
            Integer listenerCount,
            Integer totalUserCount,
            Integer guestCount,
            String startedAt
        ) {
            this.speakers = speakers;
            this.listeners = listeners;
            this.listenerCount = listenerCount;
            this.totalUserCount = totalUserCount;
            this.guestCount = guestCount;
            this.startedAt = startedAt;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.speakers.hashCode();
            result = result * 31 + this.listeners.hashCode();
            // A null count adds 0, which equals the hash of Integer 0, so the two hash alike while
            // equals still tells them apart.
            result = result * 31 + (this.listenerCount == null ? 0 : this.listenerCount.hashCode());
            result = result * 31 + (this.totalUserCount == null ? 0 : this.totalUserCount.hashCode());
            result = result * 31 + (this.guestCount == null ? 0 : this.guestCount.hashCode());
            result = result * 31 + this.startedAt.hashCode();
            return result;
        }

        @NotNull
        @Override
        public final String toString() {
            return "OnLiveRoomMetadata(speakers=" + this.speakers + ", listeners=" + this.listeners + ", listenerCount=" + this.listenerCount + ", totalUserCount=" + this.totalUserCount + ", guestCount=" + this.guestCount + ", startedAt=" + this.startedAt + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnLiveRoomMetadata)) return false;
            OnLiveRoomMetadata that = (OnLiveRoomMetadata) other;
            if (!Intrinsics.areEqual(this.speakers, that.speakers)) return false;
            if (!Intrinsics.areEqual(this.listeners, that.listeners)) return false;
            if (!Intrinsics.areEqual(this.listenerCount, that.listenerCount)) return false;
            if (!Intrinsics.areEqual(this.totalUserCount, that.totalUserCount)) return false;
            if (!Intrinsics.areEqual(this.guestCount, that.guestCount)) return false;
            if (!Intrinsics.areEqual(this.startedAt, that.startedAt)) return false;
            return true;
        }
    }

    /**
     * Holds an image's size and url. width and height are primitive ints, so a missing dimension
     * cannot be stored as null. url is hashed directly and must be non-null.
     */
    public static final class Image2 {
        public final int width;
        public final int height;
        public final String url;

        public Image2(int width, int height, String url) {
            this.width = width;
            this.height = height;
            this.url = url;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // Integer.hashCode returns the value itself. For example, width 2, height 3 and url
            // "a" (hash 97) give 2, then 2*31+3 = 65, then 65*31+97 = 2112.
            result = result * 31 + Integer.hashCode(this.width);
            result = result * 31 + Integer.hashCode(this.height);
            result = result * 31 + this.url.hashCode();
            return result;
        }

        @NotNull
        @Override
        public final String toString() {
            // The label printed is Image, not Image2, so log output does not match the class name.
            return "Image(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Image2)) return false;
            Image2 that = (Image2) other;
            if (this.width != that.width) return false;
            if (this.height != that.height) return false;
            if (!Intrinsics.areEqual(this.url, that.url)) return false;
            return true;
        }
    }
    
    /**
     * Entries of OnWarmupLobbyMetadata.speakers. Speaker, Listener, SpeakerEntry and Host have the
     * same two fields, but each equals checks its own class, so a Speaker never equals a Listener
     * with identical values.
     */
    public static final class Speaker {
        @NotNull
        public final String typeName;
        @NotNull
        public final UserDetails userDetails;

        public Speaker(@NotNull String typeName,
                       @NotNull UserDetails userDetails) {
            this.typeName = typeName;
            this.userDetails = userDetails;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Speaker(__typename=" + this.typeName + ", userDetails=" + this.userDetails + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Speaker)) return false;
            Speaker that = (Speaker) other;
            if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
            if (!Intrinsics.areEqual(this.userDetails, that.userDetails)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // The same 31-based fold is used in Listener, SpeakerEntry and Host, so instances of
            // those classes with equal fields hash equally even though equals returns false
            // between them.
            result = result * 31 + this.typeName.hashCode();
            result = result * 31 + this.userDetails.hashCode();
            return result;
        }
    }

    /**
     * Entries of OnLiveRoomMetadata.listeners. Both fields are hashed directly and must be
     * non-null, although the constructor does not check them.
     */
    public static final class Listener {
        @NotNull
        public final String typeName;
        @NotNull
        public final UserDetails userDetails;

        public Listener(@NotNull String typeName,
                        @NotNull UserDetails userDetails) {
            this.typeName = typeName;
            this.userDetails = userDetails;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Listener(__typename=" + this.typeName + ", userDetails=" + this.userDetails + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Listener)) return false;
            Listener that = (Listener) other;
            if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
            if (!Intrinsics.areEqual(this.userDetails, that.userDetails)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.typeName.hashCode();
            result = result * 31 + this.userDetails.hashCode();
            return result;
        }
    }
    
    /**
     * Entries of OnLiveRoomMetadata.speakers, distinct from Speaker, which fills the warmup
     * stage's list. The two are never equal to each other.
     */
    public static final class SpeakerEntry {
        @NotNull
        public final String typeName;
        @NotNull
        public final UserDetails userDetails;

        public SpeakerEntry(@NotNull String typeName,
                            @NotNull UserDetails userDetails) {
            this.typeName = typeName;
            this.userDetails = userDetails;
        }

        @NotNull
        @Override
        public final String toString() {
            // The label printed is Speaker1, so log lines for this class do not show the name
            // SpeakerEntry.
            return "Speaker1(__typename=" + this.typeName + ", userDetails=" + this.userDetails + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SpeakerEntry)) return false;
            SpeakerEntry that = (SpeakerEntry) other;
            if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
            if (!Intrinsics.areEqual(this.userDetails, that.userDetails)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.typeName.hashCode();
            result = result * 31 + this.userDetails.hashCode();
            return result;
        }
    }

    /**
     * Warmup-stage data: the speaker list and the warmupAt string. Both are hashed directly, so
     * neither may be null when hashCode runs.
     */
    public static final class OnWarmupLobbyMetadata {
        @NotNull
        public final List<Speaker> speakers;
        @NotNull
        public final String warmupAt;

        public OnWarmupLobbyMetadata(
            @NotNull List<Speaker> speakers,
            @NotNull String warmupAt) {
            this.speakers = speakers;
            this.warmupAt = warmupAt;
        }

        @NotNull
        @Override
        public final String toString() {
            return "OnWarmupLobbyMetadata(speakers=" + this.speakers + ", warmupAt=" + this.warmupAt + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnWarmupLobbyMetadata)) return false;
            OnWarmupLobbyMetadata that = (OnWarmupLobbyMetadata) other;
            // The speaker lists are compared pairwise in order, so a reordered list makes the
            // metadata unequal.
            if (!Intrinsics.areEqual(this.speakers, that.speakers)) return false;
            if (!Intrinsics.areEqual(this.warmupAt, that.warmupAt)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.speakers.hashCode();
            result = result * 31 + this.warmupAt.hashCode();
            return result;
        }
    }

    /**
     * Entries of OnUpcomingRoomMetadata.hosts. HostAdapter.e builds it from __typename plus the
     * UserDetails fields read from the same object.
     */
    public static final class Host {
        @NotNull
        public final String typeName;
        @NotNull
        public final UserDetails userDetails;

        public Host(@NotNull String typeName,
                    @NotNull UserDetails userDetails) {
            this.typeName = typeName;
            this.userDetails = userDetails;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Host(__typename=" + this.typeName + ", userDetails=" + this.userDetails + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Host)) return false;
            Host that = (Host) other;
            if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
            if (!Intrinsics.areEqual(this.userDetails, that.userDetails)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.typeName.hashCode();
            result = result * 31 + this.userDetails.hashCode();
            return result;
        }
    }

    /**
     * Upcoming-stage data. scheduledForSec is a primitive int, so it always has a value, while
     * description and isSubscribed may be null. hosts is hashed directly and must be non-null.
     */
    public static final class OnUpcomingRoomMetadata {
        @NotNull
        public final List<Host> hosts;
        public final int scheduledForSec;
        @Nullable
        public final String description;
        @Nullable
        public final Boolean isSubscribed;

        public OnUpcomingRoomMetadata(
            @NotNull List<Host> hosts,
            int scheduledForSec,
            @Nullable String description,
            @Nullable Boolean isSubscribed) {
            this.hosts = hosts;
            this.scheduledForSec = scheduledForSec;
            this.description = description;
            this.isSubscribed = isSubscribed;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = result * 31 + this.hosts.hashCode();
            // Integer.hashCode returns the value itself, so scheduledForSec 10 adds exactly 10 at
            // this step.
            result = result * 31 + Integer.hashCode(this.scheduledForSec);
            result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
            result = result * 31 + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode());
            return result;
        }

        @NotNull
        @Override
        public final String toString() {
            return "OnUpcomingRoomMetadata(hosts=" + this.hosts + ", scheduledForSec=" + this.scheduledForSec + ", description=" + this.description + ", isSubscribed=" + this.isSubscribed + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnUpcomingRoomMetadata)) return false;
            OnUpcomingRoomMetadata that = (OnUpcomingRoomMetadata) other;
            if (!Intrinsics.areEqual(this.hosts, that.hosts)) return false;
            // scheduledForSec is compared with != because it is primitive. The nullable fields go
            // through areEqual, where two nulls count as equal.
            if (this.scheduledForSec != that.scheduledForSec) return false;
            if (!Intrinsics.areEqual(this.description, that.description)) return false;
            if (!Intrinsics.areEqual(this.isSubscribed, that.isSubscribed)) return false;
            return true;
        }
    }
}
