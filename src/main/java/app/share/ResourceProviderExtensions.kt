package app.share

/** The plural form of [pluralRes] for [quantity], its placeholders filled with [formatArgs]. */
fun ResourceProvider.getQuantityString(pluralRes: Int, quantity: Int, vararg formatArgs: Any): String =
    getQuantityString2(pluralRes, quantity, *formatArgs)
