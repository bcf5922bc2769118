/*
 * Describes one GraphQL query that fetches an orbit by an optional id, with its name, description,
 * subCount, status and up to three users. It also holds the immutable result types the response is
 * parsed into. serializeVariables writes the request variables, and adapter() supplies the parser
 * that builds Data. The nesting Data, Orbit, Users, Result mirrors the selection nesting in
 * document(). Each type compares by value over all its fields and hashes over the same fields.
 */
package app.graphql;

import app.activity.UserDetails;
import app.graphql.adapter.OrbitAdapter2;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitMembershipInfoQuery implements Query<OrbitMembershipInfoQuery.Data> {
  /**
   * Absent leaves the variable out of the request; Present wraps the value to send, which may
   * itself be null.
   */
  public final Optional<String> orbitId;

  public OrbitMembershipInfoQuery(Optional<String> orbitId) {
    this.orbitId = orbitId;
  }

  /**
   * Defaults to an absent orbitId, so serializeVariables writes no variables at all for such an
   * instance.
   */
  public OrbitMembershipInfoQuery() {
    this(Optional.Absent.INSTANCE);
  }

  @Override
  public String document() {
    // UserDetails must stay defined in this string because users.results spreads it; limit: 3
    // bounds how many Result entries are requested.
    return "query OrbitMembershipInfo($orbitId: ID) { orbit(id: $orbitId) { id name description subCount status users(limit: 3) { results { __typename ...UserDetails } } } }  fragment UserDetails on User { id photoUrl fullName username verified }";
  }

  @Override
  public String name() {
    return "OrbitMembershipInfo";
  }

  @Override
  public String id() {
    return "f211bac843957cd815239a6414a937df24d763b0c14f8d2ceed8ad96ba3397af";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // The variable is only written when it was given.
    if (this.orbitId instanceof Optional.Present) {
      // Example: Optional.Present(null) writes "orbitId": null because the nullable string adapter
      // accepts null, while an absent value writes nothing.
      writer.name("orbitId");
      new PresentAdapter<>(Adapters.NullableStringAdapter)
          .toJson(writer, customScalarAdapters, (Optional.Present<String>) this.orbitId);
    }
  }

  @Override
  public Adapter<Data> adapter() {
    // Passes false for buffered, so the wrapped adapter reads the response object as it streams.
    return new ObjectAdapter<>(OrbitAdapter2.INSTANCE, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OrbitMembershipInfoQuery)) return false;
    OrbitMembershipInfoQuery that = (OrbitMembershipInfoQuery) other;
    // orbitId is the only field, so queries with equal Optional values compare equal and also hash
    // the same.
    if (!Intrinsics.areEqual(this.orbitId, that.orbitId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return orbitId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("OrbitMembershipInfoQuery(orbitId=")
      .append(this.orbitId)
      .append(')')
      .toString();
  }

  public static final class Data implements Query.Data {
    /**
     * equals accepts a null orbit, but hashCode needs a non-null one.
     */
    public final Orbit orbit;

    public Data(Orbit orbit) {
      this.orbit = orbit;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Data)) return false;
      Data that = (Data) other;
      if (!Intrinsics.areEqual(this.orbit, that.orbit)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return orbit.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Data(orbit=").append(this.orbit).append(')').toString();
    }
  }

  public static final class Orbit {
    public final String id;

    public final String name;

    public final String description;

    /**
     * subCount is a primitive int, so it is compared with != and hashed with Integer.hashCode,
     * which returns the value itself.
     */
    public final int subCount;

    public final String status;

    public final Users users;

    public Orbit(String id, String name, String description, int subCount, String status,
        Users users) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.subCount = subCount;
      this.status = status;
      this.users = users;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Orbit)) return false;
      Orbit that = (Orbit) other;
      if (!Intrinsics.areEqual(this.id, that.id)) return false;
      if (!Intrinsics.areEqual(this.name, that.name)) return false;
      if (!Intrinsics.areEqual(this.description, that.description)) return false;
      if (this.subCount != that.subCount) return false;
      if (!Intrinsics.areEqual(this.status, that.status)) return false;
      if (!Intrinsics.areEqual(this.users, that.users)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // id, name, description and status must be non-null here, while users may be null and
      // contributes 0. Each step multiplies the running result by 31 and adds the next field's
      // hash, so the field order changes the result.
      int result = id.hashCode();
      result = 31 * result + name.hashCode();
      result = 31 * result + description.hashCode();
      result = 31 * result + Integer.hashCode(subCount);
      result = 31 * result + status.hashCode();
      result = 31 * result + (users == null ? 0 : users.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("Orbit(id=").append(this.id).append(", name=").append(this.name).append(", description=").append(this.description).append(", subCount=").append(this.subCount).append(", status=").append(this.status).append(", users=").append(this.users).append(')').toString();
    }
  }

  public static final class Users {
    /**
     * The document requests at most three entries (limit: 3); results must be non-null for
     * hashCode.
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
      return new StringBuilder("Users(results=").append(this.results).append(')')
        .toString();
    }
  }

  public static final class Result {
    /**
     * The GraphQL __typename of each user entry; toString prints it under that name.
     */
    public final String typename;

    /**
     * Holds the UserDetails fragment fields id, photoUrl, fullName, username and verified for this
     * entry.
     */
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
      // Both fields must be non-null; the result is 31 × typename hash + userDetails hash.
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
    // Builds a root field named data of object type Query, with no arguments or selections
    // attached.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
  }
}
