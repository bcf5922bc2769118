/*
 * Value type that pairs a type name and three int counts with a GaltaZa. FullGaltaZaAdapter reads
 * and writes it with the GaltaZa fields placed in the same JSON object.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an orbit's counts plus its GaltaZa. equals compares all five fields.
 */
public final class FullGaltaZa {

    public final String typename;

    /**
     * Counts are stored as given. The constructor checks no range, so nothing ties liveRoomCount
     * to totalRoomCount.
     */
    public final int subCount;

    public final int totalRoomCount;

    public final int liveRoomCount;

    public final GaltaZa galtaZa;
    public FullGaltaZa(String typename, int subCount, int totalRoomCount, int liveRoomCount, GaltaZa galtaZa) {
        this.typename = typename;
        this.subCount = subCount;
        this.totalRoomCount = totalRoomCount;
        this.liveRoomCount = liveRoomCount;
        this.galtaZa = galtaZa;
    }

    public int hashCode() {
        // Every field compared in equals feeds this hash. typename and galtaZa are
        // dereferenced directly, so both must be non-null.
        return this.galtaZa.hashCode() + androidx.appcompat.widget.z_2.a(this.liveRoomCount, androidx.appcompat.widget.z_2.a(this.totalRoomCount, androidx.appcompat.widget.z_2.a(this.subCount, this.typename.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Output looks like FullGaltaZa(__typename=T, subCount=1, totalRoomCount=2, liveRoomCount=0,
     * galtaZa=...), with galtaZa rendered by its own toString.
     */
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("FullGaltaZa(__typename=");
        builder.append(this.typename);
        builder.append(", subCount=");
        builder.append(this.subCount);
        builder.append(", totalRoomCount=");
        builder.append(this.totalRoomCount);
        builder.append(", liveRoomCount=");
        builder.append(this.liveRoomCount);
        builder.append(", galtaZa=");
        builder.append(this.galtaZa);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullGaltaZa)) {
            return false;
        }
        FullGaltaZa fullGaltaZa = (FullGaltaZa) obj;
        // The counts compare with ==, and the two objects compare with the null-safe
        // Intrinsics.areEqual. Two instances that differ only in liveRoomCount, say 3 versus 4,
        // are unequal.
        return Intrinsics.areEqual(this.typename, fullGaltaZa.typename) && this.subCount == fullGaltaZa.subCount && this.totalRoomCount == fullGaltaZa.totalRoomCount && this.liveRoomCount == fullGaltaZa.liveRoomCount && Intrinsics.areEqual(this.galtaZa, fullGaltaZa.galtaZa);
    }
}
