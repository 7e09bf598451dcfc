/*
 * Binds a native library through JNA direct mapping and runs two checks on it the first time this
 * object is used, before any other member can be reached. The init block registers the library,
 * then passes the object to a contract-version check and then to a checksum check, in that order.
 * Every other member is a no-argument external function named after a native symbol. Most of them
 * return a Short checksum for one exported method or constructor, and the last returns an Int
 * contract version. Beyond the registration itself, the object keeps no state.
 */
package dev.seldaza.rusaint.ffi

import com.sun.jna.Native
import dev.seldaza.rusaint.core.findLibraryName

// Contains loading, initialization code,
// and the checksum FFI Function declarations.

// A JNA binding that verifies the loaded library against the generated bindings.
// This is an implementation detail which will be called internally by the public API.

internal object IntegrityCheckingUniffiLib {
    /**
     * Runs once, when the JVM initializes this object on first access. If any step throws,
     * initialization fails and every later access fails too, so a half-checked binding can never
     * be used.
     */
    init {
        // Native.register attaches each external fun of this class to the library named by
        // findLibraryName. It must come first, because calling an unregistered native method
        // throws UnsatisfiedLinkError.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "rusaint_ffi"))
        
        // Called only after registration, so any external it reaches through this object is
        // already bound. It runs ahead of the per-function checksum step.
        uniffiCheckContractApiVersion(this)
        // Last step of initialization. The object becomes usable only if this returns normally,
        // since a throw here fails the whole init block.
        uniffiCheckApiChecksums(this)
    }
    /**
     * Each checksum external takes no arguments and returns a 16-bit value. JNA finds the native
     * symbol by the method's exact name, so these names must match the library's exported symbols
     * letter for letter.
     */
    external fun uniffi_rusaint_ffi_checksum_method_chapelapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_chapelapplication_information(
): Short
external fun uniffi_rusaint_ffi_checksum_method_chapelapplication_lookup(
): Short
external fun uniffi_rusaint_ffi_checksum_method_chapelapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_chapelapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_certificated_summary(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_class_detail(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_classes(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_grades_by_classification(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_lookup(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_recorded_summary(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplication_semesters(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursegradesapplicationbuilder_build(
): Short
/**
 * Entries are kept sorted by symbol name, with each builder's build entry right after its
 * application class, which makes a missing entry easy to spot. Order has no effect on binding,
 * since lookup is by name.
 */
external fun uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_lectures(
): Short
external fun uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_chapel_categories(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_collages(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_connected_majors(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_departments(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_find_detailed_lectures(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_find_lectures(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_graduated_collages(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_graduated_departments(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_lecture_detail(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_lecture_syllabus(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_loaded_lectures(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_majors(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_optional_elective_categories(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_required_electives(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_united_majors(
): Short
external fun uniffi_rusaint_ffi_checksum_method_coursescheduleapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_requirements(
): Short
external fun uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_student_info(
): Short
external fun uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_find_assessments(
): Short
external fun uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_reload(
): Short
/**
 * Checksum for the builder method that LectureAssessmentApplicationBuilder.build reaches through
 * uniffi_rusaint_ffi_fn_method_lectureassessmentapplicationbuilder_build. That is an async call
 * whose u64 result is lifted into a LectureAssessmentApplication.
 */
external fun uniffi_rusaint_ffi_checksum_method_lectureassessmentapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_get_selected_semester(
): Short
external fun uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_schedule(
): Short
external fun uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_scholarshipsapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_scholarshipsapplication_scholarships(
): Short
external fun uniffi_rusaint_ffi_checksum_method_scholarshipsapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_academic_record(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_bank_account(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_family(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_general(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_graduation(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_qualifications(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_religion(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_reload(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_research_bank_account(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_transfer(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplication_work(
): Short
external fun uniffi_rusaint_ffi_checksum_method_studentinformationapplicationbuilder_build(
): Short
external fun uniffi_rusaint_ffi_checksum_method_usaintsession_to_json(
): Short
external fun uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_anonymous(
): Short
external fun uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_from_json(
): Short
external fun uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_with_password(
): Short
external fun uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_with_token(
): Short
/**
 * Constructor checksums are kept apart from method checksums. Each builder's no-argument new
 * constructor has its own entry, such as the one the LectureAssessmentApplicationBuilder()
 * constructor calls through
 * uniffi_rusaint_ffi_fn_constructor_lectureassessmentapplicationbuilder_new.
 */
external fun uniffi_rusaint_ffi_checksum_constructor_chapelapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_coursegradesapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_courseregistrationstatusapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_coursescheduleapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_graduationrequirementsapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_lectureassessmentapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_personalcoursescheduleapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_scholarshipsapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_studentinformationapplicationbuilder_new(
): Short
external fun uniffi_rusaint_ffi_checksum_constructor_usaintsessionbuilder_new(
): Short
/**
 * Returns an Int rather than a Short, so JNA maps it to a 32-bit native integer. Its name must
 * still match the exported symbol exactly for registration to bind it.
 */
external fun ffi_rusaint_ffi_uniffi_contract_version(
): Int
    
}
