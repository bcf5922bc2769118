// Stand-in for the client the Giphy SDK's set-up creates once per process (not served by Maven Central), with the
// members the app's start code uses: it keeps the application context and its configuration; nothing is contacted.
package com.giphy.sdk.core

import android.content.Context

class ServiceClient private constructor(val context: Context, val config: ServiceConfig) {
    var attachedContext: Context? = null

    companion object {
        @JvmField var instance: ServiceClient? = null

        @JvmStatic
        fun create(context: Context, config: ServiceConfig): ServiceClient =
            ServiceClient(context.applicationContext ?: context, config)

        @JvmStatic
        fun attach(client: ServiceClient?, context: Context) {
            client?.attachedContext = context.applicationContext ?: context
        }
    }
}
