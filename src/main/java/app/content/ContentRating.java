package app.content;

import com.apollographql.apollo3.api.EnumType;

/**
 * The {@code ContentRatingLabel} enum of the GraphQL schema.
 */
public enum ContentRating {
  EXPLICIT("EXPLICIT"),
  NINETEEN_PLUS("NINETEEN_PLUS"),
  NONE("NONE"),
  UNKNOWN("UNKNOWN"),
  /**
   * Separate from UNKNOWN, which has its own raw value; keep the two apart.
   */
  UNKNOWN__("UNKNOWN__");

  public static final class ContentRatingCompanion {
  }

  public static final ContentRatingCompanion Companion = new ContentRatingCompanion();

  /**
   * The schema type of this enum.
   */
  private static final EnumType type = new EnumType("ContentRatingLabel");

  private final String rawValue;

  /**
   * rawValue is the schema spelling and must not change when a constant is renamed.
   */
  ContentRating(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }
}
