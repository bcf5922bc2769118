/*
 * Immutable record of four string fields (`id`, `name`, `description`, `status`) with value-based
 * `equals`, `hashCode` and `toString`; `GaltaZaAdapter` builds it only after all four are present.
 */
package app.activity;

import android.support.v4.media.b_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashing;

public final class GaltaZa {
    public final String id;
    public final String name;
    public final String description;
    public final String status;

    public GaltaZa(String id, String name, String description, String status) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
    }

    @Override
    public final int hashCode() {
        // Folds in declaration order: `id.hashCode()*31` goes through `Hashing.combine` with
        // `name`, that result through `Hashing.combine` with `description`, then
        // `status.hashCode()` is added. `id` and `status` are dereferenced, so they must be
        // non-null.
        return this.status.hashCode() + Hashing.combine(this.description, Hashing.combine(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.a("GaltaZa(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", status=");
        return d_2.a(sb, this.status, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GaltaZa)) {
            return false;
        }
        GaltaZa galtaZa = (GaltaZa) o;
        // Fields are compared in declaration order, stopping at the first one that differs.
        if (!Intrinsics.areEqual(this.id, galtaZa.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, galtaZa.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, galtaZa.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, galtaZa.status);
    }
}
