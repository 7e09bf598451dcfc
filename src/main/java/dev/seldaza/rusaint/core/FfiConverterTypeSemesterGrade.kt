/*
 * Converts a SemesterGrade to and from a byte buffer as thirteen consecutive fields: a UInt year,
 * a SemesterType, six Floats, two UnsignedIntPair ranks and three Booleans. read, write and
 * allocationSize must follow one shared field order, since the layout depends on position alone.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeSemesterGrade: FfiConverterRustBuffer<SemesterGrade> {
    override fun read(buf: ByteBuffer): SemesterGrade {
        // Arguments go positionally into the constructor in buffer order. The six Float reads are
        // indistinguishable by type, so their order alone decides which value lands in
        // attemptedCredits, earnedCredits and the rest.
        return SemesterGrade(
            FfiConverterUInt.read(buf),
            FfiConverterTypeSemesterType.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterTypeUnsignedIntPair.read(buf),
            FfiConverterTypeUnsignedIntPair.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums the per-field sizes that write below will produce, so a caller can allocate enough room
     * up front. Every field write emits must also appear here.
     */
    override fun allocationSize(value: SemesterGrade) = (
            FfiConverterUInt.allocationSize(value.`year`) +
            FfiConverterTypeSemesterType.allocationSize(value.`semester`) +
            FfiConverterFloat.allocationSize(value.`attemptedCredits`) +
            FfiConverterFloat.allocationSize(value.`earnedCredits`) +
            FfiConverterFloat.allocationSize(value.`pfEarnedCredits`) +
            FfiConverterFloat.allocationSize(value.`gradePointsAverage`) +
            FfiConverterFloat.allocationSize(value.`gradePointsSum`) +
            FfiConverterFloat.allocationSize(value.`arithmeticMean`) +
            FfiConverterTypeUnsignedIntPair.allocationSize(value.`semesterRank`) +
            FfiConverterTypeUnsignedIntPair.allocationSize(value.`generalRank`) +
            FfiConverterBoolean.allocationSize(value.`academicProbation`) +
            FfiConverterBoolean.allocationSize(value.`consult`) +
            FfiConverterBoolean.allocationSize(value.`flunked`)
    )

    /**
     * Same order as read. Exchanging two same-typed lines, such as semesterRank and generalRank or
     * two of the Booleans, would not fail. It would swap those values when read back.
     */
    override fun write(value: SemesterGrade, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`year`, buf)
        FfiConverterTypeSemesterType.write(value.`semester`, buf)
        FfiConverterFloat.write(value.`attemptedCredits`, buf)
        FfiConverterFloat.write(value.`earnedCredits`, buf)
        FfiConverterFloat.write(value.`pfEarnedCredits`, buf)
        FfiConverterFloat.write(value.`gradePointsAverage`, buf)
        FfiConverterFloat.write(value.`gradePointsSum`, buf)
        FfiConverterFloat.write(value.`arithmeticMean`, buf)
        FfiConverterTypeUnsignedIntPair.write(value.`semesterRank`, buf)
        FfiConverterTypeUnsignedIntPair.write(value.`generalRank`, buf)
        FfiConverterBoolean.write(value.`academicProbation`, buf)
        FfiConverterBoolean.write(value.`consult`, buf)
        FfiConverterBoolean.write(value.`flunked`, buf)
    }
}
