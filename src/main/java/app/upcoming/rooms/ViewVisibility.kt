/*
 * Shorthands that show a view, or hide it without keeping its space.
 */
package app.upcoming.rooms

import android.view.View

internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}
