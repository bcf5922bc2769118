/*
 * Pairs a field name with a map of extra properties keyed by class, and compares by value, so
 * descriptors with equal names and equal property maps are equal and hash alike.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    super();
    this.name = name;
    this.properties = properties;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    // Name and properties must be non-null, since equals and hashCode call methods on both.
    if (!name.equals(other.name)) {
      return false;
    }
    if (!properties.equals(other.properties)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their class keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }

  public static FieldDescriptor of(String name) {
    // Every descriptor made here has an empty map, so two of them compare equal exactly when their
    // names match.
    return new FieldDescriptor(name, Collections.emptyMap());
  }
}
