// Stand-in for com.google.firebase.ktx.Firebase (the Kotlin entry point of Firebase; the parts the app uses are not
// served by Maven Central): the receiver of Firebase.crashlytics and Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
