/*
 * Builds the binding for the Spotify-count row: it inflates item_listener_spotify unattached, adds
 * it to the parent when asked, requires two child ids in turn, and wraps the root and the count
 * text view in an ItemListenerSpotifyBinding. One shared instance is the Function3 the adapter
 * returns for this layout.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemListenerSpotifyBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SpotifyInflater extends Lambda<ItemListenerSpotifyBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemListenerSpotifyBinding> {
    public static final SpotifyInflater INSTANCE;

    static {
        INSTANCE = new SpotifyInflater();
    }

    @Override
    public final ItemListenerSpotifyBinding invoke(final LayoutInflater inflater, final ViewGroup parent, final Boolean attachToParent) {
        // Unboxing comes first, so a null flag throws before anything is inflated.
        final boolean booleanValue = (boolean)attachToParent;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating unattached keeps the returned view as the row root, which the binding casts to
        // ConstraintLayout; attaching is then done by hand.
        final View inflate = inflater.inflate(R.layout.item_listener_spotify, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // missingId is updated before each check, so on failure the message names the id whose
        // lookup came back null.
        int missingId = R.id.guestsIcon;
        if ((CircleImageView) v8.a_2.q(inflate, R.id.guestsIcon) != null) {
            missingId = R.id.spotifyCountTextView;
            final LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) v8.a_2.q(inflate, R.id.spotifyCountTextView);
            if (lockerRoomTextView != null) {
                return new ItemListenerSpotifyBinding((ConstraintLayout)inflate, lockerRoomTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public SpotifyInflater() {
        super(3);
    }
}
