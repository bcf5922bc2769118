/*
 * Pairs a network status with an optional message and compares instances by those two values only.
 * The callback is left out of equals, hashCode and toString. The companion's message-less
 * instances are shared, so a callback assigned on one of them is seen by every user of it.
 */
package app.media

class NetworkState (
    val status: NetworkStatus,
    val msg: String? = null
) {
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var callback: () -> Unit

    override fun toString(): String {
        return "NetworkState(status=$status, msg=$msg)"
    }

    companion object {
        @JvmField
        val successState = NetworkState(NetworkStatus.SUCCESS)
        @JvmField
        val successInitialState = NetworkState(NetworkStatus.SUCCESS_INITIAL)
        @JvmField
        val runningState = NetworkState(NetworkStatus.RUNNING)
        @JvmField
        val runningInitialState = NetworkState(NetworkStatus.RUNNING_INITIAL)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (status != other.status) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null message adds 0, so status alone sets the hash.
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
