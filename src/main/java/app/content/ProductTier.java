package app.content;

import com.apollographql.apollo3.api.EnumType;

/**
 * The {@code Product} enum of the GraphQL schema.
 */
public enum ProductTier {
  FREE("FREE"),
  PREMIUM("PREMIUM"),
  UNKNOWN__("UNKNOWN__");

  public static final class ProductTierCompanion {
  }

  public static final ProductTierCompanion Companion = new ProductTierCompanion();

  /**
   * The schema type of this enum.
   */
  private static final EnumType type = new EnumType("Product");

  private final String rawValue;

  /**
   * rawValue is the schema spelling and must stay unchanged if a constant is renamed.
   */
  ProductTier(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }
}
