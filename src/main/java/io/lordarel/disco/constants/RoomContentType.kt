/*
 * Room content kinds, each with a string value and an order from 0 to 2.
 */
package io.lordarel.disco.constants

enum class RoomContentType(val type: String, val order: Int)  {
  LIVE_ARTIST_ROOM("liveArtistRoom", order = 0),
  LIVE_ORIGINAL_AND_EXCLUSIVE("liveOriginalAndExclusive", order = 1),
  DEFAULT("defaultRoom", order = 2);

  companion object {
    /**
     * Matches without regard to case and never returns null: "LIVEARTISTROOM" gives
     * LIVE_ARTIST_ROOM, and "foo" gives DEFAULT.
     */
    fun matchValue(roomContentType: String): RoomContentType {
      for (type in values()) {
        if (type.type.equals(roomContentType, ignoreCase = true)) {
          return type
        }
      }
      return DEFAULT
    }
  }
}
