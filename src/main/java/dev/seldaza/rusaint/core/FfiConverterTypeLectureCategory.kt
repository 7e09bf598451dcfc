package dev.seldaza.rusaint.core

import java.nio.ByteBuffer

/**
 * Each value is a 4-byte variant tag (1..12) followed by that variant's fields in declaration
 * order. read, write and allocationSize must agree on both tags and field order, or later reads
 * from the same buffer consume the wrong bytes.
 */
public object FfiConverterTypeLectureCategory: FfiConverterRustBuffer<LectureCategory> {
    override fun read(buf: ByteBuffer): LectureCategory {
        
        // Tags start at 1, not 0. Any tag outside 1..12 throws instead of falling back to some
        // default variant.
        return when(buf.getInt()) {
            // The fields come in the order collage, department, then the optional major, as write
            // emits them. Swapping two of these reads would assign one field's bytes to another
            // field.
            1 -> LectureCategory.Major(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            2 -> LectureCategory.RequiredElective(
                FfiConverterString.read(buf),
                )
            3 -> LectureCategory.OptionalElective(
                FfiConverterString.read(buf),
                )
            4 -> LectureCategory.Chapel(
                FfiConverterString.read(buf),
                )
            // Education and Cyber carry no fields, so only the 4-byte tag is consumed.
            5 -> LectureCategory.Education
            6 -> LectureCategory.Graduated(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            7 -> LectureCategory.ConnectedMajor(
                FfiConverterString.read(buf),
                )
            8 -> LectureCategory.UnitedMajor(
                FfiConverterString.read(buf),
                )
            9 -> LectureCategory.FindByProfessor(
                FfiConverterString.read(buf),
                )
            10 -> LectureCategory.FindByLecture(
                FfiConverterString.read(buf),
                )
            // This has the same layout as Major under a different tag, so the tag is the only
            // thing that tells the two apart.
            11 -> LectureCategory.RecognizedOtherMajor(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            12 -> LectureCategory.Cyber
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * This must equal the number of bytes write emits for the same value. Education or Cyber takes
     * exactly 4; every other variant adds its fields' sizes to those 4.
     */
    override fun allocationSize(value: LectureCategory): ULong = when(value) {
        is LectureCategory.Major -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.collage)
                + FfiConverterString.allocationSize(value.department)
                + FfiConverterOptionalString.allocationSize(value.major)
            )
        }
        is LectureCategory.RequiredElective -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.lectureName)
            )
        }
        is LectureCategory.OptionalElective -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.category)
            )
        }
        is LectureCategory.Chapel -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.lectureName)
            )
        }
        is LectureCategory.Education -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is LectureCategory.Graduated -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.collage)
                + FfiConverterString.allocationSize(value.department)
            )
        }
        is LectureCategory.ConnectedMajor -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.major)
            )
        }
        is LectureCategory.UnitedMajor -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.major)
            )
        }
        is LectureCategory.FindByProfessor -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.keyword)
            )
        }
        is LectureCategory.FindByLecture -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.keyword)
            )
        }
        is LectureCategory.RecognizedOtherMajor -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.collage)
                + FfiConverterString.allocationSize(value.department)
                + FfiConverterOptionalString.allocationSize(value.major)
            )
        }
        is LectureCategory.Cyber -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * These tag numbers mirror read. Changing one on only one side would make the value decode as
     * a different variant.
     */
    override fun write(value: LectureCategory, buf: ByteBuffer) {
        when(value) {
            is LectureCategory.Major -> {
                // The tag is written before any field because the reader picks the variant from it
                // before reading fields.
                buf.putInt(1)
                FfiConverterString.write(value.collage, buf)
                FfiConverterString.write(value.department, buf)
                // major goes through the optional converter, so it may be absent. read uses the
                // same converter at the same position.
                FfiConverterOptionalString.write(value.major, buf)
            }
            is LectureCategory.RequiredElective -> {
                buf.putInt(2)
                FfiConverterString.write(value.lectureName, buf)
            }
            is LectureCategory.OptionalElective -> {
                buf.putInt(3)
                FfiConverterString.write(value.category, buf)
            }
            is LectureCategory.Chapel -> {
                buf.putInt(4)
                FfiConverterString.write(value.lectureName, buf)
            }
            is LectureCategory.Education -> {
                buf.putInt(5)
                // No fields follow the tag. Unit keeps this branch's result type in line with the
                // others.
                Unit
            }
            is LectureCategory.Graduated -> {
                buf.putInt(6)
                FfiConverterString.write(value.collage, buf)
                FfiConverterString.write(value.department, buf)
            }
            is LectureCategory.ConnectedMajor -> {
                buf.putInt(7)
                FfiConverterString.write(value.major, buf)
            }
            is LectureCategory.UnitedMajor -> {
                buf.putInt(8)
                FfiConverterString.write(value.major, buf)
            }
            is LectureCategory.FindByProfessor -> {
                buf.putInt(9)
                FfiConverterString.write(value.keyword, buf)
            }
            is LectureCategory.FindByLecture -> {
                buf.putInt(10)
                FfiConverterString.write(value.keyword, buf)
            }
            is LectureCategory.RecognizedOtherMajor -> {
                buf.putInt(11)
                FfiConverterString.write(value.collage, buf)
                FfiConverterString.write(value.department, buf)
                FfiConverterOptionalString.write(value.major, buf)
            }
            is LectureCategory.Cyber -> {
                buf.putInt(12)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
