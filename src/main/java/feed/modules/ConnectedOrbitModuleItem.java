/*
 * Wraps one recommended orbit as a feed module item, with equality, hashing and text output all
 * delegated to that orbit.
 */
package feed.modules;

import io.lordarel.disco.data.models.domain.RecommendedOrbitDomain;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedOrbitModuleItem implements ModuleItem {
    /**
     * The field is public and mutable, so reassigning it changes both equals and hashCode.
     */
    public RecommendedOrbitDomain recommendedOrbit;

    public ConnectedOrbitModuleItem(RecommendedOrbitDomain recommendedOrbitDomain) {
        // A null orbit fails this check, so hashCode can dereference the field without a guard.
        Intrinsics.checkNotNullParameter(recommendedOrbitDomain, "recommendedOrbit");
        this.recommendedOrbit = recommendedOrbitDomain;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("GetConnectedOrbitModuleViewItem(recommendedOrbit=");
        builder.append(this.recommendedOrbit);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedOrbitModuleItem)) {
            return false;
        }
        // Items of any other class are unequal even if they hold the same orbit.
        return Intrinsics.areEqual(this.recommendedOrbit, ((ConnectedOrbitModuleItem) obj).recommendedOrbit);
    }

    public int hashCode() {
        return this.recommendedOrbit.hashCode();
    }
}
