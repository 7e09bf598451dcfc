/*
 * Stand-in for the native library (core part, librusaint.so) behind the Kotlin bindings of
 * dev.seldaza.rusaint.core. The real library can't be had here; this one exports the same
 * symbols and does the same work for what core calls: LectureCategoryBuilder, whose methods
 * serialize the LectureCategory variant that each names, carrying the arguments given.
 */
#include "uniffi_stub.h"

OBJECT_REGISTRY
RUNTIME_FNS(rusaint)

CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_chapel, 24446)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_connected_major, 29334)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_cyber, 26806)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_education, 16207)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_lecture, 16760)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_find_by_professor, 2596)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_graduated, 88)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_major, 4245)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_optional_elective, 19123)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_recognized_other_major, 1127)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_required_elective, 19528)
CHECKSUM(uniffi_rusaint_checksum_method_lecturecategorybuilder_united_major, 16458)
CHECKSUM(uniffi_rusaint_checksum_constructor_lecturecategorybuilder_new, 11006)

typedef struct {
    Obj h;
} LectureCategoryBuilder;

OBJECT_FNS(rusaint, lecturecategorybuilder)

EXPORT uint64_t uniffi_rusaint_fn_constructor_lecturecategorybuilder_new(RustCallStatus *st)
{
    (void)st;
    return obj_new(calloc(1, sizeof(LectureCategoryBuilder)), "lecturecategorybuilder", NULL);
}

/*
 * Serializes one variant: its tag, then count fields in order. Each field is an argument buffer
 * holding a string, or with optional_last set the last one holds an already serialized optional
 * string; all are consumed. The call owns a reference to the builder, released here.
 */
static RustBuffer category(uint64_t ptr, RustCallStatus *st, int tag, int count, int optional_last,
                           ...)
{
    Writer w = { 0 };
    Obj *builder = obj_find(ptr, "lecturecategorybuilder");
    va_list ap;
    w_i32(&w, tag);
    va_start(ap, optional_last);
    for (int i = 0; i < count; i++) {
        RustBuffer arg = va_arg(ap, RustBuffer);
        if (optional_last && i == count - 1) {
            w_bytes(&w, arg.data, arg.len);
            free(arg.data);
        } else {
            char *s = arg_str(arg);
            w_str(&w, s);
            free(s);
        }
    }
    va_end(ap);
    if (!builder) {
        status_panic(st, "unknown lecturecategorybuilder handle");
        free(w.data);
        RustBuffer none = { 0 };
        return none;
    }
    obj_release(builder);
    return w_finish(&w);
}

#define METHOD(name) EXPORT RustBuffer uniffi_rusaint_fn_method_lecturecategorybuilder_##name

METHOD(major)(uint64_t ptr, RustBuffer collage, RustBuffer department, RustBuffer major,
              RustCallStatus *st)
{
    return category(ptr, st, MAJOR, 3, 1, collage, department, major);
}

METHOD(required_elective)(uint64_t ptr, RustBuffer lecture_name, RustCallStatus *st)
{
    return category(ptr, st, REQUIRED_ELECTIVE, 1, 0, lecture_name);
}

METHOD(optional_elective)(uint64_t ptr, RustBuffer category_name, RustCallStatus *st)
{
    return category(ptr, st, OPTIONAL_ELECTIVE, 1, 0, category_name);
}

METHOD(chapel)(uint64_t ptr, RustBuffer lecture_name, RustCallStatus *st)
{
    return category(ptr, st, CHAPEL, 1, 0, lecture_name);
}

METHOD(education)(uint64_t ptr, RustCallStatus *st)
{
    return category(ptr, st, EDUCATION, 0, 0);
}

METHOD(graduated)(uint64_t ptr, RustBuffer collage, RustBuffer department, RustCallStatus *st)
{
    return category(ptr, st, GRADUATED, 2, 0, collage, department);
}

METHOD(connected_major)(uint64_t ptr, RustBuffer major, RustCallStatus *st)
{
    return category(ptr, st, CONNECTED_MAJOR, 1, 0, major);
}

METHOD(united_major)(uint64_t ptr, RustBuffer major, RustCallStatus *st)
{
    return category(ptr, st, UNITED_MAJOR, 1, 0, major);
}

METHOD(find_by_professor)(uint64_t ptr, RustBuffer keyword, RustCallStatus *st)
{
    return category(ptr, st, FIND_BY_PROFESSOR, 1, 0, keyword);
}

METHOD(find_by_lecture)(uint64_t ptr, RustBuffer keyword, RustCallStatus *st)
{
    return category(ptr, st, FIND_BY_LECTURE, 1, 0, keyword);
}

METHOD(recognized_other_major)(uint64_t ptr, RustBuffer collage, RustBuffer department,
                               RustBuffer major, RustCallStatus *st)
{
    return category(ptr, st, RECOGNIZED_OTHER_MAJOR, 3, 1, collage, department, major);
}

METHOD(cyber)(uint64_t ptr, RustCallStatus *st)
{
    return category(ptr, st, CYBER, 0, 0);
}
