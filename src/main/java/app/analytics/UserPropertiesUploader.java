/*
 * Sends a user's initial properties once per user. It refreshes owner.j and compares the user's id
 * with the id last stored under lastUserIdWithInitProps. When they differ it builds a
 * UserProperties message from the environment id and the user, application and device info. It
 * hands the message and the HttpPoster to the persister, then stores the new id.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.heapanalytics.__shaded__.com.google.protobuf.GeneratedMessageLite;
import com.heapanalytics.android.internal.CommonProtos$ApplicationInfo;
import com.heapanalytics.android.internal.CommonProtos$DeviceInfo;
import com.heapanalytics.android.internal.CommonProtos$UserInfo;
import com.heapanalytics.android.internal.UserPropertiesProtos$UserProperties;

public final class UserPropertiesUploader implements Runnable {

  public final CommonProtos$UserInfo userInfo;
  public final com.heapanalytics.android.internal.c_2 owner;
  public final HttpPoster callback;
  public final com.heapanalytics.android.internal.c0_2 persister;

  public UserPropertiesUploader(
          final com.heapanalytics.android.internal.c_2 owner, CommonProtos$UserInfo userInfo,
          com.heapanalytics.android.internal.c0_2 persister, HttpPoster callback) {
    this.owner = owner;
    this.userInfo = userInfo;
    this.persister = persister;
    this.callback = callback;
  }

  @Override
  public void run() {
    // owner.j is reassigned here, before it is copied into the message below.
    owner.k.a(true);
    owner.j =
            owner.k.b();

    // -1 is the default when no id is stored. Example: stored 42 with current id 42 sends nothing;
    // current id 43 sends and stores 43.
    long previouslyInitializedUserId = owner.x.getLong("lastUserIdWithInitProps", -1);
    boolean isThisUserInitialized = userInfo.w().v() == previouslyInitializedUserId;
    if (!isThisUserInitialized) {
      GeneratedMessageLite.a_2 builder = UserPropertiesProtos$UserProperties.y();
      String environmentId = owner.f();
      // builder.g() is called before each static setter writes into builder.k, and each field here
      // follows that order.
      builder.g();
      UserPropertiesProtos$UserProperties.t((UserPropertiesProtos$UserProperties) builder.k, environmentId);
      CommonProtos$UserInfo.a_2 userInfoBuilder = owner.h();
      userInfoBuilder.j();
      builder.g();
      UserPropertiesProtos$UserProperties.v((UserPropertiesProtos$UserProperties) builder.k, userInfoBuilder.d());
      CommonProtos$ApplicationInfo applicationInfo = owner.b();
      builder.g();
      UserPropertiesProtos$UserProperties.u((UserPropertiesProtos$UserProperties) builder.k, applicationInfo);
      CommonProtos$DeviceInfo deviceInfo = owner.j;
      builder.g();
      UserPropertiesProtos$UserProperties.x((UserPropertiesProtos$UserProperties) builder.k, deviceInfo);
      UserPropertiesProtos$UserProperties oldUserData =
              (UserPropertiesProtos$UserProperties) builder.d();

      persister.b(oldUserData, callback);
      // Remember that this user's initial properties were sent
      SharedPreferences.Editor editor = owner.x.edit();
      editor.putLong("lastUserIdWithInitProps", userInfo.w().v());
      editor.apply();
    }
  }
}
