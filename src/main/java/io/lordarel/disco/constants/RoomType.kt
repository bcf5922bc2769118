/*
 * Room kinds, each with a lowercase string value.
 */
package io.lordarel.disco.constants

enum class RoomType(val type: String) {
  STANDARD("standard"),
  WATCH_PARTY("watchparty")
}
