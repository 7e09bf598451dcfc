package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeClassScore: FfiConverterRustBuffer<ClassScore> {
    override fun read(buf: ByteBuffer): ClassScore {
        // The leading int picks the variant: 1 Pass, 2 Failed, 3 Score followed by one UInt, 4
        // Empty. Any other tag throws without reading further.
        return when(buf.getInt()) {
            1 -> ClassScore.Pass
            2 -> ClassScore.Failed
            3 -> ClassScore.Score(
                FfiConverterUInt.read(buf),
            )
            4 -> ClassScore.Empty
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant pays 4 bytes for the tag; only Score adds its UInt, so Pass costs 4 while
     * Score costs 4 plus the UInt's size.
     */
    override fun allocationSize(value: ClassScore) = when(value) {
        is ClassScore.Pass -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        is ClassScore.Failed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        is ClassScore.Score -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                FfiConverterUInt.allocationSize(value.v1)
                )
        is ClassScore.Empty -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
    }

    override fun write(value: ClassScore, buf: ByteBuffer) {
        when(value) {
            is ClassScore.Pass -> {
                // Tag numbers must match those read expects; renumbering breaks decoding.
                buf.putInt(1)
                Unit
            }
            is ClassScore.Failed -> {
                buf.putInt(2)
                Unit
            }
            is ClassScore.Score -> {
                buf.putInt(3)
                FfiConverterUInt.write(value.v1, buf)
                Unit
            }
            is ClassScore.Empty -> {
                buf.putInt(4)
                Unit
            }
        }
    }


}
