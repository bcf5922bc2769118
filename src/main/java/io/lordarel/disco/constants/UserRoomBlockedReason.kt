/*
 * Reasons a room can be blocked, each pairing a reason string with the ID of a message string
 * resource.
 */
package io.lordarel.disco.constants

import androidx.annotation.StringRes
import io.lordarel.disco.R

enum class UserRoomBlockedReason(val reason: String, @StringRes val messageResId: Int) {
  ROOM_BLOCKED("ROOM_BLOCKED", R.string.room_block_reason_room),
  USER_BLOCKED("USER_BLOCKED", R.string.room_block_reason_user)
}
