/*
 * Binds Kotlin to the native rusaint_ffi library through JNA direct mapping, with one external
 * function per native entry point. The first access to UniffiLib registers the library, then runs
 * the shared initialization and the integrity check, so that sequence happens before any native
 * call. The entries form families: clone/free pairs and constructors that manage object handles;
 * method entries that start asynchronous work and return a future handle; buffer routines that
 * allocate, grow and release RustBuffer memory; and future routines per result type. An async call
 * starts at a method entry, is polled until ready, is completed with a status to read its value,
 * and its handle is then freed. Objects cross as Long handles, strings and records as RustBuffer
 * by value, and flags as Byte.
 */
package dev.seldaza.rusaint.ffi

import com.sun.jna.Native
import dev.seldaza.rusaint.core.ForeignBytes
import dev.seldaza.rusaint.core.UniffiCleaner
import dev.seldaza.rusaint.core.create
import dev.seldaza.rusaint.core.findLibraryName
import dev.seldaza.rusaint.core.uniffiEnsureInitialized

/**
 * As a Kotlin object, its init block runs once, on the first access to any member. Calling an
 * external function here therefore triggers registration first. An exception thrown during init
 * leaves the object unusable for the rest of the process.
 */
internal object UniffiLib {
    /**
     * Created on first read, not during init, so loading the library does not also build the
     * cleaner. The default lazy mode is synchronized, so concurrent first reads still share one
     * instance.
     */
    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    init {
        // Gives the external declarations below their native bodies by matching each Kotlin name
        // to a symbol of the same name. It must come before anything that calls into the library,
        // because an external function has no implementation until it is registered.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "rusaint_ffi"))
        uniffiEnsureInitialized()
        // Checks this library's contract version and checksums, once, before its first call.
        IntegrityCheckingUniffiLib
    }

    /**
     * Every exported class below has a clone and free pair of this shape. Clone returns a new Long
     * handle to the same native object. Like the other entries taking UniffiRustCallStatus, it
     * reports failure by writing into that object rather than by throwing, so the caller checks
     * the status before trusting the returned handle.
     */
    external fun uniffi_rusaint_ffi_fn_clone_chapelapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
/**
 * Releases the native object behind one handle. Each handle from clone or a constructor is meant
 * to reach free once, and using it after this call refers to released memory.
 */
external fun uniffi_rusaint_ffi_fn_free_chapelapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * Method entries of this shape take no status out-parameter: the returned Long is a future handle,
 * and a failure is reported when the future is completed.
 */
external fun uniffi_rusaint_ffi_fn_method_chapelapplication_get_selected_semester(`ptr`: Long,
    ): Long
/**
 * year is a plain Int passed in a register, while semester is not a primitive and so crosses as a
 * serialized RustBuffer by value. Arguments are positional, so their order must match the native
 * signature exactly.
 */
external fun uniffi_rusaint_ffi_fn_method_chapelapplication_information(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
/**
 * Takes only the object handle. Its result arrives through the future machinery at the end of this
 * object, not through the return value.
 */
external fun uniffi_rusaint_ffi_fn_method_chapelapplication_lookup(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_chapelapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_chapelapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_chapelapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * Constructors take no handle, run synchronously with a status object, and return the handle of a
 * freshly created builder. That handle is later released with the matching free entry.
 */
external fun uniffi_rusaint_ffi_fn_constructor_chapelapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
/**
 * The session argument is another object's Long handle, not a buffer. Build therefore receives the
 * session object itself, and the result is again a future handle.
 */
external fun uniffi_rusaint_ffi_fn_method_chapelapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_coursegradesapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_coursegradesapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_certificated_summary(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
/**
 * Four buffers and one Int travel in a fixed order: course type, year, semester, then code.
 * Because three of the buffers share one Kotlin type, swapping two of them still compiles, and
 * only the native side would notice.
 */
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_class_detail(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`code`: RustBuffer.ByValue,
    ): Long
/**
 * includeDetails is a flag carried as one Byte rather than a Kotlin Boolean. The value is fixed by
 * how the caller lowers the flag before this call.
 */
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_classes(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`includeDetails`: Byte,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_get_selected_semester(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_grades_by_classification(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_lookup(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_recorded_summary(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplication_semesters(`ptr`: Long,`courseType`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_coursegradesapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_coursegradesapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_coursegradesapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursegradesapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_courseregistrationstatusapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_courseregistrationstatusapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_method_courseregistrationstatusapplication_get_selected_semester(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_courseregistrationstatusapplication_lectures(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_courseregistrationstatusapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_courseregistrationstatusapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_courseregistrationstatusapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_courseregistrationstatusapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_courseregistrationstatusapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_coursescheduleapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_coursescheduleapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * The schedule queries from here on share the year and semester pair. Some of them add further
 * buffers that narrow the query, such as a collage here or a department below.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_chapel_categories(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_collages(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_connected_majors(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
/**
 * Adds a collage buffer after year and semester, so the departments returned depend on that value
 * as well as on the term.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_departments(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`collage`: RustBuffer.ByValue,
    ): Long
/**
 * fetchSyllabus uses the same one-byte flag encoding as includeDetails. It is the only difference
 * in arguments from find_lectures below, which takes the same four leading arguments.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_find_detailed_lectures(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`lectureCategory`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`fetchSyllabus`: Byte,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_find_lectures(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`lectureCategory`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_get_selected_semester(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_graduated_collages(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_graduated_departments(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`collage`: RustBuffer.ByValue,
    ): Long
/**
 * Identifies a lecture by its code buffer alone, with no year or semester argument.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_lecture_detail(`ptr`: Long,`code`: RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_lecture_syllabus(`ptr`: Long,`code`: RustBuffer.ByValue,
    ): Long
/**
 * Takes no query arguments at all. Whatever it returns is based only on the state held by the
 * application object behind ptr.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_loaded_lectures(`ptr`: Long,
    ): Long
/**
 * Takes two filter buffers after the term, collage and then department, in that order.
 */
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_majors(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`collage`: RustBuffer.ByValue,`department`: RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_optional_elective_categories(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_required_electives(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplication_united_majors(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_coursescheduleapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_coursescheduleapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_coursescheduleapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_coursescheduleapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_graduationrequirementsapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_graduationrequirementsapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_method_graduationrequirementsapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_graduationrequirementsapplication_requirements(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_graduationrequirementsapplication_student_info(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_graduationrequirementsapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_graduationrequirementsapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_graduationrequirementsapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_graduationrequirementsapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_lectureassessmentapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_lectureassessmentapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * The three trailing buffers, lectureName, lectureCode and professorName, share one type, so the
 * compiler will not catch them being passed in the wrong order.
 */
external fun uniffi_rusaint_ffi_fn_method_lectureassessmentapplication_find_assessments(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,`lectureName`: RustBuffer.ByValue,`lectureCode`: RustBuffer.ByValue,`professorName`: RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_lectureassessmentapplication_get_selected_semester(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_lectureassessmentapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_lectureassessmentapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_lectureassessmentapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_lectureassessmentapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_lectureassessmentapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_personalcoursescheduleapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_personalcoursescheduleapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_method_personalcoursescheduleapplication_get_selected_semester(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_personalcoursescheduleapplication_reload(`ptr`: Long,
    ): Long
/**
 * Same term arguments as the other per-semester queries: year as Int and semester as a buffer.
 */
external fun uniffi_rusaint_ffi_fn_method_personalcoursescheduleapplication_schedule(`ptr`: Long,`year`: Int,`semester`: dev.seldaza.rusaint.core.RustBuffer.ByValue,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_personalcoursescheduleapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_personalcoursescheduleapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_personalcoursescheduleapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_personalcoursescheduleapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_scholarshipsapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_scholarshipsapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_method_scholarshipsapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_scholarshipsapplication_scholarships(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_scholarshipsapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_scholarshipsapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_scholarshipsapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_scholarshipsapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_studentinformationapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_studentinformationapplication(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * The student information queries take only the handle. Each returns its own future, so several
 * can be started independently.
 */
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_academic_record(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_bank_account(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_family(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_general(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_graduation(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_qualifications(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_religion(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_reload(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_research_bank_account(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_transfer(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplication_work(`ptr`: Long,
    ): Long
external fun uniffi_rusaint_ffi_fn_clone_studentinformationapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_studentinformationapplicationbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
external fun uniffi_rusaint_ffi_fn_constructor_studentinformationapplicationbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_method_studentinformationapplicationbuilder_build(`ptr`: Long,`session`: Long,
    ): Long
/**
 * The session object follows the same handle lifecycle as the applications. The builder entries
 * pass this handle as their session argument.
 */
external fun uniffi_rusaint_ffi_fn_clone_usaintsession(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_usaintsession(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * Unlike the method entries above, this one runs synchronously, takes a status object and returns
 * its result buffer directly. The caller owns that buffer and releases it with the rustbuffer free
 * entry after reading it.
 */
external fun uniffi_rusaint_ffi_fn_method_usaintsession_to_json(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
external fun uniffi_rusaint_ffi_fn_clone_usaintsessionbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun uniffi_rusaint_ffi_fn_free_usaintsessionbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * Creates the builder that the session entries below operate on.
 */
external fun uniffi_rusaint_ffi_fn_constructor_usaintsessionbuilder_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Long
/**
 * Synchronous with a status object. It returns the new session handle directly instead of through
 * a future.
 */
external fun uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_anonymous(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
/**
 * Also synchronous. The json buffer is handed over by value, and the returned Long is a session
 * handle that is valid only if the status reports success.
 */
external fun uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_from_json(`ptr`: Long,`json`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
/**
 * id and password travel as buffers by value, and no status argument is taken. The returned Long
 * is a future handle, whose completion yields the session or the error.
 */
external fun uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_with_password(`ptr`: Long,`id`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,
    ): Long
/**
 * Has the same shape as with_password, with a token buffer in place of the password. The session
 * is obtained by completing the returned future.
 */
external fun uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_with_token(`ptr`: Long,`id`: RustBuffer.ByValue,`token`: RustBuffer.ByValue,
    ): Long
/**
 * Asks the native side for a buffer with room for size bytes. size is a Long here, so the caller
 * is responsible for keeping it within what the native side accepts.
 */
external fun ffi_rusaint_ffi_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
/**
 * Builds a RustBuffer from a ForeignBytes value that describes bytes held on the Kotlin side.
 */
external fun ffi_rusaint_ffi_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
/**
 * Releases a buffer that the native side allocated. A buffer must reach this call only once.
 */
external fun ffi_rusaint_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
/**
 * Returns a buffer with room for at least additional more bytes. The caller continues with the
 * returned value in place of the one it passed in.
 */
external fun ffi_rusaint_ffi_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
/**
 * Every result type has the same four routines. Poll registers callback with callbackData and
 * returns immediately, and the callback is later invoked to signal whether the future is ready or
 * should be polled again.
 */
external fun ffi_rusaint_ffi_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
/**
 * Requests that the future stop. The handle still has to be freed afterwards.
 */
external fun ffi_rusaint_ffi_rust_future_cancel_u8(`handle`: Long,
    ): Unit
/**
 * Releases the future's handle. It comes after complete or cancel, and the handle must not be
 * polled again afterwards.
 */
external fun ffi_rusaint_ffi_rust_future_free_u8(`handle`: Long,
    ): Unit
/**
 * An unsigned 8-bit result arrives in a signed Byte. For example, 200 comes back as -56, and
 * toUByte() restores 200.
 */
external fun ffi_rusaint_ffi_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
external fun ffi_rusaint_ffi_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_i8(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_i8(`handle`: Long,
    ): Unit
/**
 * A signed 8-bit result maps directly to Byte, with no reinterpretation needed.
 */
external fun ffi_rusaint_ffi_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
external fun ffi_rusaint_ffi_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_u16(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_u16(`handle`: Long,
    ): Unit
/**
 * Unsigned 16-bit results share Short with the signed variant. For example, 40000 arrives as
 * -25536, which is 40000 minus 65536.
 */
external fun ffi_rusaint_ffi_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
external fun ffi_rusaint_ffi_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_i16(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_i16(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Short
external fun ffi_rusaint_ffi_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_u32(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_u32(`handle`: Long,
    ): Unit
/**
 * Unsigned 32-bit results come back in Int. For example, 3000000000 arrives as -1294967296, and
 * toUInt() recovers the original value.
 */
external fun ffi_rusaint_ffi_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
external fun ffi_rusaint_ffi_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_i32(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_i32(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
external fun ffi_rusaint_ffi_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_u64(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_u64(`handle`: Long,
    ): Unit
/**
 * A u64 result uses the full width of Long, so values above Long.MAX_VALUE read as negative until
 * converted with toULong().
 */
external fun ffi_rusaint_ffi_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun ffi_rusaint_ffi_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_i64(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_i64(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
external fun ffi_rusaint_ffi_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_f32(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_f32(`handle`: Long,
    ): Unit
/**
 * A 32-bit float result is returned as Float, and f64 below uses Double.
 */
external fun ffi_rusaint_ffi_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Float
external fun ffi_rusaint_ffi_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_f64(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_f64(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Double
/**
 * Used for futures whose result is serialized into a buffer, such as strings, records and lists.
 */
external fun ffi_rusaint_ffi_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
/**
 * The buffer returned by complete belongs to the caller. Once it has been decoded, it is released
 * with the rustbuffer free entry.
 */
external fun ffi_rusaint_ffi_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
/**
 * This family serves futures that produce no value. Polling and cancelling work as in the typed
 * families above.
 */
external fun ffi_rusaint_ffi_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_cancel_void(`handle`: Long,
    ): Unit
external fun ffi_rusaint_ffi_rust_future_free_void(`handle`: Long,
    ): Unit
/**
 * There is no return value, so the status object is the only way this call reports whether the
 * work succeeded or failed.
 */
external fun ffi_rusaint_ffi_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
}
