// Stand-in for the Kotlin extension Firebase.crashlytics (com.google.firebase.crashlytics.ktx; not served by Maven
// Central).
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
