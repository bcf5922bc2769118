package app.language;

/**
 * Supplies the language to use.
 */
public interface LanguageSource {
  /**
   * LanguageManager calls this on every request without caching the result.
   */
  String getLanguage();
}
