/*
 * Stateless reducer, shared through INSTANCE, that flips the notification status of a
 * UserDetailsState.
 */
package app.userdetails;

import io.lordarel.disco.constants.NotificationStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStatusToggle extends Lambda<UserDetailsState> implements Function1<UserDetailsState, UserDetailsState> {
  public static final NotificationStatusToggle INSTANCE = new NotificationStatusToggle();

  public NotificationStatusToggle() {
    super(1);
  }

  @Override
  public final UserDetailsState invoke(UserDetailsState obj) {
    UserDetailsState updateInternalData = (UserDetailsState) obj;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // NEVER becomes ALL, and any other value, null included, becomes NEVER. Mask 123 leaves only
    // bit 4 clear, so only currentNotificationStatus is replaced.
    return UserDetailsState.copy$default(updateInternalData, null, updateInternalData.currentNotificationStatus == NotificationStatus.NEVER ? NotificationStatus.ALL : NotificationStatus.NEVER, false, 0, null, 123);
  }
}
