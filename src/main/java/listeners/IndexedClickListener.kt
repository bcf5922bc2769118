package listeners

import android.view.View
import discussion.DiscussionFragment
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel

/**
 * A click listener whose [index] picks what a click does with [target] and [data]:
 * 6 opens the options of the discussion's pinned message, [data] being the links found in it.
 */
class IndexedClickListener(
    private val target: Any,
    private val data: Any?,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            6 -> {
                val viewModel = (target as DiscussionFragment).viewModel
                val pinnedMessage = viewModel.getCurrentId().pinnedMessage ?: return
                @Suppress("UNCHECKED_CAST")
                viewModel.events.value = DiscussionViewModel.ViewAction.MessagesDeleted(
                    data as ArrayList<String>, pinnedMessage
                )
            }
        }
    }
}
