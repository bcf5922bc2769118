package heap;

/**
 * Adds no members to ViewState.
 */
public final class HeapActivityBase extends ViewState {}
