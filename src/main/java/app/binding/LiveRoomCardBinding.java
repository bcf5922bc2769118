/*
 * Binds a live room card whose root is a CardView into fourteen public fields. bind makes twenty
 * lookups through v8.a_2.q in a fixed order and null-checks each result before the next. Twelve
 * results are stored; the other eight must only exist. When all succeed, the passed view itself is
 * cast to CardView and used as both root and contentCard. The first null result ends the chain,
 * and the ID last written to missingId becomes the resource name in the thrown message.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

public final class LiveRoomCardBinding implements ViewBinding {
   public final LockerRoomTextView artistNameView;
   public final ImageView backgroundImage;
   public final View bottomGradient;
   public final View cardSpacing;
   /**
    * Filled by bind with the same CardView as root, so the two fields refer to one object.
    */
   public final CardView contentCard;
   public final LockerRoomTextView dateView;
   public final LockerRoomDefaultButton notifyMeButton;
   public final CardView root;
   public final CardView startDateCard;
   public final LockerRoomTextView startDayView;
   public final LockerRoomTextView startMonthView;
   public final CardView startTimeCard;
   public final LockerRoomTextView startTimeView;
   /**
    * Bound from R.id.llpUnsubscribeButton, so the view under that ID must be a CardView or the
    * cast in bind fails.
    */
   public final CardView unsubscribeCard;

   /**
    * Parameter order differs from field order; contentCard comes last, and bind passes the root
    * view there.
    */
   public LiveRoomCardBinding(CardView root, LockerRoomTextView artistNameView, ImageView backgroundImage, View bottomGradient, View cardSpacing, LockerRoomTextView dateView, LockerRoomDefaultButton notifyMeButton, CardView unsubscribeCard, CardView startDateCard, LockerRoomTextView startDayView, LockerRoomTextView startMonthView, CardView startTimeCard, LockerRoomTextView startTimeView, CardView contentCard) {
      this.root = root;
      this.artistNameView = artistNameView;
      this.backgroundImage = backgroundImage;
      this.bottomGradient = bottomGradient;
      this.cardSpacing = cardSpacing;
      this.dateView = dateView;
      this.notifyMeButton = notifyMeButton;
      this.unsubscribeCard = unsubscribeCard;
      this.startDateCard = startDateCard;
      this.startDayView = startDayView;
      this.startMonthView = startMonthView;
      this.startTimeCard = startTimeCard;
      this.startTimeView = startTimeView;
      this.contentCard = contentCard;
   }

   /**
    * Needs the card's top view, not a parent of it, because the root is taken by casting this
    * argument rather than by a lookup.
    */
   public static LiveRoomCardBinding bind(View view) {
      // Tracks the view being looked up so a missing one can be reported by name.
      int missingId = R.id.artistNameTextView;
      // Each cast runs before its null check; a null result casts without error, but a non-null
      // view of another type throws ClassCastException.
      LockerRoomTextView artistNameView = (LockerRoomTextView)v8.a_2.q(view, R.id.artistNameTextView);
      if(artistNameView != null) {
         missingId = R.id.background_live_room_card;
         ImageView backgroundImage = (ImageView)v8.a_2.q(view, R.id.background_live_room_card);
         if(backgroundImage != null) {
            missingId = R.id.bottomGradientView;
            // bottomGradient and cardSpacing are kept as plain View, so any view type is accepted
            // under those IDs.
            View bottomGradient = v8.a_2.q(view, R.id.bottomGradientView);
            if(bottomGradient != null) {
               missingId = R.id.card_spacing;
               View cardSpacing = v8.a_2.q(view, R.id.card_spacing);
               if(cardSpacing != null) {
                  missingId = R.id.constraintLayout;
                  // From here, several views (constraintLayout, dateBarrier, date_text,
                  // lar_date_card, lar_subheader, the left and right image backgrounds,
                  // llp_room_content_info) are checked only for presence. The layout must still
                  // contain each of them, with a matching type, or binding fails.
                  if((ConstraintLayout)v8.a_2.q(view, R.id.constraintLayout) != null) {
                     missingId = R.id.dateBarrier;
                     if((Barrier)v8.a_2.q(view, R.id.dateBarrier) != null) {
                        missingId = R.id.date_text;
                        if((LockerRoomTextView)v8.a_2.q(view, R.id.date_text) != null) {
                           missingId = R.id.dateTextView;
                           LockerRoomTextView dateView = (LockerRoomTextView)v8.a_2.q(view, R.id.dateTextView);
                           if(dateView != null) {
                              missingId = R.id.lar_date_card;
                              if((ConstraintLayout)v8.a_2.q(view, R.id.lar_date_card) != null) {
                                 missingId = R.id.lar_subheader;
                                 if((LockerRoomTextView)v8.a_2.q(view, R.id.lar_subheader) != null) {
                                    missingId = R.id.left_image_backgroundview;
                                    if((ImageView)v8.a_2.q(view, R.id.left_image_backgroundview) != null) {
                                       missingId = R.id.llpNotifyMeButton;
                                       LockerRoomDefaultButton notifyMeButton = (LockerRoomDefaultButton)v8.a_2.q(view, R.id.llpNotifyMeButton);
                                       if(notifyMeButton != null) {
                                          missingId = R.id.llp_room_content_info;
                                          if((ConstraintLayout)v8.a_2.q(view, R.id.llp_room_content_info) != null) {
                                             missingId = R.id.llpUnsubscribeButton;
                                             CardView unsubscribeCard = (CardView)v8.a_2.q(view, R.id.llpUnsubscribeButton);
                                             if(unsubscribeCard != null) {
                                                missingId = R.id.right_image_backgroundview;
                                                if((ImageView)v8.a_2.q(view, R.id.right_image_backgroundview) != null) {
                                                   missingId = R.id.startDateCard;
                                                   CardView startDateCard = (CardView)v8.a_2.q(view, R.id.startDateCard);
                                                   if(startDateCard != null) {
                                                      missingId = R.id.startDay;
                                                      LockerRoomTextView startDayView = (LockerRoomTextView)v8.a_2.q(view, R.id.startDay);
                                                      if(startDayView != null) {
                                                         missingId = R.id.startMonth;
                                                         LockerRoomTextView startMonthView = (LockerRoomTextView)v8.a_2.q(view, R.id.startMonth);
                                                         if(startMonthView != null) {
                                                            missingId = R.id.startTimeCard;
                                                            CardView startTimeCard = (CardView)v8.a_2.q(view, R.id.startTimeCard);
                                                            if(startTimeCard != null) {
                                                               missingId = R.id.startTimeTextView;
                                                               LockerRoomTextView startTimeView = (LockerRoomTextView)v8.a_2.q(view, R.id.startTimeTextView);
                                                               if(startTimeView != null) {
                                                                  // Runs only after all twenty lookups returned
                                                                  // non-null; the cast throws if the card layout's
                                                                  // root is not a CardView.
                                                                  CardView root = (CardView)view;
                                                                  // root is passed twice, as the first argument and
                                                                  // again as contentCard.
                                                                  return new LiveRoomCardBinding(root, artistNameView, backgroundImage, bottomGradient, cardSpacing, dateView, notifyMeButton, unsubscribeCard, startDateCard, startDayView, startMonthView, startTimeCard, startTimeView, root);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. For example, with startMonth missing,
      // missingId holds R.id.startMonth and the message ends with its full resource name.
      // getResources().getResourceName throws Resources.NotFoundException if the ID has no name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
