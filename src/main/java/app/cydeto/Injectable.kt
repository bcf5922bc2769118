package app.cydeto

/**
 * What a dialog hands its confirming click to; the value proposition screen's view model creates
 * the new account there.
 */
interface Injectable {
    fun inject()
}
