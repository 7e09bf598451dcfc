/*
 * Converts a LectureCategoryBuilder to and from a Long handle: lower and lift map between object
 * and handle, and read and write store that handle in a buffer as a single 8-byte long.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeLectureCategoryBuilder: FfiConverter<LectureCategoryBuilder, Long> {
    override fun lower(value: LectureCategoryBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): LectureCategoryBuilder {
        return LectureCategoryBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LectureCategoryBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LectureCategoryBuilder) = 8UL

    override fun write(value: LectureCategoryBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
