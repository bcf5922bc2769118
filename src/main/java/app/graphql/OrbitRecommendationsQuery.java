/*
 * Describes a GraphQL query without variables that lists recommended orbits, together with the
 * immutable result types the response is parsed into. adapter() supplies the parser that fills
 * Data. Each OrbitRecommendation entry in Data carries a typename, an optional Users value and a
 * FullGaltaZa value. The query itself has no state, so all its instances compare equal and share
 * one hash.
 */
package app.graphql;

import app.activity.FullGaltaZa;
import app.activity.UserDetails;
import app.graphql.adapter.OrbitRecommendationsAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OrbitRecommendationsQuery implements Query<OrbitRecommendationsQuery.Data> {
  @Override
  public String document() {
    // GaltaZa is spread inside FullGaltaZa, so all three fragment definitions must stay
    // in the document or a spread is left undefined. users is capped at three results per orbit.
    return "query OrbitRecommendations { orbitRecommendations { __typename ...FullGaltaZa users(limit: 3) { results { __typename ...UserDetails } } } }  fragment GaltaZa on Orbit { id name description status }  fragment FullGaltaZa on Orbit { __typename ...GaltaZa subCount totalRoomCount liveRoomCount }  fragment UserDetails on User { id photoUrl fullName username verified }";
  }

  @Override
  public String name() {
    return "OrbitRecommendations";
  }

  @Override
  public String id() {
    return "182184a08f1322df35e47419523d01adb0c3f096da7004b4fefc39a3c7ad4f13";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
    // This query has no variables.
  }

  @Override
  public Adapter<Data> adapter() {
    // Buffering is off (false), so the wrapped adapter parses the response object as it is read.
    return new ObjectAdapter<>(OrbitRecommendationsAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    // A null argument is unequal; any other object is equal exactly when its runtime class maps to
    // the same Kotlin class as this one.
    if(other==null) {
      return false;
    }

    // Class identity is the whole test because the query has no fields, and since the class is
    // final, any two instances are equal.
    if(!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(other.getClass()), Reflection.getOrCreateKotlinClass(OrbitRecommendationsQuery.class))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Constant across instances, which keeps hashCode consistent with equals, because equal
    // instances must hash the same.
    return Reflection.getOrCreateKotlinClass(OrbitRecommendationsQuery.class).hashCode();
  }

  public static final class Data implements Query.Data {
    /**
     * Must be non-null for hashCode, though equals accepts null through areEqual.
     */
    public final List<OrbitRecommendation> orbitRecommendations;

    public Data(List<OrbitRecommendation> orbitRecommendations) {
      this.orbitRecommendations = orbitRecommendations;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (!Intrinsics.areEqual(this.orbitRecommendations, that.orbitRecommendations)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return orbitRecommendations.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(orbitRecommendations=").append(this.orbitRecommendations).append(')').toString();
    }
  }

  /**
   * users may be null and then hashes as 0. typename and fullGaltaZa must be set for
   * hashCode.
   */
  public static final class OrbitRecommendation {
    public final String typename;

    public final Users users;

    /**
     * Holds the FullGaltaZa fields: the GaltaZa fields id, name, description and status, plus
     * subCount, totalRoomCount and liveRoomCount.
     */
    public final FullGaltaZa fullGaltaZa;

    public OrbitRecommendation(String typename, Users users, FullGaltaZa fullGaltaZa) {
      this.typename = typename;
      this.users = users;
      this.fullGaltaZa = fullGaltaZa;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OrbitRecommendation)) return false;
      OrbitRecommendation that = (OrbitRecommendation) other;
      if (!Intrinsics.areEqual(this.typename, that.typename)) return false;
      if (!Intrinsics.areEqual(this.users, that.users)) return false;
      if (!Intrinsics.areEqual(this.fullGaltaZa, that.fullGaltaZa)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with users null, the steps give 31 × (31 × typename hash + 0) + fullGaltaZa hash,
      // that is 961 × typename hash + fullGaltaZa hash.
      int result = typename.hashCode();
      result = 31 * result + (users == null ? 0 : users.hashCode());
      result = 31 * result + fullGaltaZa.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("OrbitRecommendation(__typename=").append(this.typename).append(", users=").append(this.users).append(", fullGaltaZa=").append(this.fullGaltaZa).append(')').toString();
    }
  }

  public static final class Users {
    /**
     * results must be non-null for hashCode, though equals accepts null.
     */
    public final List<Result> results;

    public Users(List<Result> results) {
      this.results = results;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Users)) return false;
      Users that = (Users) other;
      if (!Intrinsics.areEqual(this.results, that.results)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return results.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Users(results=").append(this.results).append(')').toString();
    }
  }

  public static final class Result {
    /**
     * Each user entry's __typename, which toString prints under that name.
     */
    public final String typename;

    public final UserDetails userDetails;

    public Result(String typename, UserDetails userDetails) {
      this.typename = typename;
      this.userDetails = userDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Result)) return false;
      Result that = (Result) other;
      if (!Intrinsics.areEqual(this.typename, that.typename)) return false;
      if (!Intrinsics.areEqual(this.userDetails, that.userDetails)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Both fields must be non-null; the typename hash is multiplied by 31 before the userDetails
      // hash is added.
      int result = typename.hashCode();
      result = 31 * result + userDetails.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("Result(__typename=").append(this.typename).append(", userDetails=").append(this.userDetails).append(')').toString();
    }
  }

  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Root field named data of object type Query with nothing attached; the mutation classes build
    // the same shape with type Mutation.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
