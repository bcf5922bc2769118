// Stand-in for the Giphy SDK's session tracking (not served by Maven Central): the app only starts it; nothing is
// sent.
package com.giphy.sdk.tracking

import android.content.Context

object SessionTracker {
    @JvmField var context: Context? = null

    @JvmStatic
    fun start(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
