/*
 * Immutable pair of an orbit id and an orbit name, built from non-null strings and compared and
 * hashed by both values.
 */
package app.coroutines.createroom;

import kotlin.jvm.internal.Intrinsics;

public final class OrbitInfo {
  public final String orbitId;
  public final String orbitName;

  public OrbitInfo(String id, String name) {
    // Nulls are rejected here, so hashCode can call hashCode on both fields without a null check.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    this.orbitId = id;
    this.orbitName = name;
  }

  @Override
  public String toString() {
    return "OrbitInfo(id=" + orbitId + ", name=" + orbitName + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OrbitInfo)) {
      return false;
    }

    OrbitInfo that = (OrbitInfo) other;
    if (!Intrinsics.areEqual(this.orbitId, that.orbitId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.orbitName, that.orbitName)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For id "a" (hash 97) and name "b" (hash 98), the hash is 97 * 31 + 98 = 3105.
    int result = orbitId.hashCode();
    result = result * 31 + orbitName.hashCode();
    return result;
  }
}
