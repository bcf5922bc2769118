package app.error

/**
 * Exception thrown when the user already has an invite
 */
class UserHasInviteException(message: String = "User has invite") : Exception(message)
