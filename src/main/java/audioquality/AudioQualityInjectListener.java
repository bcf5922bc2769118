/*
 * Injects the audio-quality activity when its context becomes available, unless it has already
 * been injected.
 */
package audioquality;

import android.content.Context;

import d.b_2;

public final class AudioQualityInjectListener implements b_2 {
  public final AudioQualityActivityBase activity;

  public AudioQualityInjectListener(AudioQualityActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      // The flag is set first; b()'s result must implement AudioQualityInjection or this cast
      // throws.
      activity.injected = true;
      ((AudioQualityInjection) activity.b()).injectAudioQualitySettingsActivity();
    }
  }
}
