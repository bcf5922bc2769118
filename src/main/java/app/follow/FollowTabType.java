/*
 * Lists the two follow tabs, each carrying a plurals resource for its count label; FollowAdapter
 * uses the ordinal as its view type.
 */
package app.follow;

public enum FollowTabType {

FOLLOWING(io.lordarel.disco.R.plurals.following_with_count),
FOLLOWERS(io.lordarel.disco.R.plurals.followers_with_count);

private final int description;

FollowTabType(int description) {
    this.description = description;
}

public final int getDescription() {
    return description;
}

}
