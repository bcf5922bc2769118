/*
 * Ties app work to foreground state. On resume it starts a background coroutine running
 * pushStateUpdate, fetches and activates remote config, and clears every shown notification. On
 * pause it cancels that coroutine; RoadBlockManager holds the current job so the pause handler
 * reaches the one the last resume started.
 */
package io.lordarel.disco.utils

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.graphql.ContextRegistry
import focus.CompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.share.Logger2
import app.share.RoadBlockManager
import app.share.ShareModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as TaskSource

class LifecycleListener(
    private val taskSource: TaskSource,
    private val jobHolder: RoadBlockManager,
    private val store: ShareModule,
    private val requestQueue: Logger2
    ) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackground() {
        jobHolder.job.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        // A new job is made on each resume, because a cancelled job cannot be restarted; the IO
        // dispatcher keeps this work off the main thread.
        jobHolder.job = CoroutineScope(Dispatchers.IO).launch {
            pushStateUpdate(jobHolder)
        }
        val instance = taskSource.fetchAndActivate()
        instance.addOnCompleteListener(CompleteListener(this, 6))

        val notificationManager = ContextRegistry.getInstance().getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.cancelAll()
    }

}
