package intents

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts [intent]; when no app can take it, [onFailure] runs instead. */
fun Fragment.startActivitySafely(intent: Intent, onFailure: Function0<*>) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onFailure()
    }
}

/** Starts [intent]; when no app can take it, [onError] runs instead. */
fun Activity.startActivityOrShowError(intent: Intent, onError: Function0<*>) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}
