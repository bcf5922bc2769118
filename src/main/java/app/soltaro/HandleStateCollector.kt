package app.soltaro

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel

public suspend fun SoltaRoActivity.handleStateCollector(state: SoltaRoViewModel.ViewState) {
  // Assumes the content is Followers; any other content state throws ClassCastException here.
  inviteAdapter.submitData((state.content as SoltaRoViewModel.ContentState.Followers).items)
}
