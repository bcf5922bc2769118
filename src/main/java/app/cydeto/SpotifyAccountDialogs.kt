package app.cydeto

/**
 * The new-account sheet, its create-account click going to [dialogHandler].
 */
fun SpotifyAccountDialog.Companion.newInstance(dialogHandler: Injectable): SpotifyAccountDialog =
    SpotifyAccountDialog().also { it.dialogHandler = dialogHandler }
