/*
 * JNA structure laid out as a Long handle followed by a nullable callback pointer, with a nested
 * subclass that passes it by value instead of by pointer.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Structure

/**
 * JNA maps fields in this order, so the order must match the native layout.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct (
    @JvmField internal var `handle`: Long = 0.toLong(),
    @JvmField internal var `free`: UniffiForeignFutureDroppedCallback? = null,
): Structure() {

    /**
     * Overwrites both fields with another instance's values.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        `handle` = other.`handle`
        `free` = other.`free`
    }


    /**
     * Takes the same defaults as the parent, which are handle 0 and no callback.
     */
    internal class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(`handle`,`free`,), Structure.ByValue
}
