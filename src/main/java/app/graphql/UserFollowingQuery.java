/*
 * Describes the GraphQL query that lists the users a given user follows, a page at a time. It
 * mirrors UserFollowersQuery with the following field in place of followers. The optional inputs
 * userId, startingIndex and quantity go through variables.UserFollowingVariablesAdapter and reach
 * the server as user(id:), offset and limit. CurrentUserAdapter parses the reply into
 * UserFollowingData, then a UserFollowingUser whose nullable following list holds
 * UserFollowingFollowing entries. Each entry carries __typename and IsFollowingUserDetails, and
 * every level compares by value.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query.Data;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import app.activity.IsFollowingUserDetails;
import app.graphql.adapter.CurrentUserAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class UserFollowingQuery implements Query<UserFollowingQuery.UserFollowingData> {

  /**
   * Optional ID for the user field; each of these three inputs is Optional, so a caller can leave
   * any of them out independently.
   */
  public final Optional<String> userId;
  /**
   * Used as the offset argument of following.
   */
  public final Optional<Integer> startingIndex;
  /**
   * Used as the limit argument of following.
   */
  public final Optional<Integer> quantity;

  public UserFollowingQuery(Optional<String> userId, Optional<Integer> startingIndex,
      Optional<Integer> quantity) {
    this.userId = userId;
    this.startingIndex = startingIndex;
    this.quantity = quantity;
  }

  public UserFollowingQuery() {
    // All three inputs start as Optional.Absent; two queries built this way are equal because
    // Absent is a single shared instance.
    this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE,
        Optional.Absent.INSTANCE);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Called by its fully qualified name; the delegate reads the three inputs from this object and
    // decides which to write.
    variables.UserFollowingVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
  }

  @NotNull
  @Override
  public Adapter<UserFollowingData> adapter() {
    // Parsing goes through CurrentUserAdapter, unbuffered, into UserFollowingData.
    return new ObjectAdapter<>(CurrentUserAdapter.INSTANCE, false);
  }

  @Override
  public String toString() {
    return "UserFollowingQuery(userId=" + this.userId + ", startingIndex=" + this.startingIndex
        + ", quantity=" + this.quantity + ')';
  }

  @NotNull
  @Override
  public String document() {
    // Differs from the followers document only in the selected field, following; both fragment
    // definitions are included for the same reason.
    return "query UserFollowing($userId: ID, $startingIndex: Int, $quantity: Int) { user(id: $userId) { following(limit: $quantity, offset: $startingIndex) { __typename ...IsFollowingUserDetails } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UserFollowingQuery)) {
      return false;
    }
    UserFollowingQuery that = (UserFollowingQuery) other;
    if (!Objects.equals(this.userId, that.userId)) {
      return false;
    }
    if (!Objects.equals(this.startingIndex, that.startingIndex)) {
      return false;
    }
    if (!Objects.equals(this.quantity, that.quantity)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, hashes 0, 4 and 7 give (0*31 + 4)*31 + 7 = 131, the same 31-multiplier scheme
    // as the followers query.
    int i = this.userId.hashCode() * 31;
    int i1 = (this.startingIndex.hashCode() + i) * 31;
    return this.quantity.hashCode() + i1;
  }

  @NotNull
  @Override
  public String id() {
    return "d94f5b16a699a9f110010a5f7bcbbeda8f90168361a7476ea8be9f57cf986c6a";
  }

  @NotNull
  @Override
  public String name() {
    return "UserFollowing";
  }

  public static final class UserFollowingData implements Data {

    public final UserFollowingUser user;

    public UserFollowingData(UserFollowingUser user) {
      this.user = user;
    }

    @Override
    public String toString() {
      return "Data(user=" + this.user + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFollowingData)) {
        return false;
      }
      UserFollowingData that = (UserFollowingData) other;
      if (!Objects.equals(this.user, that.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }
  }

  public static final class UserFollowingUser {

    /**
     * Marked nullable, since the parsed response can omit the list; callers should check it before
     * iterating.
     */
    @Nullable
    public final List<UserFollowingFollowing> following;

    public UserFollowingUser(@Nullable List<UserFollowingFollowing> following) {
      this.following = following;
    }

    @Override
    public String toString() {
      return "User(following=" + this.following + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFollowingUser)) {
        return false;
      }
      UserFollowingUser that = (UserFollowingUser) other;
      if (!Objects.equals(this.following, that.following)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<UserFollowingFollowing> list = this.following;
      // Returns 0 for a missing list, consistent with equals treating two null lists as equal.
      if (list == null) {
        return 0;
      }
      return list.hashCode();
    }
  }

  public static final class UserFollowingFollowing {

    /**
     * Holds the __typename returned for each followed user, next to the fragment data.
     */
    public final String typename;

    public final IsFollowingUserDetails isFollowingUserDetails;

    public UserFollowingFollowing(String typename,
        IsFollowingUserDetails isFollowingUserDetails) {
      this.typename = typename;
      this.isFollowingUserDetails = isFollowingUserDetails;
    }

    @Override
    public String toString() {
      return "Following(__typename=" + this.typename + ", isFollowingUserDetails="
          + this.isFollowingUserDetails + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFollowingFollowing)) {
        return false;
      }
      UserFollowingFollowing that = (UserFollowingFollowing) other;
      if (!Objects.equals(this.typename, that.typename)) {
        return false;
      }
      if (!Objects.equals(this.isFollowingUserDetails, that.isFollowingUserDetails)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same weighting as the followers entry: typename*31 plus the fragment data's hash.
      int i = this.typename.hashCode() * 31;
      return this.isFollowingUserDetails.hashCode() + i;
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Root descriptor for the Query type, named "data", with no nested selections.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
