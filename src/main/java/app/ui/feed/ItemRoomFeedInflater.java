/*
 * Inflates the room feed row and builds its binding by looking up each required child view by id.
 * The lookups run in one fixed nested chain: the row's first views, then the card content view and
 * its children, which are bundled into their own binding, then the row's remaining views. Before
 * each lookup the id being sought is stored, so whichever lookup returns null leaves its id ready
 * for the exception. The finished binding is what FeedAdapter turns into the room view holder for
 * view type 0.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemRoomFeedBinding;
import binding.LlpCardContentBinding;

import com.google.android.material.card.MaterialCardView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.Tag;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRoomFeedInflater extends Lambda<ItemRoomFeedBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemRoomFeedBinding> {
    /**
     * One shared instance; FeedAdapter uses it as the default inflater, which is kept for view
     * type 0.
     */
    public static final ItemRoomFeedInflater INSTANCE = new ItemRoomFeedInflater();

    public ItemRoomFeedInflater() {
        // Arity 3, one for each parameter of invoke.
        super(3);
    }

    // A missing required view is reported with the id of the first one not found,
    // resolved against the layout that was searched.
    @Override
    public final ItemRoomFeedBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // Only the inflater is null-checked; a true attach flag with a null parent fails at
        // addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach set to false, so the returned view is the row root, which all the
        // row-level lookups below search. The Boolean is unboxed just below, so a null flag throws
        // NullPointerException.
        View inflate = inflater.inflate(R.layout.item_room_feed, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Tracks the row-level id being sought. It is reassigned before every row-level lookup, so
        // when a lookup fails it holds exactly that view's id.
        int missingId = R.id.featuredTag;
        Tag tag = (Tag) ViewBindings.findChildViewById(inflate, R.id.featuredTag);
        if (tag != null) {
            missingId = R.id.homeFeedMusicRoomIcon;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.homeFeedMusicRoomIcon);
            if (materialCardView != null) {
                missingId = R.id.joinRoomSelectionButton;
                LockerRoomSelectionButton lockerRoomSelectionButton = (LockerRoomSelectionButton) ViewBindings.findChildViewById(inflate, R.id.joinRoomSelectionButton);
                if (lockerRoomSelectionButton != null) {
                    missingId = R.id.live_card_content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.live_card_content);
                    if (constraintLayout != null) {
                        missingId = R.id.llp_card_content;
                        // Kept as a plain View at first; its own children are searched inside it
                        // rather than from the row root, and it is cast to a card only after two
                        // of them are found.
                        View llpCardContent = ViewBindings.findChildViewById(inflate, R.id.llp_card_content);
                        if (llpCardContent != null) {
                            // A second tracker for lookups inside the card content, so a failure
                            // there is named and resolved apart from row-level failures.
                            int missingCardId = R.id.background_live_room_card;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(llpCardContent, R.id.background_live_room_card);
                            if (imageView != null) {
                                missingCardId = R.id.bottomGradientView;
                                View bottomGradientView = ViewBindings.findChildViewById(llpCardContent, R.id.bottomGradientView);
                                if (bottomGradientView != null) {
                                    // The card content root is cast here, after its first two
                                    // children are found; a layout where it is not a CardView
                                    // fails with ClassCastException rather than the missing-view
                                    // exception.
                                    CardView cardView = (CardView) llpCardContent;
                                    missingCardId = R.id.joinLiveRoomSelectionButton;
                                    LockerRoomDefaultButton lockerRoomDefaultButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(llpCardContent, R.id.joinLiveRoomSelectionButton);
                                    if (lockerRoomDefaultButton != null) {
                                        missingCardId = R.id.llpSubtitleTextView;
                                        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) ViewBindings.findChildViewById(llpCardContent, R.id.llpSubtitleTextView);
                                        if (lockerRoomTextView != null) {
                                            missingCardId = R.id.llpTitleTextView;
                                            LockerRoomTextView lockerRoomTextView2 = (LockerRoomTextView) ViewBindings.findChildViewById(llpCardContent, R.id.llpTitleTextView);
                                            if (lockerRoomTextView2 != null) {
                                                missingCardId = R.id.llpUsersCountTextView;
                                                LockerRoomTextView lockerRoomTextView3 = (LockerRoomTextView) ViewBindings.findChildViewById(llpCardContent, R.id.llpUsersCountTextView);
                                                if (lockerRoomTextView3 != null) {
                                                    missingCardId = R.id.parentCardView;
                                                    // This view must exist inside the card content for
                                                    // the inflate to succeed.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(llpCardContent, R.id.parentCardView);
                                                    if (constraintLayout2 != null) {
                                                        // The same id is required again later, searched from
                                                        // the row root; here only the card content is
                                                        // searched.
                                                        missingCardId = R.id.roomLiveTag;
                                                        Tag tag2 = (Tag) ViewBindings.findChildViewById(llpCardContent, R.id.roomLiveTag);
                                                        if (tag2 != null) {
                                                            // Also required twice: once here inside the card
                                                            // content and once later from the row root.
                                                            missingCardId = R.id.userIconsTopBarrier;
                                                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(llpCardContent, R.id.userIconsTopBarrier);
                                                            if (barrier != null) {
                                                                // Built only after every card-content lookup has
                                                                // succeeded. From here on, failures are reported
                                                                // through the row-level tracker again.
                                                                LlpCardContentBinding llpCardContentBinding = new LlpCardContentBinding(cardView, imageView, bottomGradientView, cardView, lockerRoomDefaultButton, lockerRoomTextView, lockerRoomTextView2, lockerRoomTextView3);
                                                                // Back to row-level lookups, searched from the row
                                                                // root.
                                                                missingId = R.id.orbitTag;
                                                                Tag tag3 = (Tag) ViewBindings.findChildViewById(inflate, R.id.orbitTag);
                                                                if (tag3 != null) {
                                                                    missingId = R.id.roomLiveTag;
                                                                    // The row root is cast here, so a root that is not a
                                                                    // ConstraintLayout throws ClassCastException instead
                                                                    // of the missing-view exception.
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                                    // This id was already required inside the card
                                                                    // content; this lookup searches the whole row from
                                                                    // its root.
                                                                    Tag tag4 = (Tag) ViewBindings.findChildViewById(inflate, R.id.roomLiveTag);
                                                                    if (tag4 != null) {
                                                                        missingId = R.id.subtitleTextView;
                                                                        LockerRoomTextView lockerRoomTextView4 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.subtitleTextView);
                                                                        if (lockerRoomTextView4 != null) {
                                                                            missingId = R.id.titleTextView;
                                                                            LockerRoomTextView lockerRoomTextView5 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                                                                            if (lockerRoomTextView5 != null) {
                                                                                missingId = R.id.user_icons_list_recycler_view;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.user_icons_list_recycler_view);
                                                                                if (recyclerView != null) {
                                                                                    // Row-level lookup of the barrier id that was also
                                                                                    // required inside the card content.
                                                                                    missingId = R.id.userIconsTopBarrier;
                                                                                    Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(inflate, R.id.userIconsTopBarrier);
                                                                                    if (barrier2 != null) {
                                                                                        missingId = R.id.usersCountTextView;
                                                                                        LockerRoomTextView lockerRoomTextView6 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.usersCountTextView);
                                                                                        if (lockerRoomTextView6 != null) {
                                                                                            // Reached only when every lookup in the chain has
                                                                                            // succeeded, including all those inside the card
                                                                                            // content.
                                                                                            return new ItemRoomFeedBinding(constraintLayout3, tag, materialCardView, lockerRoomSelectionButton, constraintLayout, llpCardContentBinding, tag3, constraintLayout3, tag4, lockerRoomTextView4, lockerRoomTextView5, recyclerView, lockerRoomTextView6);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the card binding was built but a
                                                                // later row-level lookup failed. missingId holds the
                                                                // id set just before that lookup; for example, if
                                                                // the title view is absent it still holds the title
                                                                // id, so that name is reported.
                                                                String resourceName = inflate.getResources().getResourceName(missingId);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when a lookup inside the card content failed, and the name
                            // is resolved through that view's resources. For example, if the
                            // subtitle view is missing, missingCardId still holds the subtitle id
                            // that was set just before its lookup.
                            String resourceName = llpCardContent.getResources().getResourceName(missingCardId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when one of the first five row-level lookups failed, before the card content was
        // searched.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
