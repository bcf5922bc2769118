/*
 * Holds a pair of counters, a total and a reported count, that gson reads and writes under short
 * JSON keys. merge folds another instance into this one in place, and equals and hashCode compare
 * both fields.
 */
package app.dropped;

import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class DroppedCounts {

    /**
     * gson uses "s" and "r" as JSON keys, so renaming the Java fields leaves the JSON format
     * unchanged.
     */
    @SerializedName(value = "s")
    private int totalCount;

    @SerializedName(value = "r")
    private int reportedCount;

    /**
     * Mutates and returns this: (3,1) merged with (2,0) becomes (5,1). Sums can overflow and wrap.
     */
    public final DroppedCounts merge(DroppedCounts droppedCounts) {
        Intrinsics.checkNotNullParameter(droppedCounts, "other");
        this.totalCount += droppedCounts.totalCount;
        this.reportedCount += droppedCounts.reportedCount;
        return this;
    }

    public final int getReportedCount() {
        return this.reportedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setReportedCount(int reportedCount) {
        this.reportedCount = reportedCount;
    }

    public DroppedCounts(int totalCount) {
        this.totalCount = totalCount;
        this.reportedCount = 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = b_2.a("DroppedCounts(totalCount=");
        builder.append(this.totalCount);
        builder.append(", reportedCount=");
        return StringBuilders.appendAndBuild(builder, this.reportedCount, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DroppedCounts)) {
            return false;
        }
        DroppedCounts droppedCounts = (DroppedCounts) other;
        if (this.totalCount != droppedCounts.totalCount) {
            return false;
        }
        return this.reportedCount == droppedCounts.reportedCount;
    }

    @Override
    public int hashCode() {
        // Equals 31 × total + reported; for example, (5,1) hashes to 156.
        return Integer.valueOf(this.reportedCount).hashCode() + (Integer.valueOf(this.totalCount).hashCode() * 31);
    }
}
