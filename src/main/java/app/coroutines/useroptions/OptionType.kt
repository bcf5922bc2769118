package app.coroutines.useroptions

/** The choices of the options sheet on another user's profile. */
enum class OptionType {
    BLOCK,
    UNBLOCK,
    REPORT,
    SHARE,
}
