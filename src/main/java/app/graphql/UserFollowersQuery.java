/*
 * Describes the GraphQL query that lists a user's followers a page at a time. Three optional
 * inputs (userId, startingIndex and quantity) are handed to UserFollowersVariablesAdapter for
 * serialization. The query text maps them to user(id:), offset and limit. UserAdapter parses the
 * reply into UserFollowersData, which wraps a UserFollowersUser whose followers list holds
 * UserFollowersFollower values pairing __typename with IsFollowingUserDetails fragment data.
 * equals and hashCode cover all three inputs, so two queries asking for the same page of the same
 * user compare equal.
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
import app.graphql.adapter.UserAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import org.jetbrains.annotations.NotNull;
import variables.UserFollowersVariablesAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class UserFollowersQuery implements Query<UserFollowersQuery.UserFollowersData> {

  /**
   * Bound to the nullable ID variable $userId and passed on as the user field's id argument.
   */
  public final Optional<String> userId;

  /**
   * Becomes the offset argument of followers; quantity becomes its limit.
   */
  public final Optional<Integer> startingIndex;

  public final Optional<Integer> quantity;

  public UserFollowersQuery(Optional<String> userId, Optional<Integer> startingIndex,
      Optional<Integer> quantity) {
    this.userId = userId;
    this.startingIndex = startingIndex;
    this.quantity = quantity;
  }

  public UserFollowersQuery() {
    // Leaves all three inputs Optional.Absent; which of them appear in the variables JSON is
    // decided by the delegate adapter.
    this(Optional.Absent.INSTANCE, Optional.Absent.INSTANCE,
        Optional.Absent.INSTANCE);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Unlike PriviVioQuery, variable writing is delegated to a separate adapter that receives this
    // whole query object.
    UserFollowersVariablesAdapter.INSTANCE.serializeVariables(writer, customScalarAdapters, this);
  }

  @NotNull
  @Override
  public Adapter<UserFollowersData> adapter() {
    // Unbuffered parsing through UserAdapter into the data class below.
    return new ObjectAdapter<>(UserAdapter.INSTANCE, false);
  }

  @Override
  public String toString() {
    return "UserFollowersQuery(userId=" + this.userId + ", startingIndex=" + this.startingIndex
        + ", quantity=" + this.quantity + ')';
  }

  @NotNull
  @Override
  public String document() {
    // IsFollowingUserDetails spreads UserDetails, so both fragment definitions are sent with the
    // query for it to be valid.
    return "query UserFollowers($userId: ID, $startingIndex: Int, $quantity: Int) { user(id: $userId) { followers(limit: $quantity, offset: $startingIndex) { __typename ...IsFollowingUserDetails } } }  fragment UserDetails on User { id photoUrl fullName username verified }  fragment IsFollowingUserDetails on User { __typename ...UserDetails isFollowing }";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UserFollowersQuery)) {
      return false;
    }
    UserFollowersQuery that = (UserFollowersQuery) other;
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
    // Folds the three hashes with factor 31: hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
    int i = this.userId.hashCode() * 31;
    int i1 = (this.startingIndex.hashCode() + i) * 31;
    return this.quantity.hashCode() + i1;
  }

  @NotNull
  @Override
  public String id() {
    return "591b1f17654c27b9168b1ca468bd07be0a19a1ba1bfda69cb6bcae844dfc391e";
  }

  @NotNull
  @Override
  public String name() {
    return "UserFollowers";
  }

  public static final class UserFollowersData implements Data {

    public final UserFollowersUser user;

    public UserFollowersData(UserFollowersUser user) {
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
      if (!(other instanceof UserFollowersData)) {
        return false;
      }
      UserFollowersData that = (UserFollowersData) other;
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

  public static final class UserFollowersUser {

    /**
     * Can be null in a parsed response; equals treats two null lists as equal, and hashCode
     * returns 0 for null to match.
     */
    public final List<UserFollowersFollower> followers;

    public UserFollowersUser(List<UserFollowersFollower> followers) {
      this.followers = followers;
    }

    @Override
    public String toString() {
      return "User(followers=" + this.followers + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFollowersUser)) {
        return false;
      }
      UserFollowersUser that = (UserFollowersUser) other;
      if (!Objects.equals(this.followers, that.followers)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<UserFollowersFollower> list = this.followers;
      // Null gives 0, the same value Objects.hashCode would give, so a user with no followers list
      // still hashes without failing.
      if (list == null) {
        return 0;
      }
      return list.hashCode();
    }
  }

  public static final class UserFollowersFollower {

    /**
     * The __typename selected by the IsFollowingUserDetails fragment, stored apart from the
     * fragment data.
     */
    public final String typename;

    public final IsFollowingUserDetails isFollowingUserDetails;

    public UserFollowersFollower(String typename,
        IsFollowingUserDetails isFollowingUserDetails) {
      this.typename = typename;
      this.isFollowingUserDetails = isFollowingUserDetails;
    }

    @Override
    public String toString() {
      return "Follower(__typename=" + this.typename + ", isFollowingUserDetails="
          + this.isFollowingUserDetails + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFollowersFollower)) {
        return false;
      }
      UserFollowersFollower that = (UserFollowersFollower) other;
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
      int i = this.typename.hashCode() * 31;
      // typename is weighted by 31 ahead of the fragment data's hash.
      return this.isFollowingUserDetails.hashCode() + i;
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Root descriptor for the Query type, named "data", with no nested selections.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
