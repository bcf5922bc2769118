package app.share

import android.util.Log

/**
 * The app's logger: writes each message to logcat under the tag "Disco". One instance is shared; the application
 * component hands out [Holder.logger], and code without an injected logger reaches the same instance through
 * [Companion], [Default] or the companion's [writer] and [log].
 */
class Logger2 {

    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun d(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun logDebug(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    fun warn(message: String?) {
        Log.w(TAG, message.toString())
    }

    /** [args] fill the message's format specifiers; a trailing Throwable among them is logged with its stack trace. */
    fun error(message: String?, vararg args: Any?) {
        val text = if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)
        Log.e(TAG, text, args.lastOrNull() as? Throwable)
    }

    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }

    object Holder {
        @JvmField
        val logger: Logger2 = Logger2()
    }

    object Companion {
        @JvmField
        val logger: Logger2 = Holder.logger
    }

    object Default {
        @JvmField
        val logger: Logger2 = Holder.logger

        @JvmField
        val instance: Logger2 = Holder.logger
    }

    companion object Writer {
        private const val TAG = "Disco"

        val writer: Logger2
            get() = Holder.logger

        fun log(message: String?) {
            writer.log(message)
        }
    }
}
