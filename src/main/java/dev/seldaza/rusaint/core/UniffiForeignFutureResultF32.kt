/*
 * JNA structure holding a Float return value followed by an inline call-status struct, with a
 * nested subclass that passes it by value.
 */
package dev.seldaza.rusaint.core

import com.sun.jna.Structure

/**
 * This order fixes the native memory layout, and swapping it would misread both fields.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF32(
    @JvmField var `returnValue`: Float = 0.0f,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {

    /**
     * Replaces both fields with another instance's values.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }


    /**
     * Defaults to 0.0f and a fresh call status, the same as the parent.
     */
    internal class UniffiByValue(
        `returnValue`: Float = 0.0f,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF32(`returnValue`,`callStatus`,), Structure.ByValue
}
