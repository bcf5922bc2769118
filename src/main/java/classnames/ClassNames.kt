/*
 * Holds the canonical class names of LiveStageData and ActiveStageData, read once when the object
 * is first accessed.
 */
package classnames

import stage.LiveStageData
import stage.ActiveStageData

object ClassNames {
    val firstCanonicalName: String = LiveStageData::class.java.canonicalName
    val secondCanonicalName: String = ActiveStageData::class.java.canonicalName
}
