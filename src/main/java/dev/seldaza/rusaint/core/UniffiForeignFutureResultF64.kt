/*
 * JNA structure holding a Double return value followed by an inline call-status struct, with a
 * nested subclass that passes it by value.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Structure

/**
 * This order fixes the native memory layout, and swapping it would misread both fields.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField var `returnValue`: Double = 0.0,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {

    /**
     * Replaces both fields with another instance's values.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }


    /**
     * Defaults to 0.0 and a fresh call status, the same as the parent.
     */
    internal class UniffiByValue(
        `returnValue`: Double = 0.0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF64(`returnValue`,`callStatus`,), Structure.ByValue
}
