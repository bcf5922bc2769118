/*
 * Defines four follow actions as final subclasses of one abstract type, each with one shared
 * instance, so callers can compare against the instance fields or test with instanceof.
 */
package app.follow3;

public abstract class FollowCommand {

    public static final class Following extends FollowCommand {
        public static final Following instance = new Following();
    }

    public static final class Unfollowing extends FollowCommand {
        public static final Unfollowing instance = new Unfollowing();
    }

    public static final class Blocking extends FollowCommand {
        public static final Blocking instance = new Blocking();
    }

    public static final class Unblocking extends FollowCommand {
        public static final Unblocking instance = new Unblocking();
    }

}
