/*
 * Lists the values of the schema's PlayabilityReason enum, each constant holding its wire string
 * in rawValue, which here always matches the constant's own name.
 */
package app.content;

import com.apollographql.apollo3.api.EnumType;

/**
 * The {@code PlayabilityReason} enum of the GraphQL schema.
 */
public enum PlayabilityReason {
  AGE_RESTRICTED("AGE_RESTRICTED"),
  CATALOGUE_RESTRICTED("CATALOGUE_RESTRICTED"),
  COUNTRY_RESTRICTED("COUNTRY_RESTRICTED"),
  EXPLICIT("EXPLICIT"),
  PAYMENT_REQUIRED("PAYMENT_REQUIRED"),
  PLAYABLE("PLAYABLE"),
  UNAVAILABLE("UNAVAILABLE"),
  UNKNOWN("UNKNOWN"),
  /**
   * UNKNOWN__ is a separate constant from UNKNOWN above, so a switch over these values has two
   * unknown cases to handle.
   */
  UNKNOWN__("UNKNOWN__");

  public static final class PlayabilityReasonCompanion {
  }

  public static final PlayabilityReasonCompanion Companion = new PlayabilityReasonCompanion();

  /**
   * The schema type of this enum.
   */
  private static final EnumType type = new EnumType("PlayabilityReason");

  private final String rawValue;

  PlayabilityReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }
}
