// Stand-in for the Giphy UI SDK's local storage (not served by Maven Central): the app only creates it at start.
package com.giphy.sdk.ui

import android.content.Context

class UiSdkStorage(context: Context) {
    val preferences = context.getSharedPreferences("giphy_ui_sdk", Context.MODE_PRIVATE)
}
