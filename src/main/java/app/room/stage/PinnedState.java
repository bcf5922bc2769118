/*
 * Either Hidden, one shared instance with no data, or Shown, which wraps a non-null pinned message
 * and bases its equality, hashing and text form on that message alone.
 */
package app.room.stage;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinnedState {
  public static final class Hidden extends PinnedState {
    public static final Hidden instance = new Hidden();
  }

  public static final class Shown extends PinnedState {
    public final ChatClientSocketPinnedMessage pinnedMessage;
    public Shown(ChatClientSocketPinnedMessage pinnedMessage) {
      super();
      // Null is rejected here, which is what lets hashCode below call pinnedMessage.hashCode
      // without a null test.
      Intrinsics.checkNotNullParameter(pinnedMessage, "pinnedMessage");
      this.pinnedMessage = pinnedMessage;
    }

    public final String toString() {
      // Prints as Shown(pinnedMessage=...), with the message's own toString in between.
      return android.support.v4.media.b_2.a("Shown(pinnedMessage=").append(this.pinnedMessage).append(')').toString();
    }

    public final boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof Shown)) return false;
      Shown shown = (Shown) other;
      if(!Intrinsics.areEqual(pinnedMessage, shown.pinnedMessage)) return false;
      return true;
    }

    public final int hashCode() {return this.pinnedMessage.hashCode();}
  }
}
