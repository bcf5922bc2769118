/*
 * Zero-argument factory: each call creates a new RoomPagingSource over the view model's room
 * repository with the PERSONAL filter, and no instance is kept between calls.
 */
package app.home.rooms;

import app.paging.RoomPagingSource;

import io.lordarel.disco.constants.RoomFilter;
import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalRoomsFactory extends Lambda implements Function0 {
   public final MyGroupsRoomsViewModel viewModel;

   public PersonalRoomsFactory(MyGroupsRoomsViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return new RoomPagingSource(this.viewModel.roomRepository, RoomFilter.PERSONAL);
   }
}
