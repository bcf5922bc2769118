/*
 * Holds two untyped references whose meaning depends on which callback is invoked. As a failure
 * handler it ignores the throwable and returns a fixed value. As a runnable it writes a map of
 * counts to the rate-limit store. As a task listener it runs the in-app review flow for the main
 * activity. Each method casts owner and payload to the types it needs, so an instance must be
 * built with objects that match the one callback it serves.
 */
package com.spotify.eventsender.eventsender;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import io.lordarel.disco.ui.features.main.MainActivity;

import java.util.Map;

import common.TaskListener;
import app.ratelimit.RateLimitedEventDao;
import reporting.RateLimitReporter;
import uilogging.UiLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCallbackAdapter implements yk.c_2, yk.a_2, rb.a_2 {
     public final Object owner;
     public final Object payload;

    public ReviewCallbackAdapter(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object apply_2(Object obj) {
        EventDispatcher owner = (EventDispatcher) this.owner;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The throwable is never inspected, so every failure maps to the same constant.
        return dl.a_2.a;
    }

    @Override
    public final void run() {
        RateLimitReporter reporter = (RateLimitReporter) this.owner;
        Map<String, Integer> report = (Map<String, Integer>) this.payload;
        Intrinsics.checkNotNullParameter(reporter, "this$0");
        // The whole report map, name to count, is handed to the store's updateCounts.
        Intrinsics.checkNotNullParameter(report, "$report");
        ((RateLimitedEventDao) reporter.rateLimitStore).updateCounts(report);
    }

    @Override
    public final void e(rb.p_2 task) {
        ob.e_2 manager = (ob.e_2) this.owner;
        MainActivity activity = (MainActivity) this.payload;
        MainActivity.Companion companion = MainActivity.companion;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A successful task leads on to the review path, and a failed one only logs an error.
        if (task.d()) {
            Object object = task.c();
            Intrinsics.checkNotNullExpressionValue(object, "task.result");
            ReviewInfo info = (ReviewInfo) object;
            final rb.p_2 reviewFlow;
            // When info.b() is true no dialog is shown; a new task is completed at once with a
            // null result.
            if (info.b()) {
                reviewFlow = new rb.p_2<>();
                reviewFlow.f(null);
            } else {
                // Otherwise a wrapper activity is started with the confirmation intent, the
                // current window flags and a result receiver that completes completionSource,
                // whose task becomes the flow.
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final rb.l_2 completionSource = new rb.l_2();
                intent.putExtra("result_receiver", new ob.d_2(manager.b, completionSource));
                activity.startActivity(intent);
                reviewFlow = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow(this, reviewInfo)");
            // On both paths the activity listener with kind 9 is attached to the flow's task.
            reviewFlow.a(new TaskListener(activity, 9));
        } else {
            final UiLogger logger = activity.logger;
            // logger is a late-initialized property, so reading it before it is set throws instead
            // of yielding null.
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }
            final Throwable b = task.b();
            String str;
            // The message falls back to the generic error string when the task has no exception or
            // the exception has no localized message.
            if (b == null) {
                str = null;
            }
            else {
                str = b.getLocalizedMessage();
            }
            if (str == null) {
                str = activity.getString(io.lordarel.disco.R.string.error_message_generic);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_message_generic)");
            }
            logger.logError(str);
        }
    }
}
