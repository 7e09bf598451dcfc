/*
 * Carries Weekday as a 4-byte number inside a RustBuffer rather than as a direct Int.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * A 4-byte Int holding ordinal + 1, so MON is 1 and SUN is 7.
 */
public object FfiConverterTypeWeekday: FfiConverterRustBuffer<Weekday> {
    override fun read(buf: ByteBuffer): Weekday {
        return try {
            // A number below 1 or past the last constant gives an out-of-range index, which is
            // rethrown as a RuntimeException.
            Weekday.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: Weekday) = 4UL

    override fun write(value: Weekday, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
