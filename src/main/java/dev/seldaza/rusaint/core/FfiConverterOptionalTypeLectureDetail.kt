/*
 * Handles a nullable LectureDetail by putting a one-byte tag before the form
 * FfiConverterTypeLectureDetail writes. allocationSize follows write, so null costs 1 byte and a
 * value costs 1 byte more than its own size.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeLectureDetail: FfiConverterRustBuffer<LectureDetail?> {
    override fun read(buf: ByteBuffer): LectureDetail? {
        // Any nonzero tag is treated as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLectureDetail.read(buf)
    }

    override fun allocationSize(value: LectureDetail?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLectureDetail.allocationSize(value)
        }
    }

    override fun write(value: LectureDetail?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLectureDetail.write(value, buf)
        }
    }
}
