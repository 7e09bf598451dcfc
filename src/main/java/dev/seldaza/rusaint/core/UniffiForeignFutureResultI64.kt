/*
 * JNA structure holding a Long return value followed by an inline call-status struct, with a
 * nested subclass that passes it by value.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Structure

/**
 * This order fixes the native memory layout, and swapping it would misread both fields.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI64(
    @JvmField var `returnValue`: Long = 0L,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {

    /**
     * Replaces both fields with another instance's values.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultI64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }


    /**
     * Defaults to 0L and a fresh call status, the same as the parent.
     */
    internal class UniffiByValue(
        `returnValue`: Long = 0L,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI64(`returnValue`,`callStatus`,), Structure.ByValue
}
