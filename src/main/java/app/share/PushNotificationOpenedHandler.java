/*
 * Receives OneSignal's callback when a user opens a push notification and logs its title, body and
 * extra data. It then reads the notifId field of the extra data to pick one of four notification
 * kinds. Each kind is wrapped, with the room id from the id field, into a navigation action that
 * startRoomFromPush uses to launch MainActivity. A missing notifId is reported through ErrorLogger
 * instead of navigating, and any exception thrown on the way is rethrown unchanged to the caller.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import app.chat.ErrorLogger;
import app.main.NavigationAction;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.utils.PushNotification;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class PushNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public final Logger2 logger;

    public PushNotificationOpenedHandler(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        try {
            // A null result is ignored without logging.
            if (result != null) {
                StringBuilder titleMessage = new StringBuilder();
                titleMessage.append("opened notification with title: ");
                titleMessage.append(result.getNotification().getTitle());
                this.logger.log(titleMessage.toString());
                StringBuilder bodyMessage = new StringBuilder();
                bodyMessage.append("opened notification with body: ");
                bodyMessage.append(result.getNotification().getBody());
                this.logger.log(bodyMessage.toString());
                // The extra data may be null; the check below treats that the same as a missing
                // notifId.
                JSONObject additionalData = result.getNotification().getAdditionalData();
                this.logger.log("opened notification with additional information: " + additionalData);

                String roomId;
                String body;
                if(additionalData != null && additionalData.has("notifId")){
                    String notifId = additionalData.getString("notifId");
                    // An id matching none of the four kinds falls through every branch, so nothing
                    // is opened and nothing is logged.
                    if(Intrinsics.areEqual(notifId, NotificationType.INVITE_TO_SPEAK.getId())) {
                        body = result.getNotification().getBody();
                        String inviteString = this.context.getString(R.string.notification_string_invited);
                        // The sender name is the body text before the first occurrence of the
                        // invite resource string; if the body lacks that string the whole body is
                        // used, so a body of "Ann" followed by that string yields "Ann".
                        String senderName = StringsKt.substringBefore(body, inviteString, body);

                        // getString throws a JSONException when id is absent, which reaches the
                        // catch below.
                        roomId = additionalData.getString("id");
                        startRoomFromPush(roomId, new PushNotification.InviteToSpeak(roomId, senderName));
                    } else if(Intrinsics.areEqual(notifId, NotificationType.NEW_ROOM.getId())){
                        roomId = additionalData.getString("id");
                        startRoomFromPush(roomId, new PushNotification.NewRoom(roomId));
                    } else if(Intrinsics.areEqual(notifId, NotificationType.REQUESTED_TO_SPEAK.getId())){
                        body = result.getNotification().getBody();
                        String requestedString = this.context.getString(R.string.notification_string_requested);
                        String senderName = StringsKt.substringBefore(body, requestedString, body);

                        roomId = additionalData.getString("id");
                        startRoomFromPush(roomId, new PushNotification.RequestToSpeak(roomId, senderName));
                    } else if(Intrinsics.areEqual(notifId, NotificationType.INVITE_TO_ROOM.getId())){
                        roomId = additionalData.getString("id");
                        startRoomFromPush(roomId, new PushNotification.InviteToRoom(roomId));
                    }
                } else {
                    Exception missingIdError = new Exception("Push Notification does not contain a field notifId field");
                    ErrorLogger.logError(this.logger, missingIdError.getLocalizedMessage(), new Object[0], missingIdError);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    public final void startRoomFromPush(String roomId, PushNotification pushNotification) {
        NavigationAction.PushRoomAction action = new NavigationAction.PushRoomAction(roomId, pushNotification);
        Intent intent = MainActivity.companion.createIntentWithDestination(this.context, action);
        intent.setAction("start_room_from_push_notification");
        // setFlags replaces any flags the created intent already carried with this raw value.
        intent.setFlags(268468224);
        this.context.startActivity(intent);
    }

    // Rethrows checked JSON errors without declaring them on the listener method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as it is, checked
        // or not; the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
