/*
 * Named features, with a lookup from a name to a feature.
 */
package io.lordarel.disco.constants

enum class Features(val featureName: String) {
  EDIT_CHAT("editChat"),
  ASK_TO_SPEAK("askToSpeak");

  companion object {
    /**
     * Matches names without regard to case, so "EditChat" finds EDIT_CHAT; an unknown name gives
     * null.
     */
    fun matchValue(feature: String): Features? {
      for (features in values()) {
        if (features.featureName.equals(feature, ignoreCase = true)) {
          return features
        }
      }
      return null
    }
  }
}
