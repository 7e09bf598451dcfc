/*
 * Serializes a SyllabusCompetency as two required strings, name then rate, through
 * FfiConverterString. rate is kept as a string rather than a number.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeSyllabusCompetency: FfiConverterRustBuffer<SyllabusCompetency> {
    override fun read(buf: ByteBuffer): SyllabusCompetency {
        // The first string read becomes name and the second becomes rate, matching the write order
        // below.
        return SyllabusCompetency(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SyllabusCompetency) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.rate)
    )

    override fun write(value: SyllabusCompetency, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.rate, buf)
    }
}
