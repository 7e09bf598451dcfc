/*
 * Stand-in for the native library (ffi part, librusaint_ffi.so) and the portal server behind it:
 * what the files of this library share. The stand-in answers from a small table of its own and
 * from each call's inputs.
 */
#ifndef RUSAINT_FFI_H
#define RUSAINT_FFI_H

#include "uniffi_stub.h"

/* SemesterType, CourseType and Weekday as 1-based wire values. */
enum { SEMESTER_ONE = 1, SEMESTER_SUMMER, SEMESTER_TWO, SEMESTER_WINTER };
enum { COURSE_BACHELOR = 1, COURSE_MASTER, COURSE_PHD };
enum { MON = 1, TUE, WED, THU, FRI, SAT, SUN };

#define COUNT(a) (sizeof(a) / sizeof((a)[0]))

/* The term that every application selects when it is built. */
enum { CURRENT_YEAR = 2026, CURRENT_SEMESTER = SEMESTER_TWO };

/* A signed-in (or anonymous) session; an application copies what it needs of it. */
typedef struct {
    Obj h;
    char id[64]; /* the student's id, empty when anonymous */
} Session;

struct LectureRow;

/* Every application object: whose it is and the term it has selected. */
typedef struct {
    Obj h;
    char id[64];
    uint32_t year;
    int32_t semester;
    /* the course schedule's last search, which loadedLectures gives back */
    const struct LectureRow **loaded;
    size_t loaded_count;
    uint32_t loaded_year;
    int32_t loaded_semester;
} App;

/* One lecture of the table. */
typedef struct LectureRow {
    const char *code, *name, *professor;
    int kind;            /* the LectureCategory tag that finds it (MAJOR, CHAPEL, ...) */
    const char *collage; /* MAJOR and GRADUATED lectures: the (graduate) collage */
    const char *department;
    const char *major;   /* MAJOR lectures of one major only, else NULL */
    const char *group;   /* the elective, chapel or connected/united major name it belongs to */
    const char *category; /* the portal's course classification */
    const char *time_points;  /* credits/hours */
    int weekday;              /* the one weekday it meets on */
    const char *time, *classroom;
    const char *prerequisite; /* the code of the lecture to take first, or NULL */
    int regular_only;         /* not offered in the summer and winter terms */
} LectureRow;

extern const LectureRow lectures[];
extern const size_t lecture_count;

/* The lecture with this code, or NULL. */
const LectureRow *lecture_by_code(const char *code);

/* Whether the lecture is offered in that term. */
int lecture_offered(const LectureRow *l, int32_t semester);

/* Writes the Lecture record of a row for that year and term; the head is the fields from
 * syllabus to professor that Lecture and RegisteredLecture both begin with. */
void write_lecture(Writer *w, const LectureRow *l, uint32_t year, int32_t semester);
void write_lecture_head(Writer *w, const LectureRow *l, uint32_t year, int32_t semester);

/* The portal's name of a term, e.g. "2학기", and of a weekday, e.g. "월". */
const char *semester_name(int32_t semester);
const char *weekday_name(int weekday);

/* Reads an enum argument (SemesterType, CourseType) and frees its buffer; 0 if unreadable. */
int32_t arg_enum(RustBuffer b);

/* The live application of that kind behind a handle, or NULL. The call owns that reference and
 * releases it with obj_release(&app->h). */
App *app_open(uint64_t ptr, const char *kind);

/* Selects the term asked for. */
void app_select(App *app, uint32_t year, int32_t semester);

/* Writes a YearSemester record. */
void write_year_semester(Writer *w, uint32_t year, int32_t semester);

/* An application method's start: the app behind ptr, or a failed future returned at once. */
#define APP_OPEN(app, ptr, kind)                                                                   \
    App *app = app_open(ptr, #kind);                                                               \
    if (!app)                                                                                      \
        return future_panic("unknown " #kind " handle");

#define APP_METHOD(kind, name) EXPORT uint64_t uniffi_rusaint_ffi_fn_method_##kind##_##name

/* reload: reads the selected term's page again, so nothing changes here. */
#define RELOAD_FN(kind)                                                                            \
    APP_METHOD(kind, reload)(uint64_t ptr)                                                         \
    {                                                                                              \
        APP_OPEN(app, ptr, kind)                                                                   \
        obj_release(&app->h);                                                                      \
        return future_void();                                                                      \
    }

/* get_selected_semester: the term last asked for, or the current one. */
#define SELECTED_SEMESTER_FN(kind)                                                                 \
    APP_METHOD(kind, get_selected_semester)(uint64_t ptr)                                          \
    {                                                                                              \
        Writer w = { 0 };                                                                          \
        APP_OPEN(app, ptr, kind)                                                                   \
        write_year_semester(&w, app->year, app->semester);                                         \
        obj_release(&app->h);                                                                      \
        return future_buffer(w_finish(&w));                                                        \
    }

/* Constructor, clone, free and build of an application's builder. A student's application
 * (needs_student) refuses an anonymous session. */
#define BUILDER_FNS(kind, needs_student)                                                           \
    OBJECT_FNS(rusaint_ffi, kind##builder)                                                         \
    OBJECT_FNS(rusaint_ffi, kind)                                                                  \
    EXPORT uint64_t uniffi_rusaint_ffi_fn_constructor_##kind##builder_new(RustCallStatus *st)      \
    {                                                                                              \
        (void)st;                                                                                  \
        return obj_new(calloc(1, sizeof(Obj)), #kind "builder", NULL);                             \
    }                                                                                              \
    EXPORT uint64_t uniffi_rusaint_ffi_fn_method_##kind##builder_build(uint64_t ptr,               \
                                                                       uint64_t session)           \
    {                                                                                              \
        return build_application(ptr, #kind "builder", session, #kind, needs_student);             \
    }

uint64_t build_application(uint64_t ptr, const char *builder_kind, uint64_t session,
                           const char *kind, int needs_student);

#endif
