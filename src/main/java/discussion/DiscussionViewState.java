/*
 * Immutable render model for the discussion screen that combines MessagesContentState,
 * SendButtonState, PinButtonState and PinnedMessageState with a GIF preview value, the input text
 * and three display flags. equals and hashCode cover all nine fields, so any two states can be
 * compared by value. Only the input text is null-checked in the constructor. hashCode calls
 * hashCode on every object field, so it needs all of them non-null.
 */
package discussion;

import kotlin.jvm.internal.Intrinsics;
import ui.base.UiModel;

public final class DiscussionViewState implements UiModel {
   public final MessagesContentState messagesContentState;
   public final DiscussionEvent gifPreviewState;
   public final String discussionMessageInput;
   public final boolean alneMexOpen;
   public final boolean isChatOptionsButtonVisible;
   public final boolean showLiveArtistMerchDiscussionBanner;
   public final SendButtonState sendButtonState;
   public final PinButtonState pinButtonState;
   public final PinnedMessageState pinnedMessageState;

   public DiscussionViewState(MessagesContentState messagesContentState, DiscussionEvent gifPreviewState, String discussionMessageInput, boolean alneMexOpen, boolean isChatOptionsButtonVisible, boolean showLiveArtistMerchDiscussionBanner, SendButtonState sendButtonState, PinButtonState pinButtonState, PinnedMessageState pinnedMessageState) {
      super();
      // checkNotNullParameter throws, naming the parameter, if the input text is null; the other
      // object parameters are stored without a check.
      Intrinsics.checkNotNullParameter(discussionMessageInput, "discussionMessageInput");
      this.messagesContentState = messagesContentState;
      this.gifPreviewState = gifPreviewState;
      this.discussionMessageInput = discussionMessageInput;
      this.alneMexOpen = alneMexOpen;
      this.isChatOptionsButtonVisible = isChatOptionsButtonVisible;
      this.showLiveArtistMerchDiscussionBanner = showLiveArtistMerchDiscussionBanner;
      this.sendButtonState = sendButtonState;
      this.pinButtonState = pinButtonState;
      this.pinnedMessageState = pinnedMessageState;
   }

   @Override
   public int hashCode() {
      // Uses the same multiplier-31 scheme as DiscussionInternalData over the nine fields in
      // order, with no null branch for any field. Example: flipping only
      // isChatOptionsButtonVisible changes the result by 31^4 = 923521, because four
      // multiplications follow its addition; int overflow simply wraps.
      int result = this.messagesContentState.hashCode() * 31;
      result = (this.gifPreviewState.hashCode() + result) * 31;
      result = (result + this.discussionMessageInput.hashCode()) * 31;
      result = (result + (this.alneMexOpen ? 1 : 0)) * 31;
      result = (result + (this.isChatOptionsButtonVisible ? 1 : 0)) * 31;
      result = (result + (this.showLiveArtistMerchDiscussionBanner ? 1 : 0)) * 31;
      result = (this.sendButtonState.hashCode() + result) * 31;
      result = (this.pinButtonState.hashCode() + result) * 31;
      return this.pinnedMessageState.hashCode() + result;
   }

   @Override
   public String toString() {
      // Prints as ViewState( followed by the fields in declaration order.
      return "ViewState(messagesContentState=" + this.messagesContentState + ", gifPreviewState=" + this.gifPreviewState + ", discussionMessageInput=" + this.discussionMessageInput + ", alneMexOpen=" + this.alneMexOpen + ", isChatOptionsButtonVisible=" + this.isChatOptionsButtonVisible + ", showLiveArtistMerchDiscussionBanner=" + this.showLiveArtistMerchDiscussionBanner + ", sendButtonState=" + this.sendButtonState + ", pinButtonState=" + this.pinButtonState + ", pinnedMessageState=" + this.pinnedMessageState + ')';
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the type must match, object fields are
      // compared with the null-aware Intrinsics.areEqual and booleans with !=, stopping at the
      // first mismatch.
      if (this != other) {
         if (!(other instanceof DiscussionViewState)) {
            return false;
         }

         DiscussionViewState state = (DiscussionViewState)other;
         if (!Intrinsics.areEqual(this.messagesContentState, state.messagesContentState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.gifPreviewState, state.gifPreviewState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.discussionMessageInput, state.discussionMessageInput)) {
            return false;
         }

         if (this.alneMexOpen != state.alneMexOpen) {
            return false;
         }

         if (this.isChatOptionsButtonVisible != state.isChatOptionsButtonVisible) {
            return false;
         }

         if (this.showLiveArtistMerchDiscussionBanner != state.showLiveArtistMerchDiscussionBanner) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sendButtonState, state.sendButtonState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pinButtonState, state.pinButtonState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pinnedMessageState, state.pinnedMessageState)) {
            return false;
         }
      }

      return true;
   }
}
