/*
 * Notification frequency settings, each holding its own name as a string.
 */
package io.lordarel.disco.constants

enum class NotificationStatus(val value: String) {
    ALL("ALL"),
    SOMETIMES("SOMETIMES"),
    NEVER("NEVER")
}
