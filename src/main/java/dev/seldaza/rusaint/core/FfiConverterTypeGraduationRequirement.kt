/*
 * Serializes a GraduationRequirement as a name, an optional unsigned requirement, two optional
 * floats, a boolean result, a category string and a list of lecture strings. Each field goes to
 * its own converter, and read, allocationSize and write walk the fields in the same order.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGraduationRequirement: FfiConverterRustBuffer<GraduationRequirement> {
    override fun read(buf: ByteBuffer): GraduationRequirement {
            return GraduationRequirement(
                name = FfiConverterString.read(buf),
                requirement = FfiConverterOptionalUInt.read(buf),
                calculation = FfiConverterOptionalFloat.read(buf),
                difference = FfiConverterOptionalFloat.read(buf),
                result = FfiConverterBoolean.read(buf),
                category = FfiConverterString.read(buf),
                lectures = FfiConverterSequenceString.read(buf),
                )
    }

    override fun allocationSize(value: GraduationRequirement) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalUInt.allocationSize(value.requirement) +
            FfiConverterOptionalFloat.allocationSize(value.calculation) +
            FfiConverterOptionalFloat.allocationSize(value.difference) +
            FfiConverterBoolean.allocationSize(value.result) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterSequenceString.allocationSize(value.lectures)
    )

    /**
     * The write order mirrors read, and moving result before the optional floats would make read
     * decode the wrong bytes as those floats.
     */
    override fun write(value: GraduationRequirement, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterOptionalUInt.write(value.requirement, buf)
            FfiConverterOptionalFloat.write(value.calculation, buf)
            FfiConverterOptionalFloat.write(value.difference, buf)
            FfiConverterBoolean.write(value.result, buf)
            FfiConverterString.write(value.category, buf)
            FfiConverterSequenceString.write(value.lectures, buf)
    }
}
