/*
 * Lets a nullable StudentForignStudyInformation cross in a RustBuffer by prefixing a tag byte to
 * the encoding of FfiConverterTypeStudentForignStudyInformation. Its size is 1 for null, or 1 plus
 * the inner size.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * One byte, 0 for null or 1 for a value, and the value itself follows only after the 1.
 */
public object FfiConverterOptionalTypeStudentForignStudyInformation: FfiConverterRustBuffer<StudentForignStudyInformation?> {
    override fun read(buf: ByteBuffer): StudentForignStudyInformation? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStudentForignStudyInformation.read(buf)
    }

    override fun allocationSize(value: StudentForignStudyInformation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStudentForignStudyInformation.allocationSize(value)
        }
    }

    /**
     * The tag must be written before the body, since read checks it first.
     */
    override fun write(value: StudentForignStudyInformation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStudentForignStudyInformation.write(value, buf)
        }
    }
}
