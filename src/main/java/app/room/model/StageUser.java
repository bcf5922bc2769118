/*
 * Models a user on a stage with identity fields (uid, fullName, profilePictureUrl, verified) and
 * changeable audio state (speaking, volumes, mute), plus a type and a host flag. It travels
 * through an Android Parcel: writeToParcel writes the eleven fields in a fixed order and
 * StageUserCreator reads them back in that same order through the eleven-argument constructor, so
 * the two must change together. equals and hashCode cover every field, the mutable ones included.
 */
package app.room.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.StringBuilders;

import androidx.appcompat.widget.IntHashing;

import hash.Hashing;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtils;

public final class StageUser implements Parcelable {
    public final String fullName;
    public boolean isHost;
    public boolean isMuted;
    public boolean isSpeaking;
    public String profilePictureUrl;
    public float scaledVolume;
    public StageUserType stageUserType;
    public int speakingVolume;

    public String uid;
    public final boolean verified;
    public float previousScaledVolume;

    /**
     * Parcel uses this creator to rebuild StageUser instances; Android finds it only as a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<StageUser> CREATOR = new StageUserCreator();

    /**
     * Starts the audio state at isSpeaking false, speakingVolume 0, scaledVolume 0.0,
     * previousScaledVolume -1.0 and isMuted true.
     */
    public StageUser(String uid, String fullName, String profilePictureUrl, StageUserType stageUserType, boolean isHost, boolean verified) {
        this(uid, fullName, profilePictureUrl, false, 0, 0.0f, -1.0f, true, stageUserType, isHost, verified);
    }

    /**
     * uid, fullName and stageUserType must be non-null or the call throws; profilePictureUrl may
     * be null.
     */
    public StageUser(String uid, String fullName, String profilePictureUrl, boolean isSpeaking, int speakingVolume, float scaledVolume, float previousScaledVolume, boolean isMuted, StageUserType stageUserType, boolean isHost, boolean verified) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(stageUserType, "stageUserType");
        this.uid = uid;
        this.fullName = fullName;
        this.profilePictureUrl = profilePictureUrl;
        this.isSpeaking = isSpeaking;
        this.speakingVolume = speakingVolume;
        this.scaledVolume = scaledVolume;
        this.previousScaledVolume = previousScaledVolume;
        this.isMuted = isMuted;
        this.stageUserType = stageUserType;
        this.isHost = isHost;
        this.verified = verified;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
     * matching Float.hashCode below; any single differing field, mutable ones included, makes two
     * users unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageUser)) {
            return false;
        }
        StageUser stageUser = (StageUser) obj;
        if (!Intrinsics.areEqual(this.uid, stageUser.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, stageUser.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePictureUrl, stageUser.profilePictureUrl)) {
            return false;
        }
        if (this.isSpeaking != stageUser.isSpeaking) {
            return false;
        }
        if (this.speakingVolume != stageUser.speakingVolume) {
            return false;
        }
        if (Float.compare(this.scaledVolume, stageUser.scaledVolume) != 0) {
            return false;
        }
        if (Float.compare(this.previousScaledVolume, stageUser.previousScaledVolume) != 0) {
            return false;
        }
        if (this.isMuted != stageUser.isMuted) {
            return false;
        }
        if (this.stageUserType != stageUser.stageUserType) {
            return false;
        }
        if (this.isHost != stageUser.isHost) {
            return false;
        }
        if (this.verified != stageUser.verified) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds a field's hash (1 or 0 for booleans, 0 for a null picture URL) to the running
     * result and multiplies by 31; for example isSpeaking true turns a result r into (r + 1) * 31.
     * Because mutable fields take part, changing isMuted or a volume on a user held as a hash key
     * leaves it filed under its old hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        int fullNameHash = Hashing.combine(this.fullName, hashCode, 31);
        String pictureUrl = this.profilePictureUrl;
        int result = (fullNameHash + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        result = (result + (this.isSpeaking ? 1 : 0)) * 31;
        result = IntHashing.combine(this.speakingVolume, result, 31);
        result = (Float.hashCode(this.scaledVolume) + result) * 31;
        result = (Float.hashCode(this.previousScaledVolume) + result) * 31;
        result = (result + (this.isMuted ? 1 : 0)) * 31;
        result = (this.stageUserType.hashCode() + result) * 31;
        result = (result + (this.isHost ? 1 : 0)) * 31;
        return result + (this.verified ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("StageUser(uid=");
        builder.append(this.uid);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", profilePictureUrl=");
        builder.append(this.profilePictureUrl);
        builder.append(", isSpeaking=");
        builder.append(this.isSpeaking);
        builder.append(", speakingVolume=");
        builder.append(this.speakingVolume);
        builder.append(", scaledVolume=");
        builder.append(this.scaledVolume);
        builder.append(", previousScaledVolume=");
        builder.append(this.previousScaledVolume);
        builder.append(", isMuted=");
        builder.append(this.isMuted);
        builder.append(", stageUserType=");
        builder.append(this.stageUserType);
        builder.append(", isHost=");
        builder.append(this.isHost);
        builder.append(", verified=");
        return StringBuilderUtils.finish(builder, this.verified, ')');
    }

    /**
     * The field order here is the format read by createFromParcel: booleans go as 1 or 0, and
     * stageUserType goes as its constant name, so renaming an enum constant stops parcels written
     * before the rename from being read back.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uid);
        out.writeString(this.fullName);
        out.writeString(this.profilePictureUrl);
        out.writeInt(this.isSpeaking ? 1 : 0);
        out.writeInt(this.speakingVolume);
        out.writeFloat(this.scaledVolume);
        out.writeFloat(this.previousScaledVolume);
        out.writeInt(this.isMuted ? 1 : 0);
        out.writeString(this.stageUserType.name());
        out.writeInt(this.isHost ? 1 : 0);
        out.writeInt(this.verified ? 1 : 0);
    }

    public static final class StageUserCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StageUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0,
                    StageUserType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        /**
         * Returns an array of the given size with every slot null, for Parcel to fill.
         */
        @Override
        public final Object[] newArray(int size) {
            return new StageUser[size];
        }
    }
}
