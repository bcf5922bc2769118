/*
 * Holds the discussion screen's internal state as one immutable value: a Resource of discussion
 * items, an optional selected GIF, the input text, the pinned message and several flags. A change
 * is made by building a new instance with copy$default, whose bit mask decides per field whether
 * the old value or a passed one is kept. HostStatusUpdate, HostStatusUpdate2, SetMessagesUpdate
 * and SetPinnedMessageUpdate in this package each produce their new state that way. equals and
 * hashCode cover all twelve fields, so two states with equal fields act as the same value.
 */
package discussion;

import app.discussion.DiscussionItem;
import app.share.Resource;
import io.lordarel.disco.data.models.domain.GifDomain;
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ui.base.UiState;

/**
 * Every field is public and final, so an instance never changes after construction; any update
 * yields a fresh object.
 */
public final class DiscussionInternalData implements UiState {
   /**
    * SetMessagesUpdate replaces this with a Resource.Success around its list; hashCode
    * dereferences it, so it needs to be non-null.
    */
   public final Resource<List<DiscussionItem>> messages;
   /**
    * May be null; hashCode counts null as 0 and equals matches two nulls.
    */
   public final GifDomain selectedGif;
   public final String discussionMessageInput;
   public final boolean alneMexOpen;
   public final boolean allowChat;
   public final boolean isHost;
   public final boolean showLiveArtistMerchDiscussionBanner;
   public final boolean isSending;
   /**
    * PinnedMessageVisibilityCheck reads this together with isHost to decide whether Retry is
    * emitted.
    */
   public final boolean isPinnedCommentFeatureFlagEnabled;
   /**
    * May be null; PinnedMessageVisibilityCheck treats a null message like one that is not pinned.
    */
   public final ChatClientSocketPinnedMessage pinnedMessage;
   /**
    * Takes effect in PinnedMessageVisibilityCheck only together with a non-null pinned message
    * whose isPinned() is true.
    */
   public final boolean isPinButtonActive;
   public final boolean isPinnedMessageExpanded;

   public DiscussionInternalData(Resource<? extends List<? extends DiscussionItem>> messages, GifDomain selectedGif, String discussionMessageInput, boolean alneMexOpen, boolean allowChat, boolean isHost, boolean showLiveArtistMerchDiscussionBanner, boolean isSending, boolean isPinnedCommentFeatureFlagEnabled, ChatClientSocketPinnedMessage pinnedMessage, boolean isPinButtonActive, boolean isPinnedMessageExpanded) {
      super();
      // The unchecked cast only changes the static type; the caller's Resource object itself is
      // stored.
      this.messages = (Resource<List<DiscussionItem>>) (Resource) messages;
      this.selectedGif = selectedGif;
      this.discussionMessageInput = discussionMessageInput;
      this.alneMexOpen = alneMexOpen;
      this.allowChat = allowChat;
      this.isHost = isHost;
      this.showLiveArtistMerchDiscussionBanner = showLiveArtistMerchDiscussionBanner;
      this.isSending = isSending;
      this.isPinnedCommentFeatureFlagEnabled = isPinnedCommentFeatureFlagEnabled;
      this.pinnedMessage = pinnedMessage;
      this.isPinButtonActive = isPinButtonActive;
      this.isPinnedMessageExpanded = isPinnedMessageExpanded;
   }

   @Override
   public int hashCode() {
      // Fields are combined in declaration order: each step adds the field's hash and multiplies
      // by 31, and the last field is added with no final multiply. Booleans add 1 or 0, and a null
      // selectedGif or pinnedMessage adds 0, but messages and discussionMessageInput are
      // dereferenced directly and so must be non-null. Example: with every other contribution 0,
      // isPinButtonActive true alone gives 1*31 = 31, while isPinnedMessageExpanded true alone
      // gives 1.
      int result = this.messages.hashCode() * 31;
      result = (result + (this.selectedGif == null ? 0 : this.selectedGif.hashCode())) * 31;
      result = (result + this.discussionMessageInput.hashCode()) * 31;
      result = (result + (this.alneMexOpen ? 1 : 0)) * 31;
      result = (result + (this.allowChat ? 1 : 0)) * 31;
      result = (result + (this.isHost ? 1 : 0)) * 31;
      result = (result + (this.showLiveArtistMerchDiscussionBanner ? 1 : 0)) * 31;
      result = (result + (this.isSending ? 1 : 0)) * 31;
      result = (result + (this.isPinnedCommentFeatureFlagEnabled ? 1 : 0)) * 31;
      result = (result + (this.pinnedMessage == null ? 0 : this.pinnedMessage.hashCode())) * 31;
      result = (result + (this.isPinButtonActive ? 1 : 0)) * 31;
      return result + (this.isPinnedMessageExpanded ? 1 : 0);
   }

   @Override
   public String toString() {
      // The text begins with InternalData( rather than the class name and lists the fields in
      // declaration order; StringBuilder.append prints a null field as null.
      return new StringBuilder("InternalData(messages=").append(this.messages).append(", selectedGif=").append(this.selectedGif).append(", discussionMessageInput=").append(this.discussionMessageInput).append(", alneMexOpen=").append(this.alneMexOpen).append(", allowChat=").append(this.allowChat).append(", isHost=").append(this.isHost).append(", showLiveArtistMerchDiscussionBanner=").append(this.showLiveArtistMerchDiscussionBanner).append(", isSending=").append(this.isSending).append(", isPinnedCommentFeatureFlagEnabled=").append(this.isPinnedCommentFeatureFlagEnabled).append(", pinnedMessage=").append(this.pinnedMessage).append(", isPinButtonActive=").append(this.isPinButtonActive).append(", isPinnedMessageExpanded=").append(this.isPinnedMessageExpanded).append(')').toString();
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise null or any other type is unequal, and
      // the fields are compared in declaration order, stopping at the first difference.
      if (this != other) {
         if (!(other instanceof DiscussionInternalData)) {
            return false;
         }

         DiscussionInternalData data = (DiscussionInternalData)other;
         // Intrinsics.areEqual checks for null before calling equals, so two null object fields
         // count as equal; booleans are compared with != below.
         if (!Intrinsics.areEqual(this.messages, data.messages)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.selectedGif, data.selectedGif)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.discussionMessageInput, data.discussionMessageInput)) {
            return false;
         }

         if (this.alneMexOpen != data.alneMexOpen) {
            return false;
         }

         if (this.allowChat != data.allowChat) {
            return false;
         }

         if (this.isHost != data.isHost) {
            return false;
         }

         if (this.showLiveArtistMerchDiscussionBanner != data.showLiveArtistMerchDiscussionBanner) {
            return false;
         }

         if (this.isSending != data.isSending) {
            return false;
         }

         if (this.isPinnedCommentFeatureFlagEnabled != data.isPinnedCommentFeatureFlagEnabled) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pinnedMessage, data.pinnedMessage)) {
            return false;
         }

         if (this.isPinButtonActive != data.isPinButtonActive) {
            return false;
         }

         if (this.isPinnedMessageExpanded != data.isPinnedMessageExpanded) {
            return false;
         }
      }

      return true;
   }

   // Each set bit in mask keeps the current value of the matching field instead of the passed one.
   public static DiscussionInternalData copy$default(DiscussionInternalData data, Resource messages, GifDomain selectedGif, String discussionMessageInput, boolean alneMexOpen, boolean allowChat, boolean isHost, boolean showLiveArtistMerchDiscussionBanner, boolean isSending, ChatClientSocketPinnedMessage pinnedMessage, boolean isPinButtonActive, boolean isPinnedMessageExpanded, int mask) {
      // Bits follow field order: 1 messages, 2 selectedGif, 4 discussionMessageInput, 8
      // alneMexOpen, 16 allowChat, 32 isHost, 64 banner flag, 128 isSending, 256 feature flag,
      // 512 pinnedMessage, 1024 isPinButtonActive, 2048 isPinnedMessageExpanded. 4095 keeps every
      // field; 4094 replaces only messages.
      if ((mask & 1) != 0) {
         messages = data.messages;
      }

      if ((mask & 2) != 0) {
         selectedGif = data.selectedGif;
      }

      if ((mask & 4) != 0) {
         discussionMessageInput = data.discussionMessageInput;
      }

      if ((mask & 8) != 0) {
         alneMexOpen = data.alneMexOpen;
      }

      if ((mask & 16) != 0) {
         allowChat = data.allowChat;
      }

      if ((mask & 32) != 0) {
         isHost = data.isHost;
      }

      if ((mask & 64) != 0) {
         showLiveArtistMerchDiscussionBanner = data.showLiveArtistMerchDiscussionBanner;
      }

      if ((mask & 128) != 0) {
         isSending = data.isSending;
      }

      // the feature flag has no parameter of its own and becomes false unless its bit is set
      boolean isPinnedCommentFeatureFlagEnabled = (mask & 256) != 0 ? data.isPinnedCommentFeatureFlagEnabled : false;

      if ((mask & 512) != 0) {
         pinnedMessage = data.pinnedMessage;
      }

      if ((mask & 1024) != 0) {
         isPinButtonActive = data.isPinButtonActive;
      }

      if ((mask & 2048) != 0) {
         isPinnedMessageExpanded = data.isPinnedMessageExpanded;
      }

      // Arguments reach the constructor in field order; for a cleared bit the caller's value is
      // used unchanged, so a null passed there is stored as null.
      return new DiscussionInternalData(messages, selectedGif, discussionMessageInput, alneMexOpen, allowChat, isHost, showLiveArtistMerchDiscussionBanner, isSending, isPinnedCommentFeatureFlagEnabled, pinnedMessage, isPinButtonActive, isPinnedMessageExpanded);
   }
}
