/*
 * All instances compare equal, hash to zero and print the same fixed text, so they act as one
 * value.
 */
package app.pointer

class PointerIconType : HeaderBinding {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PointerIconType::class.java) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "AndroidPointerIcon(type=0)"
}
