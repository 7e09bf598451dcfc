package dev.seldaza.rusaint.core

/**
 * 졸업 심사/졸업 대상/재학 정보
 *
 * @property number 학번
 * @property name 이름
 * @property grade 학년
 * @property semester 학기
 * @property status 학적 상태
 * @property applyYear 신청년도
 * @property applyType 신청학기
 * @property department 학과/전공
 * @property majors 복수/부모전공(들)
 * @property auditDate 예상졸업학사감사일
 * @property graduationPoints 졸업 최소 신청 학점
 * @property completedPoints 신청학기 완성 학점
 * */
public data class GraduationStudent public constructor(
    public val number: UInt,
    public val name: String,
    public val grade: UInt,
    public val semester: UInt,
    public val status: String,
    public val applyYear: UInt,
    public val applyType: String,
    public val department: String,
    public val majors: List<String>,
    public val auditDate: String,
    public val graduationPoints: Float,
    public val completedPoints: Float,
) {
    /**
     * Kept empty on purpose: a declared companion lets other code add extension functions on
     * GraduationStudent.Companion, which Kotlin cannot do without one.
     */
    public companion object
}
