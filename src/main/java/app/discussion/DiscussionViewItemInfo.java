/*
 * Immutable value that holds everything a discussion row displays: sender id, name, text,
 * relative-time label and server time in milliseconds. The constructor throws on any null string.
 * equals compares all five fields, and hashCode is derived from those same five fields.
 */
package app.discussion;

import p2.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionViewItemInfo {
    public final String userId;
    public final String fullName;
    public final String text;
    public final String timeAgoString;
    public final long serverTimeMs;

    public DiscussionViewItemInfo(String userId, String fullName, String text, String timeAgoString, long serverTimeMS) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(timeAgoString, "timeAgoString");
        this.userId = userId;
        this.fullName = fullName;
        this.text = text;
        this.timeAgoString = timeAgoString;
        this.serverTimeMs = serverTimeMS;
    }

    public int hashCode() {
        // Seeds with userId*31, then folds in the remaining strings in declaration order. The long
        // time is added last.
        int hash = this.userId.hashCode() * 31;
        hash = Hashing.combine(this.fullName, hash, 31);
        hash = Hashing.combine(this.text, hash, 31);
        hash = Hashing.combine(this.timeAgoString, hash, 31);
        return Long.hashCode(this.serverTimeMs) + hash;
    }

    public String toString() {
        return "DiscussionViewItemInfo(userId=" + this.userId + ", fullName=" + this.fullName + ", text=" + this.text + ", timeAgoString=" + this.timeAgoString + ", serverTimeMS=" + this.serverTimeMs + ')';
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DiscussionViewItemInfo)) {
            return false;
        } else {
            DiscussionViewItemInfo old = (DiscussionViewItemInfo) obj;
            if (Intrinsics.areEqual(this.userId, old.userId)) {
                if (Intrinsics.areEqual(this.fullName, old.fullName)) {
                    if (Intrinsics.areEqual(this.text, old.text)) {
                        if (Intrinsics.areEqual(this.timeAgoString, old.timeAgoString)) {
                            // Reached only when all four strings match. Because timeAgoString is
                            // part of equality, two infos for the same message formatted at
                            // different moments are unequal.
                            return this.serverTimeMs == old.serverTimeMs;
                        }
                    }
                }
            }
            return false;
        }
    }
}
