/*
 * Reducer that sets a UserDetailsState's notification status to the value given at creation and
 * keeps every other field.
 */
package app.userdetails;

import io.lordarel.disco.constants.NotificationStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StatusOverride extends Lambda implements Function1 {
  public final NotificationStatus status;

  public StatusOverride(NotificationStatus status) {
    super(1);
    this.status = status;
  }

  @Override
  public final Object invoke(Object obj) {
    UserDetailsState updateInternalData = (UserDetailsState) obj;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // Mask 123 keeps every field except currentNotificationStatus, so the false and 0 arguments
    // are ignored.
    return UserDetailsState.copy$default(updateInternalData, null, this.status, false, 0, null, 123);
  }
}
