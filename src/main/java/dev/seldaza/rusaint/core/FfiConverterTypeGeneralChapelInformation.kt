/*
 * Serializes GeneralChapelInformation field by field as three unsigned integers and five strings,
 * interleaved in a fixed order. read consumes the buffer sequentially, allocationSize adds up each
 * field's converter size, and write emits the same sequence, so all three methods must list the
 * fields identically.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGeneralChapelInformation: FfiConverterRustBuffer<GeneralChapelInformation> {
    override fun read(buf: ByteBuffer): GeneralChapelInformation {
            return GeneralChapelInformation(
                division = FfiConverterUInt.read(buf),
                chapelTime = FfiConverterString.read(buf),
                chapelRoom = FfiConverterString.read(buf),
                floorLevel = FfiConverterUInt.read(buf),
                seatNumber = FfiConverterString.read(buf),
                absenceTime = FfiConverterUInt.read(buf),
                result = FfiConverterString.read(buf),
                note = FfiConverterString.read(buf),
                )
    }

    /**
     * The total is the sum of each field's own encoded size, so a field added to write but not
     * here would understate the space needed.
     */
    override fun allocationSize(value: GeneralChapelInformation) = (
            FfiConverterUInt.allocationSize(value.division) +
            FfiConverterString.allocationSize(value.chapelTime) +
            FfiConverterString.allocationSize(value.chapelRoom) +
            FfiConverterUInt.allocationSize(value.floorLevel) +
            FfiConverterString.allocationSize(value.seatNumber) +
            FfiConverterUInt.allocationSize(value.absenceTime) +
            FfiConverterString.allocationSize(value.result) +
            FfiConverterString.allocationSize(value.note)
    )

    override fun write(value: GeneralChapelInformation, buf: ByteBuffer) {
            // The order here must match read exactly: swapping chapelRoom and seatNumber would
            // silently exchange two strings without any error.
            FfiConverterUInt.write(value.division, buf)
            FfiConverterString.write(value.chapelTime, buf)
            FfiConverterString.write(value.chapelRoom, buf)
            FfiConverterUInt.write(value.floorLevel, buf)
            FfiConverterString.write(value.seatNumber, buf)
            FfiConverterUInt.write(value.absenceTime, buf)
            FfiConverterString.write(value.result, buf)
            FfiConverterString.write(value.note, buf)
    }
}
