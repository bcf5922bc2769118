package app.network;

import app.chat.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only checks that a preference store is supplied; it keeps no reference to it and has no other
 * members.
 */
public final class SessionGuard {
  public SessionGuard(PreferenceStore sessionRepository) {
    Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
  }
}
