/*
 * Serializes GraduationRequirements as an isGraduatable boolean followed by a map from string keys
 * to GraduationRequirement values. Each part is converted by its own converter, in the same order
 * across read, allocationSize and write.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGraduationRequirements: FfiConverterRustBuffer<GraduationRequirements> {
    override fun read(buf: ByteBuffer): GraduationRequirements {
            return GraduationRequirements(
                isGraduatable = FfiConverterBoolean.read(buf),
                requirements = FfiConverterMapStringTypeGraduationRequirement.read(buf),
                )
    }

    override fun allocationSize(value: GraduationRequirements) = (
            FfiConverterBoolean.allocationSize(value.isGraduatable) +
            FfiConverterMapStringTypeGraduationRequirement.allocationSize(value.requirements)
    )

    /**
     * The boolean is written before the map, just as read expects it.
     */
    override fun write(value: GraduationRequirements, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.isGraduatable, buf)
            FfiConverterMapStringTypeGraduationRequirement.write(value.requirements, buf)
    }
}
