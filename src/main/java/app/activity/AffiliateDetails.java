/*
 * Immutable value holding one affiliate's id, name, logo URL and link URL. Equality, hashing and
 * the text form each use all four fields. equals compares every field null-safely, so two
 * instances are equal exactly when all four fields match.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class AffiliateDetails {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final String url;

    public AffiliateDetails(String id, String name, String logoUrl, String url) {
        super();
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // The id hash (0 when id is null) is scaled by 31. name and logoUrl are then folded in
        // through Hashing.combine with the same factor 31, and url's hash is added last, so every
        // field that equals compares also feeds the hash.
        int v0 = (id == null ? 0 : id.hashCode()) * 0x1F;
        return this.url.hashCode() + p2.Hashing.combine(this.logoUrl, p2.Hashing.combine(this.name, v0, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // Appends the labelled fields in declaration order; StringBuilder.append prints a null id
        // as null.
        StringBuilder sb = android.support.v4.media.StringBuilderFactory.create("AffiliateDetails(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", url=");
        return androidx.activity.result.StringBuilderFinisher.finish(sb, this.url, ')');
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AffiliateDetails)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((AffiliateDetails)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((AffiliateDetails)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.logoUrl, ((AffiliateDetails)other).logoUrl)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.url, ((AffiliateDetails)other).url)) {
            return false;
        }

        return true;
    }
}
