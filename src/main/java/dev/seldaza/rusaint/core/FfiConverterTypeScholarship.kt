/*
 * Converts a Scholarship to and from a byte buffer as a flat run of its fourteen fields, each
 * encoded by the converter for that field's type. read, write and allocationSize must all visit
 * the fields in the same order, because nothing here marks where one field ends. A reader finds
 * each field only by having consumed every field before it.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeScholarship: FfiConverterRustBuffer<Scholarship> {
    override fun read(buf: ByteBuffer): Scholarship {
        // Values are read in buffer order and passed positionally. They must line up with the
        // Scholarship constructor's parameter order and with the order write uses below.
        return Scholarship(
            FfiConverterUInt.read(buf),
            FfiConverterTypeSemesterType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Adds up each field's encoded size over exactly the fields write emits, so a buffer can be
     * sized before writing. A field written but not counted here would leave the total too small.
     */
    override fun allocationSize(value: Scholarship) = (
            FfiConverterUInt.allocationSize(value.`year`) +
            FfiConverterTypeSemesterType.allocationSize(value.`semester`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterULong.allocationSize(value.`receivedAmount`) +
            FfiConverterString.allocationSize(value.`receiveType`) +
            FfiConverterString.allocationSize(value.`status`) +
            FfiConverterString.allocationSize(value.`processedAt`) +
            FfiConverterULong.allocationSize(value.`selectedAmount`) +
            FfiConverterULong.allocationSize(value.`refundedAmount`) +
            FfiConverterULong.allocationSize(value.`replacedAmount`) +
            FfiConverterString.allocationSize(value.`replacedBy`) +
            FfiConverterString.allocationSize(value.`dropReason`) +
            FfiConverterString.allocationSize(value.`note`) +
            FfiConverterString.allocationSize(value.`workedAt`)
    )

    /**
     * Mirrors read: year, semester, name, then the remaining strings and unsigned longs. Swapping
     * two String or two ULong fields would still compile, but their values would be silently
     * exchanged on the other side.
     */
    override fun write(value: Scholarship, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`year`, buf)
        FfiConverterTypeSemesterType.write(value.`semester`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterULong.write(value.`receivedAmount`, buf)
        FfiConverterString.write(value.`receiveType`, buf)
        FfiConverterString.write(value.`status`, buf)
        FfiConverterString.write(value.`processedAt`, buf)
        FfiConverterULong.write(value.`selectedAmount`, buf)
        FfiConverterULong.write(value.`refundedAmount`, buf)
        FfiConverterULong.write(value.`replacedAmount`, buf)
        FfiConverterString.write(value.`replacedBy`, buf)
        FfiConverterString.write(value.`dropReason`, buf)
        FfiConverterString.write(value.`note`, buf)
        FfiConverterString.write(value.`workedAt`, buf)
    }
}
