/*
 * Adds a one-byte presence tag in front of a LectureSyllabus encoded by
 * FfiConverterTypeLectureSyllabus. A null costs exactly 1 byte, and a value costs 1 byte more than
 * its own allocationSize.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeLectureSyllabus: FfiConverterRustBuffer<LectureSyllabus?> {
    override fun read(buf: ByteBuffer): LectureSyllabus? {
        // Any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLectureSyllabus.read(buf)
    }

    override fun allocationSize(value: LectureSyllabus?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLectureSyllabus.allocationSize(value)
        }
    }

    override fun write(value: LectureSyllabus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLectureSyllabus.write(value, buf)
        }
    }
}
