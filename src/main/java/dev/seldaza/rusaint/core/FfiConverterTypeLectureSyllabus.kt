/*
 * Converts a LectureSyllabus to and from the flat byte layout that FfiConverterRustBuffer works
 * with, one field at a time. read rebuilds the object by taking sixteen strings and then four
 * sequences from one shared ByteBuffer. allocationSize adds up the size each field converter
 * reports, and write puts the same fields back in the same order. All three methods must list the
 * fields in one identical order, because the buffer carries no field names and a swap would shift
 * every later value.
 */
package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

object FfiConverterTypeLectureSyllabus: FfiConverterRustBuffer<LectureSyllabus> {
    override fun read(buf: ByteBuffer): LectureSyllabus {
        // Kotlin evaluates named arguments in the order they are written, so this list, not the
        // parameter order of LectureSyllabus, fixes the read order. Each converter call continues
        // on buf from where the previous call left off.
        return LectureSyllabus(
            courseName = FfiConverterString.read(buf),
            professor = FfiConverterString.read(buf),
            courseCode = FfiConverterString.read(buf),
            year = FfiConverterString.read(buf),
            semester = FfiConverterString.read(buf),
            credits = FfiConverterString.read(buf),
            abstractText = FfiConverterString.read(buf),
            teachingMethod = FfiConverterString.read(buf),
            mainTextbook = FfiConverterString.read(buf),
            subTextbook = FfiConverterString.read(buf),
            professorPhone = FfiConverterString.read(buf),
            professorEmail = FfiConverterString.read(buf),
            officeHours = FfiConverterString.read(buf),
            targetStudents = FfiConverterString.read(buf),
            designation = FfiConverterString.read(buf),
            absencePolicy = FfiConverterString.read(buf),
            gradingItems = FfiConverterSequenceTypeSyllabusGradingItem.read(buf),
            learningObjectives = FfiConverterSequenceString.read(buf),
            weeklySchedule = FfiConverterSequenceTypeSyllabusWeeklyPlan.read(buf),
            competencies = FfiConverterSequenceTypeSyllabusCompetency.read(buf),
        )
    }

    /**
     * The result is the sum of one term for each field that write emits. Leaving a field out here
     * while still writing it would give a buffer sized from this sum too little room for write.
     */
    override fun allocationSize(value: LectureSyllabus): ULong {
        return (
            FfiConverterString.allocationSize(value.courseName) +
            FfiConverterString.allocationSize(value.professor) +
            FfiConverterString.allocationSize(value.courseCode) +
            FfiConverterString.allocationSize(value.year) +
            FfiConverterString.allocationSize(value.semester) +
            FfiConverterString.allocationSize(value.credits) +
            FfiConverterString.allocationSize(value.abstractText) +
            FfiConverterString.allocationSize(value.teachingMethod) +
            FfiConverterString.allocationSize(value.mainTextbook) +
            FfiConverterString.allocationSize(value.subTextbook) +
            FfiConverterString.allocationSize(value.professorPhone) +
            FfiConverterString.allocationSize(value.professorEmail) +
            FfiConverterString.allocationSize(value.officeHours) +
            FfiConverterString.allocationSize(value.targetStudents) +
            FfiConverterString.allocationSize(value.designation) +
            FfiConverterString.allocationSize(value.absencePolicy) +
            FfiConverterSequenceTypeSyllabusGradingItem.allocationSize(value.gradingItems) +
            FfiConverterSequenceString.allocationSize(value.learningObjectives) +
            FfiConverterSequenceTypeSyllabusWeeklyPlan.allocationSize(value.weeklySchedule) +
            FfiConverterSequenceTypeSyllabusCompetency.allocationSize(value.competencies)
        )
    }

    /**
     * Writes mirror read exactly: all strings come before the sequences, and the sequences run
     * gradingItems, learningObjectives, weeklySchedule, competencies. Adding a field means
     * inserting it at the same position here, in read and in allocationSize.
     */
    override fun write(value: LectureSyllabus, buf: ByteBuffer) {
        FfiConverterString.write(value.courseName, buf)
        FfiConverterString.write(value.professor, buf)
        FfiConverterString.write(value.courseCode, buf)
        FfiConverterString.write(value.year, buf)
        FfiConverterString.write(value.semester, buf)
        FfiConverterString.write(value.credits, buf)
        FfiConverterString.write(value.abstractText, buf)
        FfiConverterString.write(value.teachingMethod, buf)
        FfiConverterString.write(value.mainTextbook, buf)
        FfiConverterString.write(value.subTextbook, buf)
        FfiConverterString.write(value.professorPhone, buf)
        FfiConverterString.write(value.professorEmail, buf)
        FfiConverterString.write(value.officeHours, buf)
        FfiConverterString.write(value.targetStudents, buf)
        FfiConverterString.write(value.designation, buf)
        FfiConverterString.write(value.absencePolicy, buf)
        // Each sequence converter handles its own element type, so a change to how a grading item,
        // weekly plan or competency is laid out belongs in that converter rather than here.
        FfiConverterSequenceTypeSyllabusGradingItem.write(value.gradingItems, buf)
        FfiConverterSequenceString.write(value.learningObjectives, buf)
        FfiConverterSequenceTypeSyllabusWeeklyPlan.write(value.weeklySchedule, buf)
        FfiConverterSequenceTypeSyllabusCompetency.write(value.competencies, buf)
    }
}
