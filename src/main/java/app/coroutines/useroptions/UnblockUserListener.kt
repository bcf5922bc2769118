package app.coroutines.useroptions

/** The screen behind the user options sheet, which shows the sheet's messages. */
interface UnblockUserListener {
    fun showMessage(message: String)

    fun showErrorMessage(message: String)
}
