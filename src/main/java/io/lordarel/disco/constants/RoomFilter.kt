/*
 * A choice between ALL rooms and PERSONAL rooms for filtering.
 */
package io.lordarel.disco.constants

enum class RoomFilter {
  ALL,
  PERSONAL
}
