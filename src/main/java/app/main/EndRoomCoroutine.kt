package app.main

import io.lordarel.disco.ui.features.main.MainViewModel
import kotlinx.coroutines.flow.collect

public class EndRoomCoroutine(
    private val viewModel: MainViewModel,
) {
    /**
     * Collects endRoom only for its side effects; emitted values are discarded.
     */
    public suspend fun run() = viewModel.roomManager.endRoom().collect()
}
