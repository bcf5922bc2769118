package app.room.stage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import listeners.ListenerAdapter

/**
 * The stage's action bar. A tap on it is the listeners' action: the handler (the stage's view
 * model) opens the list of all listeners.
 */
class StageActionBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var handler: ListenerAdapter.Callbacks

    init {
        setOnClickListener {
            if (::handler.isInitialized) handler.onActionClicked()
        }
    }

    fun setHandler(handler: ListenerAdapter.Callbacks) {
        this.handler = handler
    }
}
