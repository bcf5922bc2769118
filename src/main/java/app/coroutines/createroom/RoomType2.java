package app.coroutines.createroom;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoomType2 {

  /**
   * All four arguments must be non-null, but only roomId is kept. Title, subtitle and orbitId are
   * checked and then dropped.
   */
  public static final class RoomTypeOrbit extends RoomType2 {
    public final String roomId;

    public RoomTypeOrbit(String roomId, String title, String subtitle, String orbitId) {
      super();
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(orbitId, "orbitId");
      this.roomId = roomId;
    }
  }

  /**
   * Stateless marker shared as INSTANCE.
   */
  public static final class RoomTypeNone extends RoomType2 {
    public static final RoomTypeNone INSTANCE = new RoomTypeNone();
  }
}
