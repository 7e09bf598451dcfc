package dev.seldaza.rusaint.core

/**
 * 강의 정보
 *
 * @property syllabus 강의계획서 링크
 * @property category 강의구분
 * @property subCategory 교직영역/컬리지교양영역
 * @property abeekInfo ABEEK영역
 * @property field 세부영역
 * @property code 교과목번호
 * @property name 강의명
 * @property division 분반
 * @property professor 담당교수
 * @property department 개설학과
 * @property timePoints 학점/시간
 * @property personeel 수강/정원
 * @property remainingSeats 잔여
 * @property scheduleRoom 강의시간/강의실
 * @property target 대상
 * */
public data class Lecture public constructor(
    public val syllabus: String?,
    public val category: String,
    public val subCategory: String?,
    public val abeekInfo: String?,
    public val field: String?,
    public val code: String,
    public val name: String,
    public val division: String?,
    public val professor: String,
    public val department: String,
    public val timePoints: String,
    public val personeel: String,
    public val remainingSeats: String,
    public val scheduleRoom: String,
    public val target: String,
) {
    /**
     * Empty companion for extension functions. Fields such as timePoints, personeel and
     * scheduleRoom each hold combined values as one string; nullable fields may be absent.
     */
    public companion object
}
