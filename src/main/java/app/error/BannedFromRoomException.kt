package app.error

/**
 * Exception thrown when the user is banned from a room
 */
class BannedFromRoomException(message: String = "You have been banned from this room") : Exception(message)
