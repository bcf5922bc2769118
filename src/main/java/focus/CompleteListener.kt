package focus

import app.share.Logger2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.lordarel.disco.utils.LifecycleListener

/**
 * Completion of a task LifecycleListener starts, told apart by index. 6 is the remote config fetch
 * made each time the app comes to the foreground; its outcome is logged.
 */
class CompleteListener(private val listener: LifecycleListener, private val index: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        when (index) {
            6 -> if (task.isSuccessful) {
                Logger2.log("Remote config fetched on foreground, new values activated: ${task.result}")
            } else {
                Logger2.log("Remote config fetch on foreground failed: ${task.exception?.localizedMessage}")
            }
        }
    }
}
