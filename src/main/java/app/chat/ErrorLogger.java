/*
 * Reports a failure twice: it logs the message with its arguments, then records the exception in
 * Firebase Crashlytics.
 */
package app.chat;

import app.share.Logger2;

public final class ErrorLogger {

    public static void logError(Logger2 logger, String message, Object[] args, Exception exception) {

        logger.error(message, args);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
    }
}
