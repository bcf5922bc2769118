package app.error

/**
 * Exception thrown when user tries to kick an admin
 */
class CannotKickAdminException(
    override val message: String = "Cannot kick an admin user"
) : Exception(message)
