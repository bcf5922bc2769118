/*
 * Injection entry point that the activity's component object must implement.
 */
package audioquality;

public interface AudioQualityInjection {
  void injectAudioQualitySettingsActivity();
}
