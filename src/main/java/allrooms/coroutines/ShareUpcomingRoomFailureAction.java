/*
 * Gets the fragment's view model, looks up the could-not-share-upcoming-room string through its
 * string provider, and sets a room-share UI event carrying that message as the new value of the
 * view model's uiEvents holder, where observers of that holder receive it; it returns Unit.
 */
package allrooms.coroutines;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShareUpcomingRoomFailureAction extends Lambda implements Function0 {

  public final AllRoomsFragment fragment;

  public ShareUpcomingRoomFailureAction(AllRoomsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    AllRoomsFragment this_ = fragment;
    AllRoomsFragment.Companion companion = AllRoomsFragment.Companion;

    AllRoomsViewModel allRoomsViewModel = this_.getAllRoomsViewModel();

    String message = allRoomsViewModel.getStringProvider().getString(R.string.could_not_share_upcoming_room);
    allRoomsViewModel.uiEvents.setValue(new AllRoomsViewModel.UiEvent.ShowRoomShare(message));

    return Unit.INSTANCE;
  }
}
