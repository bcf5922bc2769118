package app.ui.list

import util.ButtonSizeHelper

/** This count in the user's locale, with grouping separators. */
fun Int.formatCount(): String = ButtonSizeHelper.formatCount(this)
