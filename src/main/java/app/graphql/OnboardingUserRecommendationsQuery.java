/*
 * Defines the OnboardingUserRecommendations Apollo query. Each recommended user comes back with
 * __typename, bio and the fields of the UserDetails fragment. UserFirstTimeRecommendationsAdapter
 * decodes the response into Data, a list of UserFirstTimeRecommendation values. Equality and
 * hashing depend only on the class, because the query holds no fields.
 */
package app.graphql;

import app.activity.UserDetails;
import app.graphql.adapter.UserFirstTimeRecommendationsAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The people suggested to a new user to follow while signing up. Takes no variables, so every instance is the
 * same request.
 */
public final class OnboardingUserRecommendationsQuery implements Query<OnboardingUserRecommendationsQuery.Data> {

  @Override
  public String document() {
    // bio is selected outside the UserDetails fragment, so it lives on UserFirstTimeRecommendation
    // and not in UserDetails. The fragment text is appended so the document is complete.
    return "query OnboardingUserRecommendations { userFirstTimeRecommendations { __typename bio ...UserDetails } }  fragment UserDetails on User { id photoUrl fullName username verified }";
  }

  @Override
  public String name() {
    return "OnboardingUserRecommendations";
  }

  @Override
  public String id() {
    return "0ced5d01199a50f111ce97a26cc1df09237854ff42b5edbd3b328e6f2681cff1";
  }

  /**
   * This writes nothing, because the document declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag turns buffering off, so the wrapped adapter reads Data straight from the
    // stream.
    return new ObjectAdapter<>(UserFirstTimeRecommendationsAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }

  @Override
  public boolean equals(Object other) {
    // This checks the exact class, and a null argument returns false.
    return other != null && other.getClass() == OnboardingUserRecommendationsQuery.class;
  }

  @Override
  public int hashCode() {
    // Every instance returns the class's hash, which keeps it consistent with equals.
    return OnboardingUserRecommendationsQuery.class.hashCode();
  }

  public static final class Data implements Query.Data {
    /**
     * The list must be non-null, because hashCode dereferences it.
     */
    public final List<UserFirstTimeRecommendation> userFirstTimeRecommendations;

    public Data(List<UserFirstTimeRecommendation> userFirstTimeRecommendations) {
      this.userFirstTimeRecommendations = userFirstTimeRecommendations;
    }

    @Override
    public String toString() {
      return "Data(userFirstTimeRecommendations=" + userFirstTimeRecommendations + ')';
    }

    @Override
    public int hashCode() {
      return userFirstTimeRecommendations.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      return this == other || (other instanceof Data
          && Intrinsics.areEqual(userFirstTimeRecommendations, ((Data) other).userFirstTimeRecommendations));
    }
  }

  /**
   * One suggested person: the user's details and bio. bio may be null.
   */
  public static final class UserFirstTimeRecommendation {
    /**
     * This holds the response's __typename, and toString prints it under that label. It must be
     * non-null, because hashCode dereferences it.
     */
    public final String typename;
    /**
     * bio may be null. hashCode counts a null bio as 0, and equals treats two null bios as equal.
     */
    public final String bio;
    public final UserDetails userDetails;

    public UserFirstTimeRecommendation(String typename, String bio, UserDetails userDetails) {
      this.typename = typename;
      this.bio = bio;
      this.userDetails = userDetails;
    }

    @Override
    public String toString() {
      return "UserFirstTimeRecommendation(__typename=" + typename + ", bio=" + bio + ", userDetails=" + userDetails + ')';
    }

    @Override
    public int hashCode() {
      // As a worked case, if typename hashes to 1 and userDetails to 2, a null bio gives
      // (1*31+0)*31+2 = 963.
      return (typename.hashCode() * 31 + (bio == null ? 0 : bio.hashCode())) * 31 + userDetails.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserFirstTimeRecommendation)) {
        return false;
      }
      UserFirstTimeRecommendation that = (UserFirstTimeRecommendation) other;
      return Intrinsics.areEqual(typename, that.typename) && Intrinsics.areEqual(bio, that.bio)
          && Intrinsics.areEqual(userDetails, that.userDetails);
    }
  }
}
