package app.language;

import app.device.DeviceLanguageSource;
import app.prefs.PreferenceLanguageSource;

import com.onesignal.u2;
import com.onesignal.w3_2;

import java.util.Objects;

/**
 * Provides the language from a preference-backed source when a language preference is stored,
 * otherwise from a default source.
 */
public final class LanguageManager {
  public static LanguageManager instance;

  public LanguageSource provider;

  public LanguageManager(u2 appContext) {
    // Assigned before the null check, so instance refers to this object even if the constructor
    // throws.
    instance = this;
    Objects.requireNonNull(appContext);
    // A stored language preference selects the preference-backed source.
    if (w3_2.f(w3_2.a, "PREFS_OS_LANGUAGE", null) != null) {
      provider = new PreferenceLanguageSource(appContext);
    } else {
      provider = new DeviceLanguageSource(8);
    }
  }

  public final String getLanguage() {
    // The source is fixed at construction; a preference stored later needs a new manager.
    return provider.getLanguage();
  }
}
