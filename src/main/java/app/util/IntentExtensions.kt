package app.util

import android.content.Intent

/** Runs [block] with this intent when there is one. */
inline fun Intent?.withIntent(block: (Intent) -> Unit) {
    if (this != null) block(this)
}
