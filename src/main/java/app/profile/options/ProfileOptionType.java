package app.profile.options;

/**
 * Types of options that are available to user via Bottom Sheet in Profile screen(Share, Settings etc...)
 */
public enum ProfileOptionType {
  /**
   * Declaration order fixes ordinal() and the order of values().
   */
  SETTINGS,
  SHARE
}
