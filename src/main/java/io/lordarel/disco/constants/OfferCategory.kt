/*
 * Offer categories, each holding the ID of a string resource for its header.
 */
package io.lordarel.disco.constants

import androidx.annotation.StringRes
import io.lordarel.disco.R

enum class OfferCategory(@StringRes val categoryHeaderResId: Int) {
    MERCH(R.string.offer_merch),
    CONCERTS(R.string.offer_concerts),
    TIP(R.string.offer_fan_support)
}
