/*
 * Manages the app's Ably subscriptions for one room at a time plus the current user, and exposes
 * typed views over shared flows. subscribeToRoom first calls unsubscribeFromRoom, which drops any
 * earlier room's public and discussion channels. It then subscribes to the new room's two
 * channels, and to the user's private channel only if none is held yet. Each channel's listener
 * logs incoming messages and hands them, with this repository, to a handler object. The getters
 * read the SharedFlow fields built in the constructor: they filter publicRoomEventsFlow or
 * memberEventsFlow by class, or return another flow as is. The three Channel fields are the state
 * that subscribeToRoom and unsubscribeFromRoom share.
 */
package app.chat;

import app.data.dao.DiscussionMessageDao;
import io.lordarel.disco.network.socket.AblySocketManager;
import app.share.Logger2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.JvmClassMappingKt;
import io.lordarel.disco.network.socket.receive.ChatClientErrorMessage;
import io.lordarel.disco.network.socket.receive.ChatClientInviteSpeakMessage;
import io.lordarel.disco.network.socket.receive.ChatClientJoinRoomMessage;
import io.lordarel.disco.network.socket.receive.ChatClientListenerCountMessage;
import io.lordarel.disco.network.socket.receive.ChatClientMessageRemovedFromSpeaker;
import io.lordarel.disco.network.socket.receive.ChatClientMessageRequestDenied;
import io.lordarel.disco.network.socket.receive.ChatClientNewOwnerMessage;
import io.lordarel.disco.network.socket.receive.ChatClientNewSpeakerMessage;
import io.lordarel.disco.network.socket.receive.ChatClientOrbitChangedMessage;
import io.lordarel.disco.network.socket.receive.ChatClientRemoveSpeakerMessage;
import io.lordarel.disco.network.socket.receive.ChatClientRequestSpeakMessage;
import io.lordarel.disco.network.socket.receive.ChatClientUserRoomBannedMessage;
import io.lordarel.disco.network.socket.receive.ChatClientUsersListMessage;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeRepository {

   /**
    * Supplies the AblyRealtime client; subscribeToRoom asks it again on each call instead of
    * keeping the client here.
    */
   public final AblySocketManager ablySocketManager;

   public final DiscussionMessageDao chatRepository;

   public final CurrentUserRepository currentUserRepository;

   public final com.squareup.moshi.Moshi moshi;

   /**
    * Public so the three channel listeners can log every received message through it.
    */
   public final Logger2 logger;

   /**
    * Each MutableSharedFlow has the SharedFlow field after it built from it in the constructor.
    * The mutable side is public too, so any code holding this repository can emit on it.
    */
   public final MutableSharedFlow publicRoomEvents;
   public final SharedFlow publicRoomEventsFlow;
   public final MutableSharedFlow discussionEvents;
   public final SharedFlow discussionEventsFlow;
   public final MutableSharedFlow privateUserEvents;
   public final SharedFlow privateUserEventsFlow;
   public final MutableSharedFlow roomStateEvents;
   public final SharedFlow roomStateEventsFlow;
   public final MutableSharedFlow playbackEvents;
   public final SharedFlow playbackEventsFlow;
   public final MutableSharedFlow queueEvents;
   public final SharedFlow queueEventsFlow;
   public final MutableSharedFlow presenceEvents;
   public final SharedFlow presenceEventsFlow;
   public final MutableSharedFlow reactionEvents;
   public final SharedFlow reactionEventsFlow;
   public final MutableSharedFlow chatEvents;
   public final SharedFlow chatEventsFlow;
   public final MutableSharedFlow errorEvents;
   public final SharedFlow errorEventsFlow;
   public final MutableSharedFlow statusEvents;
   public final SharedFlow statusEventsFlow;
   public final MutableSharedFlow connectionEvents;
   public final SharedFlow connectionEventsFlow;
   public final MutableSharedFlow memberEvents;
   public final SharedFlow memberEventsFlow;
   public final MutableSharedFlow songEvents;
   public final SharedFlow songEventsFlow;
   public final MutableSharedFlow voteEvents;
   public final SharedFlow voteEventsFlow;
   public final MutableSharedFlow skipEvents;
   public final SharedFlow skipEventsFlow;
   public final MutableSharedFlow syncEvents;
   public final SharedFlow syncEventsFlow;
   public final MutableSharedFlow timeEvents;
   public final SharedFlow timeEventsFlow;
   public final MutableSharedFlow pingEvents;
   public final SharedFlow pingEventsFlow;
   public final MutableSharedFlow retryEvents;
   public final SharedFlow retryEventsFlow;
   public final MutableSharedFlow closeEvents;
   public final SharedFlow closeEventsFlow;
   public final MutableSharedFlow openEvents;
   public final SharedFlow openEventsFlow;
   /**
    * The user's private channel, kept across room changes. It is set only after its subscribe call
    * returns, so a failed attempt leaves it null and the next subscribeToRoom tries again.
    */
   public io.ably.lib.realtime.Channel privateUserListener;
   /**
    * Both room channel fields are assigned before subscribe is called on them. After a failed
    * subscribe they still name the channel, so the next unsubscribeFromRoom detaches it.
    */
   public io.ably.lib.realtime.Channel discussionListener;
   public io.ably.lib.realtime.Channel publicRoomListener;

   /**
    * A null ablySocketManager, currentUserRepository, moshi or logger throws here, before any
    * field is set.
    */
   public RealtimeRepository(AblySocketManager ablySocketManager, DiscussionMessageDao chatRepository, CurrentUserRepository currentUserRepository, com.squareup.moshi.Moshi moshi, Logger2 logger) {
      Intrinsics.checkNotNullParameter(ablySocketManager, "ablySocketManager");
      Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Intrinsics.checkNotNullParameter(logger, "logger");
      
      // Initialize properties
      this.ablySocketManager = ablySocketManager;
      // chatRepository is the one argument not passed to Intrinsics.checkNotNullParameter like the others.
      this.chatRepository = chatRepository;
      this.currentUserRepository = currentUserRepository;
      this.moshi = moshi;
      this.logger = logger;
      
      // Create the shared flows and their read-only views
      MutableSharedFlow flow;
      // All twenty-two flows come from this same call with the same arguments (0, null, 7); each
      // field keeps the instance its own call returned.
      flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);

      this.publicRoomEvents = flow;
      this.publicRoomEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      // Each line reassigns flow and stores it in one step, so the view on the next line wraps the
      // flow just made. Swapping the lines of a pair would tie a view to the wrong flow.
      this.discussionEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.discussionEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.privateUserEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.privateUserEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.roomStateEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.roomStateEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.playbackEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.playbackEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.queueEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.queueEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.presenceEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.presenceEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.reactionEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.reactionEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.chatEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.chatEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.errorEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.errorEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.statusEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.statusEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.connectionEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.connectionEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.memberEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.memberEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.songEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.songEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.voteEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.voteEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.skipEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.skipEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.syncEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.syncEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.timeEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.timeEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.pingEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.pingEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.retryEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.retryEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.closeEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.closeEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
      this.openEvents = flow = (MutableSharedFlow)jo.o_2.d(0, null, 7);
      this.openEventsFlow = (SharedFlow)j0.b_2.p0((MutableSharedFlow)flow);
   }

   /*
    * Views over the flows the channel handlers fill, one per kind of message. The room's public
    * channel puts its users lists on memberEvents and its other messages, of many types, on
    * publicRoomEvents, so each of those views keeps one type; the user's private channel gives
    * each kind its own flow.
    */

   /** Users joining the room. */
   public Flow<ChatClientJoinRoomMessage> getMessages() {
      return roomEvents(ChatClientJoinRoomMessage.class);
   }

   /** The room's listener counts. */
   public Flow<ChatClientListenerCountMessage> getListenerCount() {
      return roomEvents(ChatClientListenerCountMessage.class);
   }

   /** Ownership of the room passing to another user. */
   public Flow<ChatClientNewOwnerMessage> getNewOwnerMessage() {
      return roomEvents(ChatClientNewOwnerMessage.class);
   }

   /** Answers to requests to speak: a listener promoted to the stage, or not. */
   public Flow<ChatClientNewSpeakerMessage> getNewSpeakerMessages() {
      // This getter and getSpeakerMessages filter the same flow for the same class, so every such
      // message reaches collectors of both.
      return roomEvents(ChatClientNewSpeakerMessage.class);
   }

   /** The same answers, as the stage reads them. */
   public Flow<ChatClientNewSpeakerMessage> getSpeakerMessages() {
      return roomEvents(ChatClientNewSpeakerMessage.class);
   }

   /** Speakers taken off the stage. */
   public Flow<ChatClientRemoveSpeakerMessage> getRemoveSpeakerFlow() {
      return roomEvents(ChatClientRemoveSpeakerMessage.class);
   }

   /** The room moved to another orbit. */
   public Flow<ChatClientOrbitChangedMessage> getOrbitChangedMessages() {
      return roomEvents(ChatClientOrbitChangedMessage.class);
   }

   /** The room's own changes (title, subtitle, chat on or off). */
   public Flow<io.lordarel.disco.network.socket.receive.ApiClientRoomUpdatedMessage> getRoomUpdatedMessages() {
      return roomEvents(io.lordarel.disco.network.socket.receive.ApiClientRoomUpdatedMessage.class);
   }

   /** Errors the chat server reports for the room. */
   public Flow<ChatClientErrorMessage> getErrorMessages() {
      return roomEvents(ChatClientErrorMessage.class);
   }

   /** The room's users lists. */
   public Flow<ChatClientUsersListMessage> getUsersListFlow() {
      // Only the users-list type passes; any other value emitted on memberEvents is dropped from
      // this view.
      return FlowKt.filterIsInstance(memberEventsFlow, JvmClassMappingKt.getKotlinClass(ChatClientUsersListMessage.class));
   }

   /** Listeners asking the current user, as host, to speak. */
   @SuppressWarnings("unchecked")
   public Flow<ChatClientRequestSpeakMessage> getRequestToSpeakMessages() {
      // Returned without filtering, and the generic type is not checked at runtime, so only
      // ChatClientRequestSpeakMessage values may be emitted on chatEvents.
      return chatEventsFlow;
   }

   /** The current user taken off the stage. */
   @SuppressWarnings("unchecked")
   public Flow<ChatClientMessageRemovedFromSpeaker> getListenForWebScockMessages() {
      // The same rule holds for closeEvents and for the four getters after this one: each flow
      // must carry only the type its getter declares.
      return closeEventsFlow;
   }

   /** The current user's requests to speak denied. */
   @SuppressWarnings("unchecked")
   public Flow<ChatClientMessageRequestDenied> getRequestDeniedMessages() {
      return retryEventsFlow;
   }

   /** Invitations to the current user to speak. */
   @SuppressWarnings("unchecked")
   public Flow<ChatClientInviteSpeakMessage> getUserChannel() {
      return reactionEventsFlow;
   }

   /** The current user banned from the room. */
   @SuppressWarnings("unchecked")
   public Flow<ChatClientUserRoomBannedMessage> getUserRoomBannedMessages() {
      return connectionEventsFlow;
   }

   /** The current user banned from the app. */
   @SuppressWarnings("unchecked")
   public Flow<Boolean> getUserBannedEvents() {
      return statusEventsFlow;
   }

   /** The same bans, as the room reads them. */
   public Flow<Boolean> getUserBanned() {
      // Returns the very same flow instance as getUserBannedEvents.
      return getUserBannedEvents();
   }

   /**
    * Subscribes the room's channels (its public channel and its discussion) in place of an earlier room's, and the
    * user's private channel once; each channel's listener hands its messages to the flows above.
    */
   public final void subscribeToRoom(String roomId, String userId) {
      // Leaving first means the previous room's channels lose their listeners and detach before
      // these fields are overwritten. Without it they would stay attached, with no field left
      // referring to them.
      unsubscribeFromRoom();
      // Fetched on every call rather than stored in this class.
      io.ably.lib.realtime.AblyRealtime ably = ablySocketManager.getAbly();
      try {
         // Names are built by plain concatenation. Room id "42" gives "public:room:42" here and
         // "public:room:discussion:42" below; a null id becomes the text "null".
         publicRoomListener = ably.channels.get("public:room:" + roomId);
         // Each call makes a new listener; unsubscribeFromRoom removes it by calling unsubscribe()
         // on the channel. If this subscribe throws, the discussion and private channels are not
         // tried on this call.
         publicRoomListener.subscribe(new PublicRoomMessageListener(this));
         discussionListener = ably.channels.get("public:room:discussion:" + roomId);
         discussionListener.subscribe(new DiscussionMessageListener(this));
         // userId matters only until a private subscription succeeds: calling with ("a", "u1") and
         // then ("b", "u2") keeps private:user:u1.
         if (privateUserListener == null) {
            io.ably.lib.realtime.Channel privateChannel = ably.channels.get("private:user:" + userId);
            privateChannel.subscribe(new PrivateUserMessageListener(this));
            // Assigned only after subscribe returns, so an exception leaves the field null and a
            // retry stays possible.
            privateUserListener = privateChannel;
         }
      } catch (io.ably.lib.types.AblyException e) {
         // Failures are only logged and the caller gets no signal. The fields may be left half
         // set, for example the public channel assigned while discussionListener is still null.
         logger.error("ABLY: could not subscribe the room's channels " + e);
      }
   }

   /** Leaves the room's channels; the user's private channel stays. */
   public final void unsubscribeFromRoom() {
      // Loops over a fresh array of the two room fields and skips nulls, so calling it with
      // nothing subscribed does nothing.
      for (io.ably.lib.realtime.Channel channel : new io.ably.lib.realtime.Channel[]{publicRoomListener, discussionListener}) {
         if (channel == null) continue;
         channel.unsubscribe();
         try {
            // An AblyException from detach is caught per channel, so a failure on one channel does
            // not stop the other from being left.
            channel.detach();
         } catch (io.ably.lib.types.AblyException e) {
            logger.error("ABLY: could not leave channel " + channel.name + " " + e);
         }
      }
      // Cleared even when a detach failed. privateUserListener is not touched, so the user's
      // channel survives room changes.
      publicRoomListener = null;
      discussionListener = null;
   }

   /**
    * Each call returns a new filtered Flow over the one publicRoomEventsFlow. A
    * ChatClientListenerCountMessage, for example, passes getListenerCount and is dropped by
    * getMessages.
    */
   private <T> Flow<T> roomEvents(Class<T> type) {
      return FlowKt.filterIsInstance(publicRoomEventsFlow, JvmClassMappingKt.getKotlinClass(type));
   }
}
