package app.chat;

import app.data.dao.DiscussionMessageDao;
import io.lordarel.disco.network.socket.AblySocketManager;
import app.share.Logger2;
import wo.i1;
import wo.k1_2;
import wo.o1_2;

/**
 * Holds the socket manager, DAO, current-user repository, moshi and logger that the message
 * listeners read, plus twenty-two paired event fields.
 */
public final class RealtimeRepository {

   public final AblySocketManager ablySocketManager;

   public final DiscussionMessageDao chatRepository;

   public final CurrentUserRepository currentUserRepository;

   public final jf.e0_2 moshi;

   public final Logger2 logger;

   /**
    * Fields come in pairs: an o1_2 instance, and a k1_2 built from that same instance in the
    * constructor.
    */
   public final o1_2 publicRoomEvents;
   public final k1_2 publicRoomEventsFlow;
   public final o1_2 discussionEvents;
   public final k1_2 discussionEventsFlow;
   public final o1_2 privateUserEvents;
   public final k1_2 privateUserEventsFlow;
   public final o1_2 roomStateEvents;
   public final k1_2 roomStateEventsFlow;
   public final o1_2 playbackEvents;
   public final k1_2 playbackEventsFlow;
   public final o1_2 queueEvents;
   public final k1_2 queueEventsFlow;
   public final o1_2 presenceEvents;
   public final k1_2 presenceEventsFlow;
   public final o1_2 reactionEvents;
   public final k1_2 reactionEventsFlow;
   public final o1_2 chatEvents;
   public final k1_2 chatEventsFlow;
   public final o1_2 errorEvents;
   public final k1_2 errorEventsFlow;
   public final o1_2 statusEvents;
   public final k1_2 statusEventsFlow;
   public final o1_2 connectionEvents;
   public final k1_2 connectionEventsFlow;
   public final o1_2 memberEvents;
   public final k1_2 memberEventsFlow;
   public final o1_2 songEvents;
   public final k1_2 songEventsFlow;
   public final o1_2 voteEvents;
   public final k1_2 voteEventsFlow;
   public final o1_2 skipEvents;
   public final k1_2 skipEventsFlow;
   public final o1_2 syncEvents;
   public final k1_2 syncEventsFlow;
   public final o1_2 timeEvents;
   public final k1_2 timeEventsFlow;
   public final o1_2 pingEvents;
   public final k1_2 pingEventsFlow;
   public final o1_2 retryEvents;
   public final k1_2 retryEventsFlow;
   public final o1_2 closeEvents;
   public final k1_2 closeEventsFlow;
   public final o1_2 openEvents;
   public final k1_2 openEventsFlow;
   /**
    * These listener fields are not set by the constructor, so they start null.
    */
   public bg.b_2 privateUserListener;
   public bg.b_2 discussionListener;
   public bg.b_2 publicRoomListener;

   /**
    * All fields except the three listeners are final and set exactly once here.
    */
   public RealtimeRepository(AblySocketManager ablySocketManager, DiscussionMessageDao chatRepository, CurrentUserRepository currentUserRepository, jf.e0_2 moshi, Logger2 logger) {
      l5.a_2.j(ablySocketManager, "ablySocketManager");
      l5.a_2.j(currentUserRepository, "currentUserRepository");
      l5.a_2.j(moshi, "moshi");
      l5.a_2.j(logger, "logger");
      
      // Initialize properties
      this.ablySocketManager = ablySocketManager;
      // chatRepository is the one argument not passed to l5.a_2.j like the others.
      this.chatRepository = chatRepository;
      this.currentUserRepository = currentUserRepository;
      this.moshi = moshi;
      this.logger = logger;
      
      // Create the shared flows and their read-only views
      o1_2 flow;
      // Every o1_2 below is built with these same arguments (0, null, 7); change them together to
      // keep the pairs alike.
      flow = (o1_2)jo.o_2.d(0, null, 7);

      this.publicRoomEvents = flow;
      // Take each k1_2 from flow before the next line reassigns it, or a view would be built from
      // the wrong instance.
      this.publicRoomEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      // The chained assignment replaces flow here, so the next line reads the new instance.
      this.discussionEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.discussionEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.privateUserEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.privateUserEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.roomStateEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.roomStateEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.playbackEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.playbackEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.queueEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.queueEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.presenceEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.presenceEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.reactionEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.reactionEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.chatEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.chatEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.errorEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.errorEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.statusEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.statusEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.connectionEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.connectionEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.memberEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.memberEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.songEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.songEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.voteEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.voteEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.skipEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.skipEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.syncEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.syncEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.timeEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.timeEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.pingEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.pingEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.retryEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.retryEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.closeEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.closeEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
      this.openEvents = flow = (o1_2)jo.o_2.d(0, null, 7);
      this.openEventsFlow = (k1_2)j0.b_2.p0((i1)flow);
   }
}
