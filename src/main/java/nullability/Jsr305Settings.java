/*
 * Value object holding JSR-305 report levels: a global level, a nullable migration level and a
 * per-annotation map, which the constructor always sets to tl.u_2.j. It also holds isIgnored and
 * lazyReportLevel. Neither of these takes part in equals, hashCode or toString.
 */
package nullability;

import java.util.Map;

import rn.c_2;

import sl.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class Jsr305Settings {
    public final h0_2 globalLevel;
    public final l_2 lazyReportLevel;
    public final h0_2 migrationLevel;
    public final boolean isIgnored;
    public final Map<c_2, h0_2> userDefinedLevelForSpecificAnnotation;

    public Jsr305Settings(h0_2 globalLevel, h0_2 migrationLevel) {
        tl.u_2 userDefinedLevelForSpecificAnnotation = tl.u_2.j;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = userDefinedLevelForSpecificAnnotation;
        this.lazyReportLevel = (l_2) sl.f_2.a(new a0_2(this));
        h0_2 ignore = h0_2.IGNORE;
        // True only when both levels are h0_2.IGNORE, so a null migration level leaves it false.
        this.isIgnored = globalLevel == ignore
                && migrationLevel == ignore;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.a("Jsr305Settings(globalLevel=").append(this.globalLevel)
                .append(", migrationLevel=").append(this.migrationLevel)
                .append(", userDefinedLevelForSpecificAnnotation=").append(this.userDefinedLevelForSpecificAnnotation)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        // The levels are compared by reference with !=, while the map is compared with areEqual.
        if (this.globalLevel != jsr305Settings.globalLevel) {
            return false;
        }
        if (this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        return Intrinsics.areEqual(this.userDefinedLevelForSpecificAnnotation, jsr305Settings.userDefinedLevelForSpecificAnnotation);
    }

    @Override
    public final int hashCode() {
        // globalLevel is assumed non-null here, while a null migrationLevel counts as 0. Example:
        // a global hash of 3, a migration hash of 4 and a map hash of 10 give (3*31+4)*31+10 =
        // 3017.
        int globalHash = this.globalLevel.hashCode() * 31;
        h0_2 migrationLevel = this.migrationLevel;
        int result = (globalHash + (migrationLevel == null ? 0 : migrationLevel.hashCode())) * 31;
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + result;
    }
}
