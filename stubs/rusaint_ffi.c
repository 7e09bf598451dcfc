/*
 * Stand-in for the native library (ffi part, librusaint_ffi.so) and the portal server behind it.
 * The real library can't be had here; this one exports the same symbols and answers from its own
 * small table: sessions, the application builders and the course schedule. The student's
 * applications live in rusaint_ffi_student.c and rusaint_ffi_campus.c.
 */
#include "rusaint_ffi.h"

#include <ctype.h>

OBJECT_REGISTRY
RUNTIME_FNS(rusaint_ffi)

CHECKSUM(uniffi_rusaint_ffi_checksum_method_chapelapplication_get_selected_semester, 16856)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_chapelapplication_information, 13553)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_chapelapplication_lookup, 22240)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_chapelapplication_reload, 10672)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_chapelapplicationbuilder_build, 15028)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_certificated_summary, 27884)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_class_detail, 16715)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_classes, 15608)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_get_selected_semester, 4736)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_grades_by_classification, 22105)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_lookup, 27357)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_recorded_summary, 12510)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_reload, 5517)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplication_semesters, 2548)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursegradesapplicationbuilder_build, 3432)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_get_selected_semester, 1760)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_lectures, 7003)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplication_reload, 9134)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_courseregistrationstatusapplicationbuilder_build, 9811)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_chapel_categories, 28674)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_collages, 6352)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_connected_majors, 9446)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_departments, 8745)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_find_detailed_lectures, 3076)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_find_lectures, 23693)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_get_selected_semester, 6680)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_graduated_collages, 10047)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_graduated_departments, 12250)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_lecture_detail, 14436)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_lecture_syllabus, 30997)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_loaded_lectures, 21585)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_majors, 19690)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_optional_elective_categories, 14655)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_reload, 16877)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_required_electives, 28054)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplication_united_majors, 19046)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_coursescheduleapplicationbuilder_build, 27187)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_reload, 23835)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_requirements, 19468)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplication_student_info, 10025)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_graduationrequirementsapplicationbuilder_build, 7342)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_find_assessments, 2795)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_get_selected_semester, 14517)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_lectureassessmentapplication_reload, 25812)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_lectureassessmentapplicationbuilder_build, 485)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_get_selected_semester, 8279)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_reload, 7003)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplication_schedule, 21188)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_personalcoursescheduleapplicationbuilder_build, 7541)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_scholarshipsapplication_reload, 11607)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_scholarshipsapplication_scholarships, 23227)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_scholarshipsapplicationbuilder_build, 30291)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_academic_record, 8313)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_bank_account, 27837)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_family, 6694)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_general, 14832)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_graduation, 23166)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_qualifications, 4103)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_religion, 5092)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_reload, 29992)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_research_bank_account, 17342)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_transfer, 17629)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplication_work, 6377)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_studentinformationapplicationbuilder_build, 9151)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_usaintsession_to_json, 11668)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_anonymous, 25986)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_from_json, 28810)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_with_password, 23220)
CHECKSUM(uniffi_rusaint_ffi_checksum_method_usaintsessionbuilder_with_token, 1263)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_chapelapplicationbuilder_new, 24173)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_coursegradesapplicationbuilder_new, 10697)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_courseregistrationstatusapplicationbuilder_new, 10199)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_coursescheduleapplicationbuilder_new, 30956)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_graduationrequirementsapplicationbuilder_new, 910)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_lectureassessmentapplicationbuilder_new, 12067)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_personalcoursescheduleapplicationbuilder_new, 25671)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_scholarshipsapplicationbuilder_new, 23409)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_studentinformationapplicationbuilder_new, 6352)
CHECKSUM(uniffi_rusaint_ffi_checksum_constructor_usaintsessionbuilder_new, 15788)

/* ---- the table ---- */

/* Undergraduate collages, their departments and majors; major is NULL for a department that
 * is its own major. */
static const struct {
    const char *collage, *department, *major;
} departments[] = {
    { "IT대학", "컴퓨터학부", NULL },
    { "IT대학", "소프트웨어학부", NULL },
    { "IT대학", "전자정보공학부", "전자공학전공" },
    { "IT대학", "전자정보공학부", "IT융합전공" },
    { "경영대학", "경영학부", NULL },
    { "경영대학", "회계학과", NULL },
    { "공과대학", "기계공학부", NULL },
    { "공과대학", "화학공학과", NULL },
};

static const struct {
    const char *collage, *department;
} graduate_departments[] = {
    { "일반대학원", "컴퓨터학과" },
    { "일반대학원", "경영학과" },
    { "IT정책경영대학원", "IT정책경영학과" },
};

const LectureRow lectures[] = {
    { "2150101501", "자료구조", "김철수", MAJOR, "IT대학", "컴퓨터학부", NULL, NULL,
      "전필-컴퓨터", "3.0/3.0", MON, "10:30-11:45", "정보과학관 21203", NULL, 1 },
    { "2150102501", "운영체제", "이영희", MAJOR, "IT대학", "컴퓨터학부", NULL, NULL,
      "전필-컴퓨터", "3.0/3.0", TUE, "13:30-14:45", "정보과학관 21204", "2150101501", 1 },
    { "2150104501", "알고리즘", "김철수", MAJOR, "IT대학", "컴퓨터학부", NULL, NULL,
      "전선-컴퓨터", "3.0/3.0", WED, "09:00-10:15", "정보과학관 21203", "2150101501", 1 },
    { "2150201501", "소프트웨어공학", "최지훈", MAJOR, "IT대학", "소프트웨어학부", NULL, NULL,
      "전필-소프트", "3.0/3.0", THU, "10:30-11:45", "정보과학관 21401", NULL, 1 },
    { "2150301501", "회로이론", "정수진", MAJOR, "IT대학", "전자정보공학부", "전자공학전공",
      NULL, "전필-전자공학", "3.0/3.0", MON, "15:00-16:15", "공학관 305", NULL, 1 },
    { "2150302501", "IoT시스템설계", "한도윤", MAJOR, "IT대학", "전자정보공학부", "IT융합전공",
      NULL, "전선-IT융합", "3.0/3.0", FRI, "10:30-11:45", "공학관 402", NULL, 1 },
    { "2150401501", "회계원리", "오세영", MAJOR, "경영대학", "회계학과", NULL, NULL,
      "전필-회계", "3.0/3.0", TUE, "09:00-10:15", "경상관 02317", NULL, 1 },
    { "2150501501", "컴퓨팅적사고", "윤하늘", REQUIRED_ELECTIVE, NULL, "학부대학", NULL,
      "컴퓨팅적사고", "교필", "2.0/2.0", WED, "13:30-15:20", "정보과학관 21101", NULL, 0 },
    { "2150502501", "대학글쓰기", "서지민", REQUIRED_ELECTIVE, NULL, "학부대학", NULL,
      "대학글쓰기", "교필", "2.0/2.0", THU, "15:00-16:50", "인문관 12302", NULL, 0 },
    { "2150601501", "서양미술의이해", "강미래", OPTIONAL_ELECTIVE, NULL, "학부대학", NULL,
      "문화·예술", "교선", "3.0/3.0", FRI, "13:30-14:45", "벤처관 30201", NULL, 1 },
    { "2150602501", "생명과학의이해", "조현우", OPTIONAL_ELECTIVE, NULL, "학부대학", NULL,
      "과학·기술", "교선", "3.0/3.0", MON, "13:30-14:45", "벤처관 30305", NULL, 1 },
    { "2150701501", "비전채플", "임은혜", CHAPEL, NULL, "학부대학", NULL, "비전채플", "채플",
      "0.5/1.0", TUE, "12:00-12:50", "대강당", NULL, 1 },
    { "2150801501", "교육학개론", "신예린", EDUCATION, NULL, "교직팀", NULL, NULL, "교직",
      "2.0/2.0", WED, "16:30-18:20", "인문관 12420", NULL, 1 },
    { "2150901501", "데이터베이스특론", "이영희", GRADUATED, "일반대학원", "컴퓨터학과", NULL,
      NULL, "전공", "3.0/3.0", THU, "18:00-20:45", "정보과학관 21502", NULL, 1 },
    { "2151001501", "빅데이터분석", "박민수", CONNECTED_MAJOR, NULL, "빅데이터융합", NULL,
      "빅데이터융합", "연계전공", "3.0/3.0", FRI, "15:00-16:15", "정보과학관 21305", NULL, 1 },
    { "2151101501", "지식재산의이해", "오세영", UNITED_MAJOR, NULL, "지식재산융합", NULL,
      "지식재산융합", "융합전공", "3.0/3.0", MON, "09:00-10:15", "경상관 02105", NULL, 1 },
    { "2151201501", "사이버윤리", "서지민", CYBER, NULL, "학부대학", NULL, NULL, "교선",
      "3.0/3.0", SAT, "00:00-23:59", "사이버강좌", NULL, 0 },
};

const size_t lecture_count = COUNT(lectures);

const LectureRow *lecture_by_code(const char *code)
{
    for (size_t i = 0; i < lecture_count; i++)
        if (strcmp(lectures[i].code, code) == 0)
            return &lectures[i];
    return NULL;
}

int lecture_offered(const LectureRow *l, int32_t semester)
{
    return !l->regular_only || semester == SEMESTER_ONE || semester == SEMESTER_TWO;
}

const char *semester_name(int32_t semester)
{
    static const char *names[] = { "?", "1학기", "여름학기", "2학기", "겨울학기" };
    return names[semester >= SEMESTER_ONE && semester <= SEMESTER_WINTER ? semester : 0];
}

const char *weekday_name(int weekday)
{
    static const char *names[] = { "?", "월", "화", "수", "목", "금", "토", "일" };
    return names[weekday >= MON && weekday <= SUN ? weekday : 0];
}

void write_lecture_head(Writer *w, const LectureRow *l, uint32_t year, int32_t semester)
{
    char path[128];
    snprintf(path, sizeof path, "syllabus/%u/%d/%s", year, semester, l->code);
    w_opt_str(w, path);
    w_str(w, l->category);
    w_opt_str(w, l->kind == CYBER ? "사이버강좌" : NULL);
    w_opt_str(w, l->kind == MAJOR ? "공학인증" : NULL);
    w_opt_str(w, l->kind == OPTIONAL_ELECTIVE ? l->group : NULL);
    w_str(w, l->code);
    w_str(w, l->name);
    w_opt_str(w, "01");
    w_str(w, l->professor);
}

void write_lecture(Writer *w, const LectureRow *l, uint32_t year, int32_t semester)
{
    write_lecture_head(w, l, year, semester);
    w_str(w, l->department);
    w_str(w, l->time_points);
    w_str(w, "35/40");
    w_str(w, "5");
    w_fmt(w, "%s %s (%s)", weekday_name(l->weekday), l->time, l->classroom);
    w_fmt(w, "전체학년 %s", l->department);
}

void write_year_semester(Writer *w, uint32_t year, int32_t semester)
{
    w_u32(w, year);
    w_i32(w, semester);
}

int32_t arg_enum(RustBuffer b)
{
    Reader r = reader(b);
    int32_t v = r_i32(&r);
    free(b.data);
    return r.bad ? 0 : v;
}

/* ---- sessions ---- */

OBJECT_FNS(rusaint_ffi, usaintsessionbuilder)
OBJECT_FNS(rusaint_ffi, usaintsession)

EXPORT uint64_t uniffi_rusaint_ffi_fn_constructor_usaintsessionbuilder_new(RustCallStatus *st)
{
    (void)st;
    return obj_new(calloc(1, sizeof(Obj)), "usaintsessionbuilder", NULL);
}

static uint64_t session_new(const char *id)
{
    Session *s = calloc(1, sizeof *s);
    snprintf(s->id, sizeof s->id, "%s", id);
    return obj_new(&s->h, "usaintsession", NULL);
}

/* Signs in with a password or a token: neither the id nor the secret may be empty. */
static uint64_t sign_in(uint64_t ptr, RustBuffer id_buf, RustBuffer secret_buf, const char *what)
{
    Obj *builder = obj_find(ptr, "usaintsessionbuilder");
    char *id = arg_str(id_buf), *secret = arg_str(secret_buf);
    uint64_t future;
    if (!builder)
        future = future_panic("unknown usaintsessionbuilder handle");
    else if (!*id)
        future = future_error("로그인 실패: 학번이 비어 있습니다");
    else if (!*secret)
        future = future_error("로그인 실패: %s 비어 있습니다 (%s)", what, id);
    else if (strlen(id) >= sizeof(((Session *)0)->id))
        future = future_error("로그인 실패: 학번이 너무 깁니다");
    else
        future = future_word(session_new(id));
    if (builder)
        obj_release(builder);
    free(id);
    free(secret);
    return future;
}

EXPORT uint64_t uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_with_password(
    uint64_t ptr, RustBuffer id, RustBuffer password)
{
    return sign_in(ptr, id, password, "비밀번호가");
}

EXPORT uint64_t uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_with_token(
    uint64_t ptr, RustBuffer id, RustBuffer token)
{
    return sign_in(ptr, id, token, "토큰이");
}

EXPORT uint64_t uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_anonymous(uint64_t ptr,
                                                                            RustCallStatus *st)
{
    Obj *builder = obj_find(ptr, "usaintsessionbuilder");
    if (!builder) {
        status_panic(st, "unknown usaintsessionbuilder handle");
        return 0;
    }
    obj_release(builder);
    return session_new("");
}

/* The session as JSON: {"id":"<student id>"}, or {"id":null} when anonymous. */
EXPORT RustBuffer uniffi_rusaint_ffi_fn_method_usaintsession_to_json(uint64_t ptr,
                                                                     RustCallStatus *st)
{
    Session *s = (Session *)obj_find(ptr, "usaintsession");
    char json[128];
    RustBuffer out;
    if (!s) {
        status_panic(st, "unknown usaintsession handle");
        RustBuffer none = { 0 };
        return none;
    }
    if (s->id[0])
        snprintf(json, sizeof json, "{\"id\":\"%s\"}", s->id);
    else
        snprintf(json, sizeof json, "{\"id\":null}");
    obj_release(&s->h);
    out = buf_alloc(strlen(json));
    memcpy(out.data, json, out.len);
    return out;
}

static const char *skip_space(const char *p)
{
    while (isspace((unsigned char)*p))
        p++;
    return p;
}

/* Reads what to_json writes (spaces allowed between tokens); 0 when the text isn't that. */
static int parse_session_json(const char *p, char *id, size_t size)
{
    p = skip_space(p);
    if (*p++ != '{')
        return 0;
    p = skip_space(p);
    if (strncmp(p, "\"id\"", 4) != 0)
        return 0;
    p = skip_space(p + 4);
    if (*p++ != ':')
        return 0;
    p = skip_space(p);
    if (strncmp(p, "null", 4) == 0) {
        *id = 0;
        p += 4;
    } else {
        const char *end;
        if (*p++ != '"' || !(end = strchr(p, '"')) || end == p || (size_t)(end - p) >= size)
            return 0;
        for (const char *c = p; c < end; c++)
            if (*c == '\\' || (unsigned char)*c < 0x20)
                return 0;
        memcpy(id, p, (size_t)(end - p));
        id[end - p] = 0;
        p = end + 1;
    }
    p = skip_space(p);
    if (*p++ != '}')
        return 0;
    return *skip_space(p) == 0;
}

EXPORT uint64_t uniffi_rusaint_ffi_fn_method_usaintsessionbuilder_from_json(uint64_t ptr,
                                                                            RustBuffer json_buf,
                                                                            RustCallStatus *st)
{
    Obj *builder = obj_find(ptr, "usaintsessionbuilder");
    char *json = arg_str(json_buf), id[64];
    uint64_t session = 0;
    if (!builder)
        status_panic(st, "unknown usaintsessionbuilder handle");
    else if (!parse_session_json(json, id, sizeof id))
        status_error(st, "세션을 읽을 수 없습니다: %.80s", json);
    else
        session = session_new(id);
    if (builder)
        obj_release(builder);
    free(json);
    return session;
}

/* ---- applications ---- */

static void app_drop(Obj *o)
{
    free(((App *)o)->loaded);
}

uint64_t build_application(uint64_t ptr, const char *builder_kind, uint64_t session,
                           const char *kind, int needs_student)
{
    Obj *builder = obj_find(ptr, builder_kind);
    Session *s = (Session *)obj_find(session, "usaintsession");
    uint64_t future;
    if (!builder || !s) {
        future = future_panic(builder ? "unknown usaintsession handle" : "unknown builder handle");
    } else if (needs_student && !s->id[0]) {
        future = future_error("%s: 로그인이 필요합니다 (익명 세션)", kind);
    } else {
        App *app = calloc(1, sizeof *app);
        memcpy(app->id, s->id, sizeof app->id);
        app->year = CURRENT_YEAR;
        app->semester = CURRENT_SEMESTER;
        future = future_word(obj_new(&app->h, kind, app_drop));
    }
    if (builder)
        obj_release(builder);
    if (s)
        obj_release(&s->h);
    return future;
}

App *app_open(uint64_t ptr, const char *kind)
{
    return (App *)obj_find(ptr, kind);
}

void app_select(App *app, uint32_t year, int32_t semester)
{
    app->year = year;
    app->semester = semester;
}

/* ---- the course schedule ---- */

BUILDER_FNS(coursescheduleapplication, 0)
RELOAD_FN(coursescheduleapplication)
SELECTED_SEMESTER_FN(coursescheduleapplication)

/* A search's category: its tag and up to three string fields (NULL where absent). */
typedef struct {
    int32_t tag;
    char *field[3];
} Category;

static Category read_category(RustBuffer b)
{
    static const int fields[] = { 0, 3, 1, 1, 1, 0, 2, 1, 1, 1, 1, 3, 0 };
    Category c = { 0 };
    Reader r = reader(b);
    c.tag = r_i32(&r);
    if (c.tag < MAJOR || c.tag > CYBER)
        c.tag = 0;
    for (int i = 0; c.tag && i < fields[c.tag]; i++)
        c.field[i] = (i == 2) ? r_opt_str(&r) : r_str(&r);
    free(b.data);
    return c;
}

static void free_category(Category *c)
{
    for (int i = 0; i < 3; i++)
        free(c->field[i]);
}

static int same(const char *a, const char *b) { return a && b && strcmp(a, b) == 0; }

static int category_matches(const Category *c, const LectureRow *l)
{
    switch (c->tag) {
    case MAJOR:
    case RECOGNIZED_OTHER_MAJOR:
        return l->kind == MAJOR && same(l->collage, c->field[0]) &&
               same(l->department, c->field[1]) &&
               (!c->field[2] || !l->major || same(l->major, c->field[2]));
    case GRADUATED:
        return l->kind == GRADUATED && same(l->collage, c->field[0]) &&
               same(l->department, c->field[1]);
    case REQUIRED_ELECTIVE:
    case OPTIONAL_ELECTIVE:
    case CHAPEL:
    case CONNECTED_MAJOR:
    case UNITED_MAJOR:
        return l->kind == c->tag && same(l->group, c->field[0]);
    case FIND_BY_PROFESSOR:
        return strstr(l->professor, c->field[0]) != NULL;
    case FIND_BY_LECTURE:
        return strstr(l->name, c->field[0]) != NULL;
    case EDUCATION:
    case CYBER:
        return l->kind == c->tag;
    }
    return 0;
}

/* Runs a search in the app's selected term and keeps its lectures as the loaded ones. */
static void search(App *app, RustBuffer category_buf)
{
    Category c = read_category(category_buf);
    free(app->loaded);
    app->loaded = malloc(sizeof *app->loaded * lecture_count);
    app->loaded_count = 0;
    app->loaded_year = app->year;
    app->loaded_semester = app->semester;
    for (size_t i = 0; i < lecture_count; i++)
        if (lecture_offered(&lectures[i], app->semester) && category_matches(&c, &lectures[i]))
            app->loaded[app->loaded_count++] = &lectures[i];
    free_category(&c);
}

static void write_loaded(Writer *w, const App *app)
{
    w_i32(w, (int32_t)app->loaded_count);
    for (size_t i = 0; i < app->loaded_count; i++)
        write_lecture(w, app->loaded[i], app->loaded_year, app->loaded_semester);
}

APP_METHOD(coursescheduleapplication, find_lectures)(uint64_t ptr, int32_t year,
                                                     RustBuffer semester, RustBuffer category)
{
    Writer w = { 0 };
    APP_OPEN(app, ptr, coursescheduleapplication)
    app_select(app, (uint32_t)year, arg_enum(semester));
    search(app, category);
    write_loaded(&w, app);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

APP_METHOD(coursescheduleapplication, loaded_lectures)(uint64_t ptr)
{
    Writer w = { 0 };
    APP_OPEN(app, ptr, coursescheduleapplication)
    write_loaded(&w, app);
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

static void write_detail(Writer *w, const LectureRow *l)
{
    const LectureRow *before = l->prerequisite ? lecture_by_code(l->prerequisite) : NULL;
    w_i32(w, 1); /* change history */
    w_str(w, "2026-08-24");
    w_str(w, "2026-08-31");
    w_fmt(w, "%s 강의실 변경: %s", l->name, l->classroom);
    w_i32(w, 0); /* alternative lectures */
    w_i32(w, 2); /* categories */
    w_str(w, l->category);
    w_fmt(w, "%s 개설", l->department);
    w_i32(w, before ? 1 : 0); /* prerequisites */
    if (before) {
        w_str(w, before->code);
        w_str(w, before->name);
    }
}

static void write_syllabus(Writer *w, const LectureRow *l, uint32_t year, int32_t semester)
{
    w_str(w, l->name);
    w_str(w, l->professor);
    w_str(w, l->code);
    w_fmt(w, "%u", year);
    w_str(w, semester_name(semester));
    w_fmt(w, "%.1s", l->time_points);
    w_fmt(w, "%s의 기본 개념과 응용을 다룬다.", l->name);
    w_str(w, "강의, 토론");
    w_fmt(w, "%s 교재", l->name);
    w_str(w, "강의자료");
    w_str(w, "02-820-0000");
    w_fmt(w, "%s@stand-in.invalid", l->code);
    w_fmt(w, "%s 수업 후", weekday_name(l->weekday));
    w_str(w, l->department);
    w_str(w, l->category);
    w_str(w, "결석 4회 이상 F");
    w_i32(w, 3); /* grading items */
    w_str(w, "중간고사");
    w_str(w, "30");
    w_str(w, "기말고사");
    w_str(w, "40");
    w_str(w, "과제");
    w_str(w, "30");
    w_i32(w, 2); /* learning objectives */
    w_fmt(w, "%s의 기본 개념을 이해한다.", l->name);
    w_fmt(w, "%s를 실제 문제에 적용한다.", l->name);
    w_i32(w, 2); /* weekly schedule */
    w_str(w, "1");
    w_str(w, "오리엔테이션");
    w_fmt(w, "%s 개요", l->name);
    w_str(w, "강의");
    w_str(w, "2");
    w_str(w, "기본 개념");
    w_fmt(w, "%s의 기본 개념", l->name);
    w_str(w, "강의, 실습");
    w_i32(w, 2); /* competencies */
    w_str(w, "창의적 사고");
    w_str(w, "50");
    w_str(w, "문제 해결");
    w_str(w, "50");
}

APP_METHOD(coursescheduleapplication, find_detailed_lectures)(uint64_t ptr, int32_t year,
                                                              RustBuffer semester,
                                                              RustBuffer category,
                                                              int8_t fetch_syllabus)
{
    Writer w = { 0 };
    APP_OPEN(app, ptr, coursescheduleapplication)
    app_select(app, (uint32_t)year, arg_enum(semester));
    search(app, category);
    w_i32(&w, (int32_t)app->loaded_count);
    for (size_t i = 0; i < app->loaded_count; i++) {
        write_lecture(&w, app->loaded[i], app->year, app->semester);
        w_u8(&w, 1);
        write_detail(&w, app->loaded[i]);
        w_u8(&w, fetch_syllabus != 0);
        if (fetch_syllabus)
            write_syllabus(&w, app->loaded[i], app->year, app->semester);
    }
    obj_release(&app->h);
    return future_buffer(w_finish(&w));
}

/* lecture_detail and lecture_syllabus: refuse a code that the table doesn't hold. */
static uint64_t about_lecture(uint64_t ptr, RustBuffer code_buf, int syllabus)
{
    Writer w = { 0 };
    char *code = arg_str(code_buf);
    const LectureRow *l = lecture_by_code(code);
    uint64_t future;
    App *app = app_open(ptr, "coursescheduleapplication");
    if (!app) {
        future = future_panic("unknown coursescheduleapplication handle");
    } else if (!l) {
        future = future_error("과목번호 %s인 강의를 찾을 수 없습니다", code);
    } else {
        if (syllabus)
            write_syllabus(&w, l, app->year, app->semester);
        else
            write_detail(&w, l);
        future = future_buffer(w_finish(&w));
    }
    if (app)
        obj_release(&app->h);
    free(code);
    return future;
}

APP_METHOD(coursescheduleapplication, lecture_detail)(uint64_t ptr, RustBuffer code)
{
    return about_lecture(ptr, code, 0);
}

APP_METHOD(coursescheduleapplication, lecture_syllabus)(uint64_t ptr, RustBuffer code)
{
    return about_lecture(ptr, code, 1);
}

/* Writes a list of distinct names: the non-NULL strings given, skipping repeats. */
static RustBuffer distinct_names(const char **names, size_t count)
{
    Writer w = { 0 };
    size_t kept = 0;
    const char **out = malloc(sizeof *out * (count ? count : 1));
    for (size_t i = 0; i < count; i++) {
        size_t j = 0;
        while (j < kept && !same(out[j], names[i]))
            j++;
        if (names[i] && j == kept)
            out[kept++] = names[i];
    }
    w_i32(&w, (int32_t)kept);
    for (size_t i = 0; i < kept; i++)
        w_str(&w, out[i]);
    free(out);
    return w_finish(&w);
}

/* The groups (elective, chapel, connected or united major names) of the lectures of one kind
 * offered in a term. */
static uint64_t groups(uint64_t ptr, int32_t year, RustBuffer semester, int kind)
{
    const char *names[COUNT(lectures)];
    size_t n = 0;
    int32_t term = arg_enum(semester);
    APP_OPEN(app, ptr, coursescheduleapplication)
    app_select(app, (uint32_t)year, term);
    for (size_t i = 0; i < lecture_count; i++)
        if (lectures[i].kind == kind && lecture_offered(&lectures[i], app->semester))
            names[n++] = lectures[i].group;
    obj_release(&app->h);
    return future_buffer(distinct_names(names, n));
}

#define GROUPS_FN(name, kind)                                                                      \
    APP_METHOD(coursescheduleapplication, name)(uint64_t ptr, int32_t year, RustBuffer semester)   \
    {                                                                                              \
        return groups(ptr, year, semester, kind);                                                  \
    }

GROUPS_FN(required_electives, REQUIRED_ELECTIVE)
GROUPS_FN(optional_elective_categories, OPTIONAL_ELECTIVE)
GROUPS_FN(chapel_categories, CHAPEL)
GROUPS_FN(connected_majors, CONNECTED_MAJOR)
GROUPS_FN(united_majors, UNITED_MAJOR)

/*
 * A column of the collage tables: undergraduate (graduate 0) or graduate; the collages (collage
 * NULL) or the departments of one collage, or with department given the majors of one department
 * (a department without majors is its own).
 */
static uint64_t catalogue(uint64_t ptr, int32_t year, RustBuffer semester, int graduate,
                          RustBuffer *collage_buf, RustBuffer *department_buf)
{
    const char *names[COUNT(departments)];
    size_t n = 0;
    int32_t term = arg_enum(semester);
    char *collage = collage_buf ? arg_str(*collage_buf) : NULL;
    char *department = department_buf ? arg_str(*department_buf) : NULL;
    uint64_t future;
    App *app = app_open(ptr, "coursescheduleapplication");
    if (!app) {
        future = future_panic("unknown coursescheduleapplication handle");
    } else {
        app_select(app, (uint32_t)year, term);
        if (graduate) {
            for (size_t i = 0; i < COUNT(graduate_departments); i++)
                if (!collage || same(collage, graduate_departments[i].collage))
                    names[n++] = collage ? graduate_departments[i].department
                                         : graduate_departments[i].collage;
        } else {
            for (size_t i = 0; i < COUNT(departments); i++) {
                if (collage && !same(collage, departments[i].collage))
                    continue;
                if (department && !same(department, departments[i].department))
                    continue;
                names[n++] = department ? (departments[i].major ? departments[i].major
                                                                : departments[i].department)
                             : collage  ? departments[i].department
                                        : departments[i].collage;
            }
        }
        obj_release(&app->h);
        future = future_buffer(distinct_names(names, n));
    }
    free(collage);
    free(department);
    return future;
}

APP_METHOD(coursescheduleapplication, collages)(uint64_t ptr, int32_t year, RustBuffer semester)
{
    return catalogue(ptr, year, semester, 0, NULL, NULL);
}

APP_METHOD(coursescheduleapplication, departments)(uint64_t ptr, int32_t year,
                                                   RustBuffer semester, RustBuffer collage)
{
    return catalogue(ptr, year, semester, 0, &collage, NULL);
}

APP_METHOD(coursescheduleapplication, majors)(uint64_t ptr, int32_t year, RustBuffer semester,
                                              RustBuffer collage, RustBuffer department)
{
    return catalogue(ptr, year, semester, 0, &collage, &department);
}

APP_METHOD(coursescheduleapplication, graduated_collages)(uint64_t ptr, int32_t year,
                                                          RustBuffer semester)
{
    return catalogue(ptr, year, semester, 1, NULL, NULL);
}

APP_METHOD(coursescheduleapplication, graduated_departments)(uint64_t ptr, int32_t year,
                                                             RustBuffer semester,
                                                             RustBuffer collage)
{
    return catalogue(ptr, year, semester, 1, &collage, NULL);
}
