/*
 * Defines the OnboardingOrbitRecommendations Apollo query, which fetches a flat list of orbits
 * with id, name, description and subCount. The response is decoded through
 * OrbitRecommendationsAdapter2 into Data, whose list holds one OrbitFirstTimeRecommendation per
 * returned orbit. Equality and hashing depend only on the class, because the query holds no
 * fields.
 */
package app.graphql;

import app.graphql.adapter.OrbitRecommendationsAdapter2;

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
 * The orbits suggested to a new user to join while signing up. Takes no variables, so every instance is the
 * same request.
 */
public final class OnboardingOrbitRecommendationsQuery implements Query<OnboardingOrbitRecommendationsQuery.Data> {

  @Override
  public String document() {
    // The document uses no fragments, so each selected field maps one to one onto an
    // OrbitFirstTimeRecommendation field.
    return "query OnboardingOrbitRecommendations { orbitFirstTimeRecommendations { id name description subCount } }";
  }

  @Override
  public String name() {
    return "OnboardingOrbitRecommendations";
  }

  @Override
  public String id() {
    return "4d1dd2b10aed078e7c17c179dec14a3a1864c326f697681f2c9ec5c7834ff6bd";
  }

  /**
   * This writes nothing, because the document declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag turns buffering off, so OrbitRecommendationsAdapter2 reads Data straight from
    // the stream.
    return new ObjectAdapter<>(OrbitRecommendationsAdapter2.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }

  @Override
  public boolean equals(Object other) {
    // This checks the exact class rather than using instanceof. The class is final, so both checks
    // give the same result, and a null argument returns false.
    return other != null && other.getClass() == OnboardingOrbitRecommendationsQuery.class;
  }

  @Override
  public int hashCode() {
    // Every instance returns the class's hash, which agrees with equals treating all instances as
    // equal.
    return OnboardingOrbitRecommendationsQuery.class.hashCode();
  }

  public static final class Data implements Query.Data {
    /**
     * The list must be non-null, because hashCode dereferences it.
     */
    public final List<OrbitFirstTimeRecommendation> orbitFirstTimeRecommendations;

    public Data(List<OrbitFirstTimeRecommendation> orbitFirstTimeRecommendations) {
      this.orbitFirstTimeRecommendations = orbitFirstTimeRecommendations;
    }

    @Override
    public String toString() {
      return "Data(orbitFirstTimeRecommendations=" + orbitFirstTimeRecommendations + ')';
    }

    @Override
    public int hashCode() {
      return orbitFirstTimeRecommendations.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      return this == other || (other instanceof Data
          && Intrinsics.areEqual(orbitFirstTimeRecommendations, ((Data) other).orbitFirstTimeRecommendations));
    }
  }

  /**
   * One suggested orbit with its member count.
   */
  public static final class OrbitFirstTimeRecommendation {
    public final String id;
    public final String name;
    public final String description;
    /**
     * subCount is a primitive int, so it is compared with == and added directly into hashCode.
     */
    public final int subCount;

    public OrbitFirstTimeRecommendation(String id, String name, String description, int subCount) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.subCount = subCount;
    }

    @Override
    public String toString() {
      return "OrbitFirstTimeRecommendation(id=" + id + ", name=" + name + ", description=" + description
          + ", subCount=" + subCount + ')';
    }

    @Override
    public int hashCode() {
      // id, name and description must be non-null here. As a worked case, with hashes 97, 98 and
      // 99 and subCount 5, the result is ((97*31+98)*31+99)*31+5 = 2986979.
      return ((id.hashCode() * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + subCount;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OrbitFirstTimeRecommendation)) {
        return false;
      }
      OrbitFirstTimeRecommendation that = (OrbitFirstTimeRecommendation) other;
      return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name)
          && Intrinsics.areEqual(description, that.description) && subCount == that.subCount;
    }
  }
}
