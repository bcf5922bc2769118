package app.exception

/** An error passed on inside another one; [wrapped] is the original cause. */
class WrappedException(val wrapped: Throwable) : Exception(wrapped)
