package id.co.fenbetor.commons;

import util.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.AbsenceItemBinding;
import app.binding2.ActionCardBinding;
import app.binding2.AssessmentSectionsBinding;
import app.binding2.AttendanceChipsBinding;
import app.binding2.AttendanceDetailBinding;
import app.binding2.BillingInfoFragmentBinding2;
import app.binding2.ButtonCardBinding;
import app.binding2.CardHeaderBinding;
import app.binding2.CardImageTextBinding;
import app.binding2.CardTextBinding;
import app.binding2.CardTextBinding2;
import app.binding2.StudentListBinding;
import app.binding2.CompetencyBinding;
import app.binding2.ContactBinding;
import app.binding2.ContentTimeBinding;
import app.binding2.CourseCardBinding;
import app.binding2.DetailBinding;
import app.binding2.DetailCardBinding;
import app.binding2.DetailCardBinding2;
import app.binding2.DetailCardBinding3;
import app.binding2.DetailCardBinding4;
import app.binding2.DetailInfoBinding;
import app.binding2.DetailRowBinding;
import app.binding2.DetailTextBinding2;
import app.binding2.DialogFormBinding;
import app.binding2.DialogWebBinding;
import app.binding2.DownloadDocActivityBinding;
import app.binding2.EventItemBinding;
import app.binding2.EventScheduleBinding;
import app.binding2.GradeListBinding;
import app.binding2.HomePopupFragmentBinding;
import app.binding2.IconRowBinding;
import app.binding2.ImageTextBinding;
import app.binding2.ImageTextItemBinding;
import app.binding2.IndicatorBinding;
import app.binding2.ItemAbseceDayEmployeeStatusBinding;
import app.binding2.ItemAbsenceDayEmployeeBinding;
import app.binding2.ItemAbsenceMonthBinding;
import app.binding2.ItemAccountProfileBinding;
import app.binding2.ItemAmalBinding;
import app.binding2.ItemAssessmentAchevmentBinding;
import app.binding2.ItemAssessmentEmployeeBinding;
import app.binding2.ItemAttendanceBinding;
import app.binding2.ItemCalenderAcademicBinding;
import app.binding2.ItemCardBinding2;
import app.binding2.ItemCounselingClassBinding;
import app.binding2.ItemCounselingStatusBinding;
import app.binding2.ItemDailyReportBinding;
import app.binding2.ItemDayScheduleBinding;
import app.binding2.ItemDetailBinding;
import app.binding2.ItemDetailBinding3;
import app.binding2.ItemEcaInfoBinding;
import app.binding2.ItemEventFullBinding;
import app.binding2.ItemExSchoolBinding;
import app.binding2.ItemExSchoolEmployeeBinding;
import app.binding2.ItemExSchoolLocationBinding;
import app.binding2.ItemInfoBinding;
import app.binding2.ItemLabelBinding;
import app.binding2.ItemLecutreByStudentBinding;
import app.binding2.ItemLibraryLoanBinding;
import app.binding2.ItemLibraryVisitorBinding;
import app.binding2.ItemLoanBinding;
import app.binding2.ItemMasterIconBinding;
import app.binding2.ItemMenuStudentCardGridBinding;
import app.binding2.ItemMenuStudentOvalBinding;
import app.binding2.ItemNewsFullBinding;
import app.binding2.ItemNewsGridBinding;
import app.binding2.ItemOpacVisitorHistoryBinding;
import app.binding2.ItemPhotoSmallBinding;
import app.binding2.ItemRowBinding;
import app.binding2.ItemSalaryBinding;
import app.binding2.ItemScheduleClassBinding;
import app.binding2.ItemScheduleStudentBinding;
import app.binding2.ItemScoringTkBinding;
import app.binding2.ItemSpeckKiBinding;
import app.binding2.ItemSpinnerBookSearchBinding;
import app.binding2.ItemSpinnerShiftBinding;
import app.binding2.ItemStatCardBinding;
import app.binding2.ItemStudentBinding;
import app.binding2.ItemStudentListBinding;
import app.binding2.ItemTextBinding3;
import app.binding2.ItemTitleBinding;
import app.binding2.LabelBinding;
import app.binding2.LabelPairBinding;
import app.binding2.LabelRowBinding;
import app.binding2.LectorScheduleBinding;
import app.binding2.LectureSectionBinding;
import app.binding2.MessageBinding;
import app.binding2.NoteFormBinding;
import app.binding2.PopupTabBinding;
import app.binding2.PriceCardBinding;
import app.binding2.ProfileBinding;
import app.binding2.ProfileScreenBinding;
import app.binding2.QuadTextBinding;
import app.binding2.RecyclerMonthBinding;
import app.binding2.ReminderBinding;
import app.binding2.ReportChildBinding;
import app.binding2.RowTextBinding;
import app.binding2.ScannerViewBinding;
import app.binding2.ScoreTableBinding;
import app.binding2.SimpleTextBinding;
import app.binding2.SingleTextBinding;
import app.binding2.SingleTextBinding4;
import app.binding2.SingleTextBinding5;
import app.binding2.SpinnerLoadingBinding;
import app.binding2.SpinnerProgressBinding;
import app.binding2.StatisticsBinding;
import app.binding2.SubjectListBinding;
import app.binding2.SummaryCardBinding;
import app.binding2.SummaryItemBinding;
import app.binding2.TextBinding;
import app.binding2.TextItemBinding;
import app.binding2.TextItemBinding3;
import app.binding2.TextItemBinding4;
import app.binding2.TextValueBinding;
import app.binding2.TitleSubtitleBinding2;
import app.binding2.TwoTextBinding;

/**
 * Maps layout resource ids of this module to their ViewDataBinding classes. It does this in two
 * steps. First it turns the resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * Then it switches on that number, in blocks of 50, and checks the root view's tag before building
 * a binding. Layouts it does not own give null, and collectDependencies lists the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each constant is one layout resource this mapper claims. It is used only as a key in
     * INTERNAL_LAYOUT_ID_LOOKUP. A constant with no matching put below is never looked up, so
     * getDataBinder returns null for that layout.
     */
    private static final int LAYOUT_BILLINGINFOFRAGMENT = R.layout.billing_info_fragment;

    private static final int LAYOUT_CALENDARACADEMICSPINNERFRAGMENT = R.layout.calendar_academic_spinner_fragment;

    private static final int LAYOUT_CHANGESTUDENTDIALOG = R.layout.change_student_dialog;

    private static final int LAYOUT_DETAILABSENCEFRAGMENT = R.layout.detail_absence_fragment;

    private static final int LAYOUT_DIALOGCLASSSELECTED = R.layout.dialog_class_selected;

    private static final int LAYOUT_DIALOGHOMEPOPUPFRAGMENT = R.layout.dialog_home_popup_fragment;

    private static final int LAYOUT_DIALOGLISTLECTURE = R.layout.dialog_list_lecture;

    private static final int LAYOUT_DIALOGWEB = R.layout.dialog_web;

    private static final int LAYOUT_DOWNLOADDOCACTIVITY = R.layout.download_doc_activity;

    private static final int LAYOUT_HOMEPOPUPFRAGMENT = R.layout.home_popup_fragment;

    private static final int LAYOUT_ITEMABSECEDAYEMPLOYEESTATUS = R.layout.item_absece_day_employee_status;

    private static final int LAYOUT_ITEMABSENCEDAY = R.layout.item_absence_day;

    private static final int LAYOUT_ITEMABSENCEDAYEMPLOYEE = R.layout.item_absence_day_employee;

    private static final int LAYOUT_ITEMABSENCEMONTH = R.layout.item_absence_month;

    private static final int LAYOUT_ITEMABSENCESTUDENT = R.layout.item_absence_student;

    private static final int LAYOUT_ITEMABSENCEYEAR = R.layout.item_absence_year;

    private static final int LAYOUT_ITEMACCOUNTHELP = R.layout.item_account_help;

    private static final int LAYOUT_ITEMACCOUNTPROFILE = R.layout.item_account_profile;

    private static final int LAYOUT_ITEMACCOUNTTESTER = R.layout.item_account_tester;

    private static final int LAYOUT_ITEMACHIEVEMENT = R.layout.item_achievement;

    private static final int LAYOUT_ITEMAGENDACLASS = R.layout.item_agenda_class;

    private static final int LAYOUT_ITEMAMAL = R.layout.item_amal;

    private static final int LAYOUT_ITEMASSESSMENTACHEVMENT = R.layout.item_assessment_achevment;

    private static final int LAYOUT_ITEMASSESSMENTEMPLOYEE = R.layout.item_assessment_employee;

    private static final int LAYOUT_ITEMATTENDANCE = R.layout.item_attendance;

    private static final int LAYOUT_ITEMBOOK = R.layout.item_book;

    private static final int LAYOUT_ITEMBOOKFILE = R.layout.item_book_file;

    private static final int LAYOUT_ITEMCALENDERACADEMIC = R.layout.item_calender_academic;

    private static final int LAYOUT_ITEMCATALOGEMART = R.layout.item_catalog_emart;

    private static final int LAYOUT_ITEMCHAT = R.layout.item_chat;

    private static final int LAYOUT_ITEMCHATROOM = R.layout.item_chat_room;

    private static final int LAYOUT_ITEMCLASSLEVEL = R.layout.item_class_level;

    private static final int LAYOUT_ITEMCOMPONENTPAYMENTCHILD = R.layout.item_component_payment_child;

    private static final int LAYOUT_ITEMCOSTCENTER = R.layout.item_cost_center;

    private static final int LAYOUT_ITEMCOUNSELING = R.layout.item_counseling;

    private static final int LAYOUT_ITEMCOUNSELINGCLASS = R.layout.item_counseling_class;

    private static final int LAYOUT_ITEMCOUNSELINGSTATUS = R.layout.item_counseling_status;

    private static final int LAYOUT_ITEMDAILYREPORT = R.layout.item_daily_report;

    private static final int LAYOUT_ITEMDAYSCHEDULE = R.layout.item_day_schedule;

    private static final int LAYOUT_ITEMDEPARTMENT = R.layout.item_department;

    private static final int LAYOUT_ITEMDEVELOPMENTASPECT = R.layout.item_development_aspect;

    private static final int LAYOUT_ITEMECAINFO = R.layout.item_eca_info;

    private static final int LAYOUT_ITEMEKSTRAKURIKULER = R.layout.item_ekstrakurikuler;

    private static final int LAYOUT_ITEMEMPLOYEEABSENCE = R.layout.item_employee_absence;

    private static final int LAYOUT_ITEMEVENTCALENDER = R.layout.item_event_calender;

    private static final int LAYOUT_ITEMEVENTFULL = R.layout.item_event_full;

    private static final int LAYOUT_ITEMEVENTGRID = R.layout.item_event_grid;

    private static final int LAYOUT_ITEMEVENTSCHEDULE = R.layout.item_event_schedule;

    private static final int LAYOUT_ITEMEVENTSCHEDULECHILD = R.layout.item_event_schedule_child;

    private static final int LAYOUT_ITEMEXSCHOOL = R.layout.item_ex_school;

    private static final int LAYOUT_ITEMEXSCHOOLEMPLOYEE = R.layout.item_ex_school_employee;

    private static final int LAYOUT_ITEMEXSCHOOLLOCATION = R.layout.item_ex_school_location;

    private static final int LAYOUT_ITEMEXSCHOOLSTUDENT = R.layout.item_ex_school_student;

    private static final int LAYOUT_ITEMFILE = R.layout.item_file;

    private static final int LAYOUT_ITEMGRADE = R.layout.item_grade;

    private static final int LAYOUT_ITEMINBOX = R.layout.item_inbox;

    private static final int LAYOUT_ITEMKELAS = R.layout.item_kelas;

    private static final int LAYOUT_ITEMLECTOR = R.layout.item_lector;

    private static final int LAYOUT_ITEMLECUTREBYSTUDENT = R.layout.item_lecutre_by_student;

    private static final int LAYOUT_ITEMLIBRARYCOMMENT = R.layout.item_library_comment;

    private static final int LAYOUT_ITEMLIBRARYFINES = R.layout.item_library_fines;

    private static final int LAYOUT_ITEMLIBRARYLATENESS = R.layout.item_library_lateness;

    private static final int LAYOUT_ITEMLIBRARYLOAN = R.layout.item_library_loan;

    private static final int LAYOUT_ITEMLIBRARYVISITOR = R.layout.item_library_visitor;

    private static final int LAYOUT_ITEMLOAN = R.layout.item_loan;

    private static final int LAYOUT_ITEMMAPEL = R.layout.item_mapel;

    private static final int LAYOUT_ITEMMAPELREPORTMID = R.layout.item_mapel_report_mid;

    private static final int LAYOUT_ITEMMAPLELECTURE = R.layout.item_maple_lecture;

    private static final int LAYOUT_ITEMMASTERCONFIG = R.layout.item_master_config;

    private static final int LAYOUT_ITEMMASTERFILES = R.layout.item_master_files;

    private static final int LAYOUT_ITEMMASTERFILESITEM = R.layout.item_master_files_item;

    private static final int LAYOUT_ITEMMASTERICON = R.layout.item_master_icon;

    private static final int LAYOUT_ITEMMASTERMENU = R.layout.item_master_menu;

    private static final int LAYOUT_ITEMMATAPELAJARAN = R.layout.item_mata_pelajaran;

    private static final int LAYOUT_ITEMMENUSTUDENT = R.layout.item_menu_student;

    private static final int LAYOUT_ITEMMENUSTUDENTCARD = R.layout.item_menu_student_card;

    private static final int LAYOUT_ITEMMENUSTUDENTCARDGRID = R.layout.item_menu_student_card_grid;

    private static final int LAYOUT_ITEMMENUSTUDENTOVAL = R.layout.item_menu_student_oval;

    private static final int LAYOUT_ITEMNEWSFULL = R.layout.item_news_full;

    private static final int LAYOUT_ITEMNEWSGRID = R.layout.item_news_grid;

    private static final int LAYOUT_ITEMOPACLOANHISTORY = R.layout.item_opac_loan_history;

    private static final int LAYOUT_ITEMOPACSTUDENT = R.layout.item_opac_student;

    private static final int LAYOUT_ITEMOPACVISITORHISTORY = R.layout.item_opac_visitor_history;

    private static final int LAYOUT_ITEMOPTIONS = R.layout.item_options;

    private static final int LAYOUT_ITEMOVERTIME = R.layout.item_overtime;

    private static final int LAYOUT_ITEMPENILAIANFINALSD = R.layout.item_penilaian_final_sd;

    private static final int LAYOUT_ITEMPHOTOSMALL = R.layout.item_photo_small;

    private static final int LAYOUT_ITEMREIMBURSE = R.layout.item_reimburse;

    private static final int LAYOUT_ITEMREPORTS = R.layout.item_reports;

    private static final int LAYOUT_ITEMREPORTSCHILD = R.layout.item_reports_child;

    private static final int LAYOUT_ITEMSALARY = R.layout.item_salary;

    private static final int LAYOUT_ITEMSCHEDULECLASS = R.layout.item_schedule_class;

    private static final int LAYOUT_ITEMSCHEDULESTUDENT = R.layout.item_schedule_student;

    private static final int LAYOUT_ITEMSCHEDULES = R.layout.item_schedules;

    private static final int LAYOUT_ITEMSCORINGCOMPETENCIES = R.layout.item_scoring_competencies;

    private static final int LAYOUT_ITEMSCORINGCOMPETENCIESKI = R.layout.item_scoring_competencies_ki;

    private static final int LAYOUT_ITEMSCORINGGRADE = R.layout.item_scoring_grade;

    private static final int LAYOUT_ITEMSCORINGINDICATOR = R.layout.item_scoring_indicator;

    private static final int LAYOUT_ITEMSCORINGSIKAP = R.layout.item_scoring_sikap;

    private static final int LAYOUT_ITEMSCORINGTK = R.layout.item_scoring_tk;

    private static final int LAYOUT_ITEMSCORINGTKCHILD = R.layout.item_scoring_tk_child;

    private static final int LAYOUT_ITEMSIKAPSOCIAL = R.layout.item_sikap_social;

    private static final int LAYOUT_ITEMSIKAPSPIRITUAL = R.layout.item_sikap_spiritual;

    private static final int LAYOUT_ITEMSPECKKI = R.layout.item_speck_ki;

    private static final int LAYOUT_ITEMSPINNERBOOKSEARCH = R.layout.item_spinner_book_search;

    private static final int LAYOUT_ITEMSPINNERSHIFT = R.layout.item_spinner_shift;

    private static final int LAYOUT_ITEMSTUDENT = R.layout.item_student;

    private static final int LAYOUT_ITEMSTUDENTSCHEDULE = R.layout.item_student_schedule;

    private static final int LAYOUT_ITEMSTUDYMATERIAL = R.layout.item_study_material;

    private static final int LAYOUT_ITEMTASKINFO = R.layout.item_task_info;

    private static final int LAYOUT_ITEMTIMETABLE = R.layout.item_timetable;

    private static final int LAYOUT_ITEMTIMETABLECARD = R.layout.item_timetable_card;

    private static final int LAYOUT_ITEMVACATION = R.layout.item_vacation;

    private static final int LAYOUT_MATAPELAJARANSPINNERFRAGMENT = R.layout.mata_pelajaran_spinner_fragment;

    private static final int LAYOUT_QRTOOLACTIVITY = R.layout.qr_tool_activity;

    private static final int LAYOUT_STUDENTDETAILFRAGMENT = R.layout.student_detail_fragment;

    private static final int LAYOUT_UPLOADDOCACTIVITY = R.layout.upload_doc_activity;

    /**
     * Maps each R.layout id to a dense local number from 1 to 117. The initial capacity of 117
     * equals the number of puts below; another entry still works and only makes the array grow.
     * Rules the rest of the class depends on: every local number is unique, none is 0, and each
     * has a case in the switch block that (n - 1) / 50 selects. A put with no matching case makes
     * getDataBinder or getDataBinder2 return null for that layout. This field is public and
     * mutable, so any put made elsewhere changes which layouts this mapper claims.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

    static {
        // Local numbers follow the alphabetical order of the layout names, with no gaps. A new
        // layout added in the middle shifts every later number, and the case labels in all three
        // blocks must then move with it. If two LAYOUT_ constants held the same resource id, the
        // later put would overwrite the earlier one, and the earlier case would become
        // unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_BILLINGINFOFRAGMENT, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CALENDARACADEMICSPINNERFRAGMENT, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CHANGESTUDENTDIALOG, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DETAILABSENCEFRAGMENT, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGCLASSSELECTED, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGHOMEPOPUPFRAGMENT, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGLISTLECTURE, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGWEB, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DOWNLOADDOCACTIVITY, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOMEPOPUPFRAGMENT, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSECEDAYEMPLOYEESTATUS, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSENCEDAY, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSENCEDAYEMPLOYEE, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSENCEMONTH, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSENCESTUDENT, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMABSENCEYEAR, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMACCOUNTHELP, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMACCOUNTPROFILE, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMACCOUNTTESTER, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMACHIEVEMENT, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMAGENDACLASS, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMAMAL, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMASSESSMENTACHEVMENT, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMASSESSMENTEMPLOYEE, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMATTENDANCE, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMBOOK, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMBOOKFILE, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCALENDERACADEMIC, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCATALOGEMART, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCHAT, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCHATROOM, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCLASSLEVEL, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOMPONENTPAYMENTCHILD, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOSTCENTER, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOUNSELING, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOUNSELINGCLASS, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOUNSELINGSTATUS, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDAILYREPORT, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDAYSCHEDULE, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDEPARTMENT, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDEVELOPMENTASPECT, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMECAINFO, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEKSTRAKURIKULER, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEMPLOYEEABSENCE, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEVENTCALENDER, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEVENTFULL, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEVENTGRID, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEVENTSCHEDULE, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEVENTSCHEDULECHILD, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEXSCHOOL, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEXSCHOOLEMPLOYEE, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEXSCHOOLLOCATION, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEXSCHOOLSTUDENT, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMFILE, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGRADE, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMINBOX, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMKELAS, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLECTOR, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLECUTREBYSTUDENT, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIBRARYCOMMENT, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIBRARYFINES, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIBRARYLATENESS, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIBRARYLOAN, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIBRARYVISITOR, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLOAN, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMAPEL, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMAPELREPORTMID, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMAPLELECTURE, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMASTERCONFIG, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMASTERFILES, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMASTERFILESITEM, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMASTERICON, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMASTERMENU, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMATAPELAJARAN, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMENUSTUDENT, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMENUSTUDENTCARD, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMENUSTUDENTCARDGRID, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMENUSTUDENTOVAL, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSFULL, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSGRID, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMOPACLOANHISTORY, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMOPACSTUDENT, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMOPACVISITORHISTORY, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMOPTIONS, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMOVERTIME, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPENILAIANFINALSD, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPHOTOSMALL, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMREIMBURSE, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMREPORTS, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMREPORTSCHILD, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSALARY, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCHEDULECLASS, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCHEDULESTUDENT, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCHEDULES, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGCOMPETENCIES, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGCOMPETENCIESKI, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGGRADE, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGINDICATOR, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGSIKAP, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGTK, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSCORINGTKCHILD, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSIKAPSOCIAL, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSIKAPSPIRITUAL, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSPECKKI, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSPINNERBOOKSEARCH, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSPINNERSHIFT, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSTUDENT, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSTUDENTSCHEDULE, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSTUDYMATERIAL, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMTASKINFO, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMTIMETABLE, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMTIMETABLECARD, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMVACATION, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_MATAPELAJARANSPINNERFRAGMENT, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_QRTOOLACTIVITY, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STUDENTDETAILFRAGMENT, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_UPLOADDOCACTIVITY, 117);
    }

    /**
     * Handles the third block of local numbers, 101 to 150; only 101 to 117 are assigned. Despite
     * the parameter name, layoutId here is the local number from INTERNAL_LAYOUT_ID_LOOKUP, not an
     * R.layout value. A raw resource id matches no case and returns null. The caller has already
     * rejected a null tag, so this method does not check for one. It is public and static, so a
     * direct caller with a null tag gets IllegalArgumentException from the first matching case,
     * not the "view must have a tag" error.
     */
    public static ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Case labels run from 101 to 117 with no gaps, matching the last 17 puts in the static
        // block. The gap from 118 to 150 is free for new layouts before a fourth block is needed.
        switch(layoutId) {
            case 101: {
                // The tag must be exactly the String "layout/<layout name>_0". equals is
                // case-sensitive, and a tag that is not a String never matches. So a view whose
                // tag was replaced by app code, even with an equal-looking object, ends in the
                // exception below rather than null. The "_0" suffix is part of the literal; a tag
                // with any other suffix is rejected the same way.
                if ("layout/item_scoring_tk_child_0".equals(tag)) {
                    // item_scoring_tk_child builds LabelPairBinding, not a class named after the
                    // layout. The pairing is fixed here and is not inferred anywhere else.
                    return new LabelPairBinding(component, view);
                }
                // The exception message names the layout and appends the received tag through
                // ToStringHelper.format. A bad tag never reaches a binding constructor, so a
                // half-built binding cannot result.
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_tk_child is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/item_sikap_social_0".equals(tag)) {
                    return new QuadTextBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_sikap_social is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/item_sikap_spiritual_0".equals(tag)) {
                    return new TitleSubtitleBinding2(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_sikap_spiritual is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/item_speck_ki_0".equals(tag)) {
                    return new ItemSpeckKiBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_speck_ki is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/item_spinner_book_search_0".equals(tag)) {
                    return new ItemSpinnerBookSearchBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_spinner_book_search is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/item_spinner_shift_0".equals(tag)) {
                    return new ItemSpinnerShiftBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_spinner_shift is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/item_student_0".equals(tag)) {
                    return new ItemStudentBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_student is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/item_student_schedule_0".equals(tag)) {
                    // item_student_schedule builds ProfileBinding. Two layouts with different
                    // names can share one binding class elsewhere in this mapper, so a class name
                    // found here does not identify a single layout.
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_student_schedule is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/item_study_material_0".equals(tag)) {
                    return new ActionCardBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_study_material is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/item_task_info_0".equals(tag)) {
                    return new ItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_task_info is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/item_timetable_0".equals(tag)) {
                    return new StatisticsBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_timetable is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/item_timetable_card_0".equals(tag)) {
                    return new ContentTimeBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_timetable_card is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/item_vacation_0".equals(tag)) {
                    return new CardHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for item_vacation is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/mata_pelajaran_spinner_fragment_0".equals(tag)) {
                    return new SpinnerLoadingBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for mata_pelajaran_spinner_fragment is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/qr_tool_activity_0".equals(tag)) {
                    return new ScannerViewBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for qr_tool_activity is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/student_detail_fragment_0".equals(tag)) {
                    return new ProfileScreenBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for student_detail_fragment is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/upload_doc_activity_0".equals(tag)) {
                    return new NoteFormBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.format("The tag for upload_doc_activity is invalid. Received: ", tag));
            }
        }
        // Null for any local number without a case. This includes 118 to 150, and any resource id
        // passed in by mistake instead of a local number.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a new list on every call, with a capacity sized to the four mappers added.
        // Callers may change the list without affecting later calls. The order of the adds is the
        // order the mappers appear in the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The mappers listed here cover layouts outside this module. This mapper does not build
        // bindings for them; its own lookup returns 0 for their ids.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.simx.qr.DataBinderMapperImpl());
        result.add(new id.co.lorronia.DataBinderMapperImpl());
        result.add(new id.co.welretec.highlight.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root entry point. It returns a binding only for layouts in INTERNAL_LAYOUT_ID_LOOKUP
     * whose root view carries the expected tag. It throws when the view is untagged or wrongly
     * tagged, and returns null for any layout it does not own.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The layoutId argument is a resource id, not a local number. SparseIntArray.get returns 0
        // when the key is absent. Local numbers start at 1, so a result of 0 means only one thing:
        // this mapper does not know the layout. That is why the test below is "> 0" and not "!=
        // -1". If a layout were ever registered under local number 0, it would look unknown and
        // always return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local numbers go on to tag checking. Everything else skips straight to the
        // final null without touching the view.
        if(localizedLayoutId > 0) {
            // The tag is read once and the same object is compared in every case below, so the
            // branches cannot see different values.
            final Object tag = view.getTag();
            // A missing tag on a layout this mapper owns is treated as a hard error, not as "not
            // mine". Returning null here would let the caller go on without a binding for a layout
            // that was expected to have one. Views for layouts this mapper does not own are never
            // checked, because the lookup above returned 0.
            if(tag == null) {
                // RuntimeException is used here, while a wrong but present tag raises
                // IllegalArgumentException. Callers that tell the two cases apart rely on that
                // split.
                throw new RuntimeException("view must have a tag");
            }
            // Local layout ids are handled in blocks of 50.
            int block = (localizedLayoutId - 1) / 50;
            // Block selection with worked numbers: local id 1 gives (1 - 1) / 50 = 0, id 50 gives
            // 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, and id 101 gives 100
            // / 50 = 2. Integer division puts every id from 1 to 150 into blocks 0, 1 or 2. The
            // table only holds ids 1 to 117, so block 2 is partly filled. An id of 151 or more
            // would give block 3, which matches no branch below and falls through to the final
            // null. Each case label must sit inside the branch its id computes to. A case for 51
            // placed in the block 0 switch could never be reached.
            if (block == 0) {
                // Local numbers 1 to 50. Each case pairs one layout name with one binding class.
                // The class is not derived from the name; for example, item_absence_day builds
                // ItemDetailBinding3. Renaming either side means editing the pair by hand, and the
                // tag literal and the message text must change together.
                switch(localizedLayoutId) {
                    // Local number 1 is the lowest valid value; 0 is reserved for "absent" by the
                    // lookup.
                    case 1: {
                        if ("layout/billing_info_fragment_0".equals(tag)) {
                            // billing_info_fragment builds BillingInfoFragmentBinding2. The
                            // numeric suffix is part of the class name as written and does not
                            // refer to a second layout.
                            return new BillingInfoFragmentBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for billing_info_fragment is invalid. Received: ", tag));
                    }
                    case 2: {
                        if ("layout/calendar_academic_spinner_fragment_0".equals(tag)) {
                            return new SpinnerProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for calendar_academic_spinner_fragment is invalid. Received: ", tag));
                    }
                    case 3: {
                        if ("layout/change_student_dialog_0".equals(tag)) {
                            // The student switcher's binding is StudentListBinding.
                            return new StudentListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for change_student_dialog is invalid. Received: ", tag));
                    }
                    case 4: {
                        if ("layout/detail_absence_fragment_0".equals(tag)) {
                            return new AttendanceDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for detail_absence_fragment is invalid. Received: ", tag));
                    }
                    case 5: {
                        if ("layout/dialog_class_selected_0".equals(tag)) {
                            return new DialogFormBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for dialog_class_selected is invalid. Received: ", tag));
                    }
                    case 6: {
                        if ("layout/dialog_home_popup_fragment_0".equals(tag)) {
                            return new PopupTabBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for dialog_home_popup_fragment is invalid. Received: ", tag));
                    }
                    case 7: {
                        if ("layout/dialog_list_lecture_0".equals(tag)) {
                            return new LectureSectionBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for dialog_list_lecture is invalid. Received: ", tag));
                    }
                    case 8: {
                        if ("layout/dialog_web_0".equals(tag)) {
                            return new DialogWebBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for dialog_web is invalid. Received: ", tag));
                    }
                    case 9: {
                        if ("layout/download_doc_activity_0".equals(tag)) {
                            return new DownloadDocActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for download_doc_activity is invalid. Received: ", tag));
                    }
                    case 10: {
                        if ("layout/home_popup_fragment_0".equals(tag)) {
                            return new HomePopupFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for home_popup_fragment is invalid. Received: ", tag));
                    }
                    case 11: {
                        if ("layout/item_absece_day_employee_status_0".equals(tag)) {
                            return new ItemAbseceDayEmployeeStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absece_day_employee_status is invalid. Received: ", tag));
                    }
                    case 12: {
                        if ("layout/item_absence_day_0".equals(tag)) {
                            // item_absence_day shares the naming pattern of other Detail bindings,
                            // but the tag literal above is the only thing tying it to this layout.
                            return new ItemDetailBinding3(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absence_day is invalid. Received: ", tag));
                    }
                    case 13: {
                        if ("layout/item_absence_day_employee_0".equals(tag)) {
                            return new ItemAbsenceDayEmployeeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absence_day_employee is invalid. Received: ", tag));
                    }
                    case 14: {
                        if ("layout/item_absence_month_0".equals(tag)) {
                            return new ItemAbsenceMonthBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absence_month is invalid. Received: ", tag));
                    }
                    case 15: {
                        if ("layout/item_absence_student_0".equals(tag)) {
                            return new AttendanceChipsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absence_student is invalid. Received: ", tag));
                    }
                    case 16: {
                        if ("layout/item_absence_year_0".equals(tag)) {
                            return new RecyclerMonthBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_absence_year is invalid. Received: ", tag));
                    }
                    case 17: {
                        if ("layout/item_account_help_0".equals(tag)) {
                            return new ContactBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_account_help is invalid. Received: ", tag));
                    }
                    case 18: {
                        if ("layout/item_account_profile_0".equals(tag)) {
                            return new ItemAccountProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_account_profile is invalid. Received: ", tag));
                    }
                    case 19: {
                        if ("layout/item_account_tester_0".equals(tag)) {
                            return new TextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_account_tester is invalid. Received: ", tag));
                    }
                    case 20: {
                        if ("layout/item_achievement_0".equals(tag)) {
                            return new DetailTextBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_achievement is invalid. Received: ", tag));
                    }
                    case 21: {
                        if ("layout/item_agenda_class_0".equals(tag)) {
                            return new CourseCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_agenda_class is invalid. Received: ", tag));
                    }
                    case 22: {
                        if ("layout/item_amal_0".equals(tag)) {
                            return new ItemAmalBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_amal is invalid. Received: ", tag));
                    }
                    case 23: {
                        if ("layout/item_assessment_achevment_0".equals(tag)) {
                            return new ItemAssessmentAchevmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_assessment_achevment is invalid. Received: ", tag));
                    }
                    case 24: {
                        if ("layout/item_assessment_employee_0".equals(tag)) {
                            return new ItemAssessmentEmployeeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_assessment_employee is invalid. Received: ", tag));
                    }
                    case 25: {
                        if ("layout/item_attendance_0".equals(tag)) {
                            return new ItemAttendanceBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_attendance is invalid. Received: ", tag));
                    }
                    case 26: {
                        if ("layout/item_book_0".equals(tag)) {
                            return new ItemStatCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_book is invalid. Received: ", tag));
                    }
                    case 27: {
                        if ("layout/item_book_file_0".equals(tag)) {
                            return new TextItemBinding4(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_book_file is invalid. Received: ", tag));
                    }
                    case 28: {
                        if ("layout/item_calender_academic_0".equals(tag)) {
                            return new ItemCalenderAcademicBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_calender_academic is invalid. Received: ", tag));
                    }
                    case 29: {
                        if ("layout/item_catalog_emart_0".equals(tag)) {
                            return new DetailCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_catalog_emart is invalid. Received: ", tag));
                    }
                    case 30: {
                        if ("layout/item_chat_0".equals(tag)) {
                            return new SummaryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_chat is invalid. Received: ", tag));
                    }
                    case 31: {
                        if ("layout/item_chat_room_0".equals(tag)) {
                            return new DetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_chat_room is invalid. Received: ", tag));
                    }
                    case 32: {
                        if ("layout/item_class_level_0".equals(tag)) {
                            return new MessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_class_level is invalid. Received: ", tag));
                    }
                    case 33: {
                        if ("layout/item_component_payment_child_0".equals(tag)) {
                            return new TwoTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_component_payment_child is invalid. Received: ", tag));
                    }
                    case 34: {
                        if ("layout/item_cost_center_0".equals(tag)) {
                            return new SingleTextBinding4(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_cost_center is invalid. Received: ", tag));
                    }
                    case 35: {
                        if ("layout/item_counseling_0".equals(tag)) {
                            return new PriceCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_counseling is invalid. Received: ", tag));
                    }
                    case 36: {
                        if ("layout/item_counseling_class_0".equals(tag)) {
                            return new ItemCounselingClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_counseling_class is invalid. Received: ", tag));
                    }
                    case 37: {
                        if ("layout/item_counseling_status_0".equals(tag)) {
                            return new ItemCounselingStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_counseling_status is invalid. Received: ", tag));
                    }
                    case 38: {
                        if ("layout/item_daily_report_0".equals(tag)) {
                            return new ItemDailyReportBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_daily_report is invalid. Received: ", tag));
                    }
                    case 39: {
                        if ("layout/item_day_schedule_0".equals(tag)) {
                            return new ItemDayScheduleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_day_schedule is invalid. Received: ", tag));
                    }
                    case 40: {
                        if ("layout/item_department_0".equals(tag)) {
                            return new ItemTextBinding3(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_department is invalid. Received: ", tag));
                    }
                    case 41: {
                        if ("layout/item_development_aspect_0".equals(tag)) {
                            return new TextValueBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_development_aspect is invalid. Received: ", tag));
                    }
                    case 42: {
                        if ("layout/item_eca_info_0".equals(tag)) {
                            return new ItemEcaInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_eca_info is invalid. Received: ", tag));
                    }
                    case 43: {
                        if ("layout/item_ekstrakurikuler_0".equals(tag)) {
                            return new ItemRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_ekstrakurikuler is invalid. Received: ", tag));
                    }
                    case 44: {
                        if ("layout/item_employee_absence_0".equals(tag)) {
                            return new AbsenceItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_employee_absence is invalid. Received: ", tag));
                    }
                    case 45: {
                        if ("layout/item_event_calender_0".equals(tag)) {
                            return new SummaryCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_event_calender is invalid. Received: ", tag));
                    }
                    case 46: {
                        if ("layout/item_event_full_0".equals(tag)) {
                            return new ItemEventFullBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_event_full is invalid. Received: ", tag));
                    }
                    case 47: {
                        if ("layout/item_event_grid_0".equals(tag)) {
                            return new ImageTextItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_event_grid is invalid. Received: ", tag));
                    }
                    case 48: {
                        if ("layout/item_event_schedule_0".equals(tag)) {
                            return new EventScheduleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_event_schedule is invalid. Received: ", tag));
                    }
                    case 49: {
                        if ("layout/item_event_schedule_child_0".equals(tag)) {
                            return new CardTextBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_event_schedule_child is invalid. Received: ", tag));
                    }
                    case 50: {
                        if ("layout/item_ex_school_0".equals(tag)) {
                            return new ItemExSchoolBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_ex_school is invalid. Received: ", tag));
                    }
                }
                // Reached only for a block 0 number with no case. Under the current table that
                // cannot happen, since 1 to 50 are all listed. Null here means "no binding", not
                // an error.
                return null;
            }
            if (block == 1) {
                // Local numbers 51 to 100. The same rule holds: each tag literal, binding class
                // and message belong to one layout and must change together.
                switch(localizedLayoutId) {
                    // First case of block 1. A number moved between blocks must have its case
                    // moved into the switch that (n - 1) / 50 selects. For 51 that is 50 / 50 = 1.
                    case 51: {
                        if ("layout/item_ex_school_employee_0".equals(tag)) {
                            return new ItemExSchoolEmployeeBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_ex_school_employee is invalid. Received: ", tag));
                    }
                    case 52: {
                        if ("layout/item_ex_school_location_0".equals(tag)) {
                            return new ItemExSchoolLocationBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_ex_school_location is invalid. Received: ", tag));
                    }
                    case 53: {
                        if ("layout/item_ex_school_student_0".equals(tag)) {
                            return new RowTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_ex_school_student is invalid. Received: ", tag));
                    }
                    case 54: {
                        if ("layout/item_file_0".equals(tag)) {
                            return new ItemLabelBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_file is invalid. Received: ", tag));
                    }
                    case 55: {
                        if ("layout/item_grade_0".equals(tag)) {
                            return new DetailInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_grade is invalid. Received: ", tag));
                    }
                    case 56: {
                        if ("layout/item_inbox_0".equals(tag)) {
                            return new ItemInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_inbox is invalid. Received: ", tag));
                    }
                    case 57: {
                        if ("layout/item_kelas_0".equals(tag)) {
                            return new SimpleTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_kelas is invalid. Received: ", tag));
                    }
                    case 58: {
                        if ("layout/item_lector_0".equals(tag)) {
                            return new TextItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_lector is invalid. Received: ", tag));
                    }
                    case 59: {
                        if ("layout/item_lecutre_by_student_0".equals(tag)) {
                            return new ItemLecutreByStudentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_lecutre_by_student is invalid. Received: ", tag));
                    }
                    case 60: {
                        if ("layout/item_library_comment_0".equals(tag)) {
                            return new CardTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_library_comment is invalid. Received: ", tag));
                    }
                    case 61: {
                        if ("layout/item_library_fines_0".equals(tag)) {
                            return new DetailCardBinding3(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_library_fines is invalid. Received: ", tag));
                    }
                    case 62: {
                        if ("layout/item_library_lateness_0".equals(tag)) {
                            return new DetailCardBinding4(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_library_lateness is invalid. Received: ", tag));
                    }
                    case 63: {
                        if ("layout/item_library_loan_0".equals(tag)) {
                            return new ItemLibraryLoanBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_library_loan is invalid. Received: ", tag));
                    }
                    case 64: {
                        if ("layout/item_library_visitor_0".equals(tag)) {
                            return new ItemLibraryVisitorBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_library_visitor is invalid. Received: ", tag));
                    }
                    case 65: {
                        if ("layout/item_loan_0".equals(tag)) {
                            return new ItemLoanBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_loan is invalid. Received: ", tag));
                    }
                    case 66: {
                        if ("layout/item_mapel_0".equals(tag)) {
                            return new ScoreTableBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_mapel is invalid. Received: ", tag));
                    }
                    case 67: {
                        if ("layout/item_mapel_report_mid_0".equals(tag)) {
                            return new AssessmentSectionsBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_mapel_report_mid is invalid. Received: ", tag));
                    }
                    case 68: {
                        if ("layout/item_maple_lecture_0".equals(tag)) {
                            // item_maple_lecture builds SingleTextBinding, and item_cost_center in
                            // block 0 builds SingleTextBinding4. These are separate classes, and
                            // each case keeps its own.
                            return new SingleTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_maple_lecture is invalid. Received: ", tag));
                    }
                    case 69: {
                        if ("layout/item_master_config_0".equals(tag)) {
                            return new ItemTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_master_config is invalid. Received: ", tag));
                    }
                    case 70: {
                        if ("layout/item_master_files_0".equals(tag)) {
                            return new IconRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_master_files is invalid. Received: ", tag));
                    }
                    case 71: {
                        if ("layout/item_master_files_item_0".equals(tag)) {
                            return new ButtonCardBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_master_files_item is invalid. Received: ", tag));
                    }
                    case 72: {
                        if ("layout/item_master_icon_0".equals(tag)) {
                            return new ItemMasterIconBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_master_icon is invalid. Received: ", tag));
                    }
                    case 73: {
                        if ("layout/item_master_menu_0".equals(tag)) {
                            return new ItemCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_master_menu is invalid. Received: ", tag));
                    }
                    case 74: {
                        if ("layout/item_mata_pelajaran_0".equals(tag)) {
                            return new TextItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_mata_pelajaran is invalid. Received: ", tag));
                    }
                    case 75: {
                        if ("layout/item_menu_student_0".equals(tag)) {
                            return new ImageTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_menu_student is invalid. Received: ", tag));
                    }
                    case 76: {
                        if ("layout/item_menu_student_card_0".equals(tag)) {
                            return new CardImageTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_menu_student_card is invalid. Received: ", tag));
                    }
                    case 77: {
                        if ("layout/item_menu_student_card_grid_0".equals(tag)) {
                            return new ItemMenuStudentCardGridBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_menu_student_card_grid is invalid. Received: ", tag));
                    }
                    case 78: {
                        if ("layout/item_menu_student_oval_0".equals(tag)) {
                            return new ItemMenuStudentOvalBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_menu_student_oval is invalid. Received: ", tag));
                    }
                    case 79: {
                        if ("layout/item_news_full_0".equals(tag)) {
                            return new ItemNewsFullBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_news_full is invalid. Received: ", tag));
                    }
                    case 80: {
                        if ("layout/item_news_grid_0".equals(tag)) {
                            return new ItemNewsGridBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_news_grid is invalid. Received: ", tag));
                    }
                    case 81: {
                        if ("layout/item_opac_loan_history_0".equals(tag)) {
                            // item_opac_loan_history builds ItemStudentListBinding. Search by tag
                            // literal, not by class name, when tracing which layout a binding
                            // serves.
                            return new ItemStudentListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_opac_loan_history is invalid. Received: ", tag));
                    }
                    case 82: {
                        if ("layout/item_opac_student_0".equals(tag)) {
                            return new LabelRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_opac_student is invalid. Received: ", tag));
                    }
                    case 83: {
                        if ("layout/item_opac_visitor_history_0".equals(tag)) {
                            return new ItemOpacVisitorHistoryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_opac_visitor_history is invalid. Received: ", tag));
                    }
                    case 84: {
                        if ("layout/item_options_0".equals(tag)) {
                            return new LabelBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_options is invalid. Received: ", tag));
                    }
                    case 85: {
                        if ("layout/item_overtime_0".equals(tag)) {
                            return new EventItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_overtime is invalid. Received: ", tag));
                    }
                    case 86: {
                        if ("layout/item_penilaian_final_sd_0".equals(tag)) {
                            return new SubjectListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_penilaian_final_sd is invalid. Received: ", tag));
                    }
                    case 87: {
                        if ("layout/item_photo_small_0".equals(tag)) {
                            return new ItemPhotoSmallBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_photo_small is invalid. Received: ", tag));
                    }
                    case 88: {
                        if ("layout/item_reimburse_0".equals(tag)) {
                            return new DetailCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_reimburse is invalid. Received: ", tag));
                    }
                    case 89: {
                        if ("layout/item_reports_0".equals(tag)) {
                            return new ReportChildBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_reports is invalid. Received: ", tag));
                    }
                    case 90: {
                        if ("layout/item_reports_child_0".equals(tag)) {
                            return new SingleTextBinding5(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_reports_child is invalid. Received: ", tag));
                    }
                    case 91: {
                        if ("layout/item_salary_0".equals(tag)) {
                            return new ItemSalaryBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_salary is invalid. Received: ", tag));
                    }
                    case 92: {
                        if ("layout/item_schedule_class_0".equals(tag)) {
                            return new ItemScheduleClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_schedule_class is invalid. Received: ", tag));
                    }
                    case 93: {
                        if ("layout/item_schedule_student_0".equals(tag)) {
                            return new ItemScheduleStudentBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_schedule_student is invalid. Received: ", tag));
                    }
                    case 94: {
                        if ("layout/item_schedules_0".equals(tag)) {
                            return new LectorScheduleBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_schedules is invalid. Received: ", tag));
                    }
                    case 95: {
                        if ("layout/item_scoring_competencies_0".equals(tag)) {
                            return new IndicatorBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_competencies is invalid. Received: ", tag));
                    }
                    case 96: {
                        if ("layout/item_scoring_competencies_ki_0".equals(tag)) {
                            return new CompetencyBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_competencies_ki is invalid. Received: ", tag));
                    }
                    case 97: {
                        if ("layout/item_scoring_grade_0".equals(tag)) {
                            return new GradeListBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_grade is invalid. Received: ", tag));
                    }
                    case 98: {
                        if ("layout/item_scoring_indicator_0".equals(tag)) {
                            return new ReminderBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_indicator is invalid. Received: ", tag));
                    }
                    case 99: {
                        if ("layout/item_scoring_sikap_0".equals(tag)) {
                            return new DetailRowBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_sikap is invalid. Received: ", tag));
                    }
                    case 100: {
                        // Local number 100 is the last one in block 1, since 99 / 50 = 1. Local
                        // number 101 moves to getDataBinder2.
                        if ("layout/item_scoring_tk_0".equals(tag)) {
                            return new ItemScoringTkBinding(component, view);
                        }
                        throw new IllegalArgumentException(ToStringHelper.format("The tag for item_scoring_tk is invalid. Received: ", tag));
                    }
                }
                // As in block 0, this is reached only for a number from 51 to 100 that has no
                // case. Under the current table, every number in that range has one.
                return null;
            }
            // Block 2 is the last branch. Local numbers above 150 compute to block 3 or higher and
            // fall through to the null below.
            if (block == 2) {
                // This passes the local number (101 to 117), not the resource id. So the switch in
                // getDataBinder2 is keyed on local numbers. Passing layoutId here would match no
                // case and quietly return null for every block 2 layout.
                return getDataBinder2(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts this mapper does not own, and for local numbers in no block. No view
        // tag is read on this path.
        return null;
    }

    /**
     * The multi-root overload does the same ownership test as the single-root one. Unlike it, this
     * overload never constructs a binding for any layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Only views[0] is checked for a tag; the other roots are not inspected. An empty array
        // skips the check and the lookup entirely. For a layout known to this mapper, a tagged
        // first view passes. The method then returns null in every case, so no multi-root binding
        // is ever built here. An unknown layout also returns null, whatever the tags.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Null is returned for owned and unowned layouts alike once the tag check passes.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
      try {
        int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
}
