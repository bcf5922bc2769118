package app.focus

/**
 * A header that draws a state of its own. FocusChangeHandler (kind 0) draws it again with its
 * current state on every focus change.
 */
interface HeaderBinding {
    fun currentState(): Any?

    fun bind(state: Any?)
}
