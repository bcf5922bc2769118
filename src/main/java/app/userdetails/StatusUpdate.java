/*
 * Reducer that replaces only the notification status of a UserDetailsState with the status passed
 * to its constructor.
 */
package app.userdetails;

import io.lordarel.disco.constants.NotificationStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdate extends Lambda implements Function1 {
  public final NotificationStatus status;

  public StatusUpdate(NotificationStatus status) {
    super(1);
    this.status = status;
  }

  @Override
  public final Object invoke(Object obj) {
    UserDetailsState updateInternalData = (UserDetailsState) obj;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // With mask 123 the false and 0 arguments are discarded, and all fields other than the status
    // are kept.
    return UserDetailsState.copy$default(updateInternalData, null, this.status, false, 0, null, 123);
  }
}
