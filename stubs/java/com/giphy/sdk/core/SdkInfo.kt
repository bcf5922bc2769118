// Stand-in for the Giphy core SDK's description of itself (not served by Maven Central), with the members the
// app's start code uses: the comma-separated SDK names and versions, and the configured context.
package com.giphy.sdk.core

import android.content.Context

object SdkInfo {
    @JvmField var names: String = ""
    @JvmField var versions: String = ""
    @JvmField var context: Context? = null
    @JvmField var verificationMode: Boolean = false

    @JvmStatic
    fun configure(context: Context, verificationMode: Boolean) {
        this.context = context.applicationContext ?: context
        this.verificationMode = verificationMode
    }
}
