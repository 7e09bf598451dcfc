/*
 * Serializes GradeSummary as six consecutive floats, from attemptedCredits through
 * pfEarnedCredits. Every field uses the same converter, so read, allocationSize and write differ
 * only in which field each position holds.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

public object FfiConverterTypeGradeSummary: FfiConverterRustBuffer<GradeSummary> {
    override fun read(buf: ByteBuffer): GradeSummary {
            // Every value is a float, so a misordered read still succeeds but puts, for example,
            // earnedCredits into attemptedCredits; the field order is the only safeguard.
            return GradeSummary(
                attemptedCredits = FfiConverterFloat.read(buf),
                earnedCredits = FfiConverterFloat.read(buf),
                gradePointsSum = FfiConverterFloat.read(buf),
                gradePointsAverage = FfiConverterFloat.read(buf),
                arithmeticMean = FfiConverterFloat.read(buf),
                pfEarnedCredits = FfiConverterFloat.read(buf),
                )
    }

    override fun allocationSize(value: GradeSummary) = (
            FfiConverterFloat.allocationSize(value.attemptedCredits) +
            FfiConverterFloat.allocationSize(value.earnedCredits) +
            FfiConverterFloat.allocationSize(value.gradePointsSum) +
            FfiConverterFloat.allocationSize(value.gradePointsAverage) +
            FfiConverterFloat.allocationSize(value.arithmeticMean) +
            FfiConverterFloat.allocationSize(value.pfEarnedCredits)
    )

    /**
     * The write order matches read position by position, and gradePointsSum is the third float in
     * both.
     */
    override fun write(value: GradeSummary, buf: ByteBuffer) {
            FfiConverterFloat.write(value.attemptedCredits, buf)
            FfiConverterFloat.write(value.earnedCredits, buf)
            FfiConverterFloat.write(value.gradePointsSum, buf)
            FfiConverterFloat.write(value.gradePointsAverage, buf)
            FfiConverterFloat.write(value.arithmeticMean, buf)
            FfiConverterFloat.write(value.pfEarnedCredits, buf)
    }
}
