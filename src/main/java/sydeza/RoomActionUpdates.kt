package sydeza

/** The room's notifications were turned on. */
internal object RoomActionSucceeded : (InternalData) -> InternalData {
    override fun invoke(data: InternalData) = data.copy(notificationsEnabled = true)
}

/** The room's notifications were turned off. */
internal object SecondaryRoomActionSucceeded : (InternalData) -> InternalData {
    override fun invoke(data: InternalData) = data.copy(notificationsEnabled = false)
}

/** The action button shows loading while a notification change is under way. */
internal class LoadingChanged(private val isLoading: Boolean) : (InternalData) -> InternalData {
    override fun invoke(data: InternalData) = data.copy(buttonLoading = isLoading)
}

internal class SecondaryLoadingChanged(private val isLoading: Boolean) : (InternalData) -> InternalData {
    override fun invoke(data: InternalData) = data.copy(buttonLoading = isLoading)
}
