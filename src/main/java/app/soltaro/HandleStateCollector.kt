package app.soltaro

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel

public suspend fun SoltaRoActivity.handleStateCollector(state: SoltaRoViewModel.ViewState) {
  // Assumes the content is Content; any other content state throws ClassCastException here.
  adapter.submitData((state.contentState as SoltaRoViewModel.ContentState.Content).users)
}
