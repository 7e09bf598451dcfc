/*
 * Carries a nullable StudentLifelongInformation as a tag byte and then, when present, the form
 * FfiConverterTypeStudentLifelongInformation produces. allocationSize adds that single byte to the
 * inner size.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeStudentLifelongInformation: FfiConverterRustBuffer<StudentLifelongInformation?> {
    override fun read(buf: ByteBuffer): StudentLifelongInformation? {
        // A tag of any nonzero value leads to reading the body.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStudentLifelongInformation.read(buf)
    }

    override fun allocationSize(value: StudentLifelongInformation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStudentLifelongInformation.allocationSize(value)
        }
    }

    override fun write(value: StudentLifelongInformation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStudentLifelongInformation.write(value, buf)
        }
    }
}
