/*
 * Supplies a new room paging source each time it is invoked, built from the view model's room
 * repository with the filter that selects all rooms.
 */
package allrooms.coroutines;

import app.paging.RoomPagingSource;

import io.lordarel.disco.constants.RoomFilter;
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AllRoomsListProvider extends Lambda implements Function0 {

  public final AllRoomsViewModel viewModel;

  public AllRoomsListProvider(AllRoomsViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    return new RoomPagingSource(viewModel.roomRepository, RoomFilter.ALL);
  }
}
