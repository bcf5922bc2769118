package app.network;

import app.chat.PreferenceStore;

import l5.Intrinsics;

public final class SessionGuard {
  /**
   * The store is passed in but no field keeps it, so this class holds no state.
   */
  public SessionGuard(PreferenceStore sessionRepository) {
    Intrinsics.j(sessionRepository, "sessionRepository");
  }
}
