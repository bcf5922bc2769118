package io.lordarel.disco.ui.components.search

// Setter-style calls for the search bar's listeners. They stand outside the class because the
// listener properties' own JVM setters already carry these names.

/** Runs [listener] when the entry field is tapped or gains focus. */
fun LockerRoomSearchBar.setEntryFieldClickListener(listener: () -> Unit) {
    entryFieldClickListener = listener
}

/**
 * Hands every new entry text to [listener]. Its result is not used, so the Java lambda classes,
 * whose invoke returns Object, can be passed as they are.
 */
fun LockerRoomSearchBar.setTextEntryListener(listener: (String) -> Any?) {
    textEntryListener = { listener(it) }
}
