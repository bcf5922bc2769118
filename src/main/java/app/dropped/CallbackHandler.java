/*
 * Adapts one object to many callback interfaces: each instance pairs a target object with an
 * integer kind, and each interface method casts target to the type that callback expects. A
 * handler therefore only works for the callbacks that match its target's runtime type; any other
 * call fails with a ClassCastException. Only transform and run read kind to choose a branch, and
 * every other method ignores it. Both fields are final and set once in the constructor, so a
 * handler carries no mutable state of its own.
 */
package app.dropped;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.spotify.eventsender.eventsender.a0_2;
import com.spotify.eventsender.eventsender.h_2;
import com.spotify.eventsender.eventsender.v_2;
import com.spotify.eventsender.eventsender.w;
import com.yalantis.ucrop.UCrop;

import common.AppLogger;
import common.UriFiles;

import config.AgoraFlags;
import config.RemoteConfigWrapper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.datasource.PreferencesHolder;

import events.EventSendTask;

import forms.EditRoomFormState;

import function.ThrowingAction;
import app.util.function.ThrowingConsumer;
import app.util.function.ThrowingFunction;

import io.ably.lib.rest.Auth;
import io.lordarel.disco.R;
import io.lordarel.disco.data.datasources.Preferences;
import io.lordarel.disco.network.socket.AblySocketManager;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import logging.Logger2;

import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromRunnable;
import ops.WrappedCompletable;

import androidx.paging.PagingDataAdapter;

import predicates.Condition;

import app.home.rooms.MyGroupsRoomsFragment;

import app.clock.Defaults;

import kotlin.io.CloseableKt;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

import kotlin.text.Charsets;

public final class CallbackHandler implements ThrowingFunction, Condition, ThrowingConsumer, ThrowingAction, Auth.TokenCallback, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, TaskCompleteListener, FragmentResultListener {
    /**
     * Selects the branch in transform (3 versus any other value) and in run (0 versus any other
     * value).
     */
    public final int kind;
    /**
     * Receiver of the callback; held without a null check, so a null target fails at the
     * checkNotNullParameter calls or at first use.
     */
    public final Object target;

    public CallbackHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Logs the failure message; a Throwable with a null message is logged with the text "null"
        // appended.
        EditRoomFormState this$0 = (EditRoomFormState) this.target;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((Logger2) this$0.logger).print(Intrinsics.stringPlus("Error while updating persisted report: ", th.getMessage()));
    }

    @Override
    public final void onActivityResult(Object obj) {
        CompleteProfileActivity this$0 = (CompleteProfileActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        int initialState = CompleteProfileActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, so cancelled or failed picks fall through and nothing happens.
        int resultCode = it.getResultCode();
        if (resultCode == -1) {
            try {
                Intent intent = it.getData();
                // A missing result Intent or missing data Uri also ends the handler silently, with
                // no error shown.
                if (intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        UCrop.Options options = new UCrop.Options();
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        RemoteConfigWrapper remoteConfigWrapper = this$0.remoteConfigWrapper;
                        // The lateinit property must be injected before any result arrives,
                        // otherwise this throws before cropping starts.
                        if (remoteConfigWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigWrapper");
                            throw null;
                        }
                        // Crop output quality comes from remote config instead of a constant, so
                        // it can change without a code change.
                        options.setCompressionQuality((int) Defaults.lookup(remoteConfigWrapper.remoteConfig, AgoraFlags.PHOTO_COMPRESSION_QUALITY.getValue()).a());
                        Uri fromFile = Uri.fromFile(UriFiles.toFile(this$0, uri));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        // Crops from the picked Uri into a file Uri built by UriFiles.toFile, and
                        // the crop result is delivered back to this activity.
                        UCrop.of(uri, fromFile).withOptions(options).start(this$0);
                    }
                }
            } catch (FileNotFoundException unused) {
                CompleteProfileViewModel viewModel = this$0.getViewModel();
                String string = this$0.getResources().getString(R.string.error_message_generic);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.error_message_generic)");
                viewModel.showError(string);
            } catch (Exception exception) {
                AppLogger logger = this$0.logger;
                if (logger != null) {
                    logger.error(exception.getLocalizedMessage());
                    // Crashlytics records a new Exception carrying only the message, so the stack
                    // trace it shows is this handler's, not the original failure's.
                    FirebaseCrashlytics.getInstance().recordException(new Exception(exception.getLocalizedMessage()));
                    CompleteProfileViewModel viewModel2 = this$0.getViewModel();
                    String localizedMessage = exception.getLocalizedMessage();
                    // Exceptions without a localized message fall back to the generic error text,
                    // so the user always sees some message.
                    if (localizedMessage == null) {
                        localizedMessage = this$0.getResources().getString(R.string.error_message_generic);
                        Intrinsics.checkNotNullExpressionValue(localizedMessage, "resources.getString(R.st…ng.error_message_generic)");
                    }
                    viewModel2.showError(localizedMessage);
                    return;
                }
                // Reached only when the logger was never injected; that throw replaces the error
                // display.
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }
        }
    }

    @Override
    public boolean apply(Object obj) {
        Integer position = (Integer) obj;
        List list = (List) this.target;
        // Bounds check of an index against the target list: with size 3, 0 and 2 pass while -1 and
        // 3 fail. A null Integer fails on unboxing.
        return position.intValue() >= 0 && position.intValue() < list.size();
    }

    @Override
    public final void onFragmentResult(String str, Bundle result) {
        NotificationPreferencesActivity this$0 = (NotificationPreferencesActivity) this.target;
        int defaultValue = NotificationPreferencesActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The "mute_minutes" value may be absent, in which case null is logged and formatted into
        // the text.
        String string = result.getString("mute_minutes");
        this$0.getLogger().log(string);
        // Sets the muted-info label through the HeapInternal wrapper rather than calling setText
        // directly.
        HeapInternal.suppress_android_widget_TextView_setText(this$0.getBinding().mutePreferences.mutedInfoText, this$0.getString(R.string.muted_info_off, string));
    }

    @Override
    public final void onComplete(TaskResult task) {
        MainActivity this$0 = (MainActivity) this.target;
        MainActivity.Companion companion = MainActivity.companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The task result itself is never inspected: completion in any state marks the in-app
        // review as shown.
        Intrinsics.checkNotNullParameter(task, "it");
        PreferencesHolder holder = this$0.getViewModel().preferencesRepository.preferencesHolder;
        Preferences preferences = Preferences.HasShownInAppReview.INSTANCE;
        Boolean value = Boolean.TRUE;
        // Writes the value with the editor method matching its type
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        // Only the Boolean type is ever passed here; an unsupported type would throw
        // IllegalArgumentException naming the preference.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            holder.sharedPreferences.edit().putString(preferences.getPrefKey(), (String) (Object) value).apply();
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // Stores the literal true; apply() commits the edit asynchronously.
            holder.sharedPreferences.edit().putBoolean(preferences.getPrefKey(), true).apply();
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            SharedPreferences.Editor editor = holder.sharedPreferences.edit();
            String prefKey = preferences.getPrefKey();
            com.spotify.eventsender.eventsender.e_2.a((Integer) (Object) value, editor, prefKey);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                throw new IllegalArgumentException("Unexpected Preference class for preference " + preferences);
            }
            SharedPreferences.Editor editor = holder.sharedPreferences.edit();
            String prefKey = preferences.getPrefKey();
            h_2.b((Long) (Object) value, editor, prefKey);
        }
        // The preference is already written at this point, so a missing logger throws only after
        // the flag has been persisted.
        AppLogger logger = this$0.logger;
        if (logger != null) {
            logger.info("Successfully google-in-app reviewed");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
        MyGroupsRoomsFragment it = (MyGroupsRoomsFragment) this.target;
        MyGroupsRoomsFragment.Companion companion = MyGroupsRoomsFragment.companion;
        Intrinsics.checkNotNullParameter(it, "this$0");
        PagingDataAdapter roomsAdapter = it.roomsAdapter;
        if (roomsAdapter != null) {
            // Asks the paging adapter to reload from its source, which drives the swipe-to-refresh
            // reload.
            roomsAdapter.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
    }

    @Override
    public Object transform(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3 turns each event into a Completable that sends it.
                w this$0 = (w) this.target;
                a0_2 event = (a0_2) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EventSendTask sendTask = new EventSendTask(this$0, event);
                // Defer runs the send task once per subscription; if it errors, the v_2 mapper
                // supplies the Completable that takes over instead of propagating the error.
                return new CompletableResumeNext(new CompletableDefer(sendTask), new v_2(this$0, event));
            default:
                // Any other kind ignores the Boolean input and wraps the target Runnable, running
                // it each time the result is subscribed.
                Runnable run = (Runnable) this.target;
                Boolean it = (Boolean) obj;
                Objects.requireNonNull(run, "run is null");
                return new WrappedCompletable(new CompletableFromRunnable(run));
        }
    }

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 only logs that the initial file content has been synchronized.
                SynchronizedPersistableDroppedEvents this$0 = (SynchronizedPersistableDroppedEvents) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.logger.print("Dropped events file init content synchronized");
                return;
            default:
                DroppedEventsScheduler this$02 = (DroppedEventsScheduler) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SynchronizedPersistableDroppedEvents synchronizedPersistableDroppedEvents = (SynchronizedPersistableDroppedEvents) this$02.droppedEvents;
                // An empty map skips the write, so whatever the file already holds stays
                // unchanged; this check runs before the lock is taken.
                if (!synchronizedPersistableDroppedEvents.events.isEmpty()) {
                    // The shared lock keeps this write from interleaving with other code that
                    // holds the same lock.
                    synchronized (synchronizedPersistableDroppedEvents.lock) {
                        // Writes a header line followed by the events serialized as JSON
                        FileOutputStream outputStream = synchronizedPersistableDroppedEvents.context.openFileOutput("ESDrop", 0);
                        try {
                            Charset charset = Charsets.UTF_8;
                            // A fixed header precedes the JSON body; both are encoded as UTF-8.
                            byte[] bytes = "2\n\n".getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            outputStream.write(bytes);
                            LinkedHashMap droppedCounts = synchronizedPersistableDroppedEvents.events;
                            // Serializes the whole map with the stored reportType so gson keeps
                            // the generic key and value types.
                            String json = synchronizedPersistableDroppedEvents.gson.toJson(droppedCounts, synchronizedPersistableDroppedEvents.reportType);
                            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this, reportType)");
                            byte[] bytes2 = json.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
                            outputStream.write(bytes2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(outputStream, th);
                            }
                        }
                        // Normal path: closes the stream after both writes succeed.
                        CloseableKt.closeFinally(outputStream, null);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object getTokenRequest(Auth.TokenParams tokenParams) {
        Object requestToken;
        // Delegates to AblySocketManager.requestToken with the target manager and returns its
        // result unchanged as the token request.
        requestToken = AblySocketManager.requestToken((AblySocketManager) this.target, tokenParams);
        return requestToken;
    }
}
