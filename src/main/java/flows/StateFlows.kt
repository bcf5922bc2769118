package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** A new [MutableStateFlow] whose initial value is this one. */
val <T> T.toStateFlow: MutableStateFlow<T>
    get() = MutableStateFlow(this)
