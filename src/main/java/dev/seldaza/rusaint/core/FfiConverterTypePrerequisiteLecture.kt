/*
 * Reads and writes a PrerequisiteLecture as code followed by name, two strings on one buffer.
 * read, allocationSize and write must keep that order, or code and name would trade places on the
 * other side.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypePrerequisiteLecture: FfiConverterRustBuffer<PrerequisiteLecture> {
    override fun read(buf: ByteBuffer): PrerequisiteLecture {
        return PrerequisiteLecture(
            code = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PrerequisiteLecture): ULong {
        return (
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.name)
        )
    }

    override fun write(value: PrerequisiteLecture, buf: ByteBuffer) {
        FfiConverterString.write(value.code, buf)
        FfiConverterString.write(value.name, buf)
    }
}
