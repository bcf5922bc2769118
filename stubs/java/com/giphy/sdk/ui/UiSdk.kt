// Stand-in for the Giphy UI SDK's set-up object (not served by Maven Central), with the members the app's start
// code uses: it remembers the application context and its local storage; no Giphy service is contacted.
package com.giphy.sdk.ui

import android.content.Context

object UiSdk {
    @JvmField var callback: Any? = null
    @JvmField var initialized: Boolean = false
    @JvmField var storage: UiSdkStorage? = null
    @JvmField var context: Context? = null

    @JvmStatic
    fun setUp(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
