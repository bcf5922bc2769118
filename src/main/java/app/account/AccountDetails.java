/*
 * Holds an account's details in value classes with final fields. AccountDetails pairs an Account
 * (product tier and country) with a Profile (id and uri), and each class has field-by-field
 * equals, hashCode and toString. AccountDetailsAdapter, AccountAdapter and ProfileAdapter build
 * these objects, and their null checks decide which fields can end up null.
 */
package app.account;

import app.content.ProductTier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Either field may be null, and equals, hashCode and toString here all accept that.
 */
public final class AccountDetails {
    public final Account account;
    public final Profile profile;

    public AccountDetails(Account account, Profile profile) {
        this.account = account;
        this.profile = profile;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.a("SpotifyAccountDetails(account=").append(account).append(", profile=").append(profile).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetails)) {
            return false;
        }
        AccountDetails other = (AccountDetails) obj;
        if (!Intrinsics.areEqual(account, other.account)) {
            return false;
        }
        return Intrinsics.areEqual(profile, other.profile);
    }

    @Override
    public final int hashCode() {
        Account account = this.account;
        int profileHash = 0;
        // With a null account and a null profile this gives 0*31 + 0 = 0. The 31 multiplier keeps
        // swapped field hashes from colliding in general.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        Profile profile = this.profile;
        if (profile != null) {
            profileHash = profile.hashCode();
        }
        return hashCode + profileHash;
    }

    /**
     * Both fields may be null, since AccountAdapter.e applies no null checks.
     */
    public static final class Account {
        public final ProductTier product;

        public final String country;

        public Account(ProductTier productTier, String country) {
            this.product = productTier;
            this.country = country;
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.a(android.support.v4.media.b_2.a("Account(product=").append(product).append(", country="), country, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Account)) {
                return false;
            }
            Account other = (Account) obj;
            // Product is compared by reference and not through equals, so two distinct ProductTier
            // objects count as different here.
            if (product != other.product) {
                return false;
            }
            return Intrinsics.areEqual(country, other.country);
        }

        @Override
        public final int hashCode() {
            ProductTier productTier = product;
            int countryHash = 0;
            // The same fold as AccountDetails: h(product)*31 + h(country), with 0 standing in for
            // a null field.
            int hashCode = (productTier == null ? 0 : productTier.hashCode()) * 31;
            String country = this.country;
            if (country != null) {
                countryHash = country.hashCode();
            }
            return hashCode + countryHash;
        }
    }

    /**
     * The constructor stores its arguments without checks, and ProfileAdapter.e runs the null
     * checks before it calls it.
     */
    public static final class Profile {
        public final String id;
        public final String uri;

        public Profile(String id, String uri) {
            this.id = id;
            this.uri = uri;
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.a(android.support.v4.media.b_2.a("Profile(id=").append(id).append(", uri="), uri, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Profile)) {
                return false;
            }
            Profile other = (Profile) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return Intrinsics.areEqual(uri, other.uri);
        }

        @Override
        public final int hashCode() {
            // Equal to 31*h(id) + h(uri), the same fold the other classes use, only written with
            // uri first.
            return uri.hashCode() + (id.hashCode() * 31);
        }
    }
}
