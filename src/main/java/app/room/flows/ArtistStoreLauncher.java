/*
 * Opens the artist's store page in an external browser, then sends the room view model home, as a
 * no-argument callback built from a fragment and a room event. The event must be an OpenArtist,
 * because invoke casts it without a check and any other event type throws ClassCastException.
 */
package app.room.flows;

import app.flow.FragmentDialogsKt;
import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ArtistStoreLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment $fragment;
    public final RoomContainerViewModel.RoomEvent $state;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The artist id fills the single %s placeholder, and copying the one-element argument
        // array leaves the formatted result unchanged.
        String format = String.format("https://shop.spotify.com/artist/%s/store?utm_medium=llp&utm_source=spotify", Arrays.copyOf(new Object[]{((RoomContainerViewModel.RoomEvent.OpenArtist) this.$state).getArtistId()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        FragmentDialogsKt.openUrlInBrowser(this.$fragment, format);
        this.$fragment.getRoomViewModel().navigateHome();
        return Unit.INSTANCE;
    }

    public ArtistStoreLauncher(RoomContainerFragment fragment, RoomContainerViewModel.RoomEvent state) {
        super(0);
        this.$fragment = fragment;
        this.$state = state;
    }
}
