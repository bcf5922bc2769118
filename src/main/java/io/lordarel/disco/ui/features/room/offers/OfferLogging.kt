package io.lordarel.disco.ui.features.room.offers

import app.share.Logger2

/** The event name under which an offer shown in the list is logged. */
val Logger2.KEY_OFFER_IMPRESSION: String
    get() = "offer_impression"

/** Logs the analytics event [key] with its [value]. */
fun Logger2.analytics(key: String, value: String?) {
    info("$key: $value")
}
