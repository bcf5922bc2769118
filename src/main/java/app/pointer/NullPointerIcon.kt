package app.pointer

class NullPointerIcon : HeaderBinding {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances are equal, since no state is compared.
        if (other?.javaClass != NullPointerIcon::class.java) return false
        return true
    }

    // The icon is never set, so all instances share one hash.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "AndroidPointerIcon(pointerIcon=null)"
}
