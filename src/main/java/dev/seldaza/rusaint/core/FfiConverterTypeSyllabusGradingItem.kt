/*
 * Serializes SyllabusGradingItem as name and then rate, both as strings, so rate crosses as text
 * rather than as a number.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Fields are written back to back in declaration order, with no names or tags.
 */
public object FfiConverterTypeSyllabusGradingItem: FfiConverterRustBuffer<SyllabusGradingItem> {
    override fun read(buf: ByteBuffer): SyllabusGradingItem {
        return SyllabusGradingItem(
            name = FfiConverterString.read(buf),
            rate = FfiConverterString.read(buf),
        )
    }

    /**
     * For name "Exam" and rate "30%" this gives (4 + 12) + (4 + 9) = 29, while write uses only 8 +
     * 7 = 15 bytes.
     */
    override fun allocationSize(value: SyllabusGradingItem) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.rate)
    )

    override fun write(value: SyllabusGradingItem, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.rate, buf)
    }
}
