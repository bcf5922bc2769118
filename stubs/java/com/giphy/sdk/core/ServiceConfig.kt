// Stand-in for the configuration of the Giphy SDK's client (not served by Maven Central), with the members the
// app's start code uses: it is read from the application's context and names its package.
package com.giphy.sdk.core

import android.content.Context

class ServiceConfig(val packageName: String) {
    companion object {
        @JvmField var current: ServiceConfig? = null

        @JvmStatic
        fun load(context: Context): ServiceConfig = ServiceConfig(context.packageName)

        @JvmStatic
        fun fromContext(context: Context): ServiceConfig = current ?: load(context)
    }
}
