/*
 * Turns a layout resource id and its inflated root view into the generated ViewDataBinding for
 * this module's 43 layouts. A static SparseIntArray gives each layout id a dense index from 1 to
 * 43. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the binding class chosen for that case. Layouts missing
 * from the table yield null, and collectDependencies supplies five more mappers that the data
 * binding library consults alongside this one. getLayoutId works the other way, from a tag string
 * back to a mapped layout id, by looking the name up among the R.layout fields.
 */
package id.co.valderex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.AbsenceListBinding;
import ui.binding.AchievementBinding;
import ui.binding.AcademicCalendarBinding;
import ui.binding.AmaliahBinding;
import ui.binding.AttendanceBinding;
import ui.binding.AttendanceBinding2;
import ui.binding.AttendanceBinding3;
import ui.binding.CalendarBinding;
import ui.binding.ChatBinding;
import ui.binding.ChatRoomBinding;
import ui.binding.CompetencyListBindingImpl;
import ui.binding.CompetencyTabsBindingImpl;
import ui.binding.CounselingBinding;
import ui.binding.DailyReportBinding;
import ui.binding.EcaInfoBinding;
import ui.binding.EmptyContainerBinding;
import ui.binding.EventScheduleBinding;
import ui.binding.FormBinding;
import ui.binding.JobInfoBinding;
import ui.binding.MasterFileBinding;
import ui.binding.MasterFileBinding2;
import ui.binding.NoteCommentBinding;
import ui.binding.PhotoItemBinding;
import ui.binding.RecyclerBindingImpl;
import ui.binding.RecyclerImageBinding;
import ui.binding.ReportDetailBinding;
import ui.binding.ReportListBinding;
import ui.binding.ReportListBinding2;
import ui.binding.ReportTabsBinding;
import ui.binding.ReportTabsBinding2;
import ui.binding.ReportTabsBindingImpl;
import ui.binding.ScheduleCalendarBinding;
import ui.binding.ScoreCommentBinding;
import ui.binding.ScoringBinding;
import ui.binding.SecondaryListBindingImpl;
import ui.binding.SpinnerLayoutBinding;
import ui.binding.StudyMaterialBinding;
import ui.binding.TaskDetailBinding;
import ui.binding.TimetableBinding;
import ui.binding.TodoDetailBinding;
import ui.binding.ToolbarTitleBinding;
import ui.binding.WebViewBindingImpl;
import ui.binding.WeightHeaderBindingImpl;

import id.co.welretec.altenex.R;

import java.util.ArrayList;
import java.util.List;

import util.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource to its binding index.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 43 equals the number of entries put below, so the array is sized once.
        // Indices run from 1 to 43 with no gaps and none is 0. This matters because
        // SparseIntArray.get returns 0 for a missing key, so 0 can only mean "layout not handled
        // here". Adding a layout needs a new put with the next free index and a matching switch
        // case in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(43);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.absence_detail_fragment, 1);
        sparseIntArray.put(R.layout.absence_list_activity, 2);
        sparseIntArray.put(R.layout.achievement_fragment, 3);
        sparseIntArray.put(R.layout.amaliyah_harian_activity, 4);
        sparseIntArray.put(R.layout.attendance_activity, 5);
        sparseIntArray.put(R.layout.attendance_fragment, 6);
        sparseIntArray.put(R.layout.calender_academic_activity, 7);
        sparseIntArray.put(R.layout.chats_activity, 8);
        sparseIntArray.put(R.layout.competency_fragment, 9);
        sparseIntArray.put(R.layout.competency_ki_fragment, 10);
        sparseIntArray.put(R.layout.counseling_activity, 11);
        sparseIntArray.put(R.layout.daily_report_fragment, 12);
        sparseIntArray.put(R.layout.detail_chat_activity, 13);
        sparseIntArray.put(R.layout.detail_study_material_activity, 14);
        sparseIntArray.put(R.layout.detail_task_info_activity, 15);
        sparseIntArray.put(R.layout.eca_info_activity, 16);
        sparseIntArray.put(R.layout.event_schedule_activity, 17);
        sparseIntArray.put(R.layout.homework_activity, 18);
        sparseIntArray.put(R.layout.master_file_activity, 19);
        sparseIntArray.put(R.layout.master_file_detail_activity, 20);
        sparseIntArray.put(R.layout.monthly_report_fragment, 21);
        sparseIntArray.put(R.layout.physical_development_fragment, 22);
        sparseIntArray.put(R.layout.pmb_web_activity, 23);
        sparseIntArray.put(R.layout.report_activity, 24);
        sparseIntArray.put(R.layout.report_fragment, 25);
        sparseIntArray.put(R.layout.report_photo_fragment, 26);
        sparseIntArray.put(R.layout.score_fragment, 27);
        sparseIntArray.put(R.layout.scoring_activity, 28);
        sparseIntArray.put(R.layout.scoring_asram_activity, 29);
        sparseIntArray.put(R.layout.scoring_ekstrakurikuler_fragment, 30);
        sparseIntArray.put(R.layout.scoring_note_fragment, 31);
        sparseIntArray.put(R.layout.scoring_option_dialog_fragment, 32);
        sparseIntArray.put(R.layout.scoring_option_tk_dialog_fragment, 33);
        sparseIntArray.put(R.layout.scoring_sd_fragment, 34);
        sparseIntArray.put(R.layout.scoring_social_fragment, 35);
        sparseIntArray.put(R.layout.scoring_spiritual_fragment, 36);
        sparseIntArray.put(R.layout.semester_report_fragment, 37);
        sparseIntArray.put(R.layout.study_material_activity, 38);
        sparseIntArray.put(R.layout.study_schedule_activity, 39);
        sparseIntArray.put(R.layout.study_schedule_pre_school_activity, 40);
        sparseIntArray.put(R.layout.task_info_activity, 41);
        sparseIntArray.put(R.layout.teacher_comment_fragment, 42);
        sparseIntArray.put(R.layout.term_report_fragment, 43);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added. Each entry is a fresh instance of
        // another module's mapper, or of the base adapters mapper. Layouts this mapper returns
        // null for can then be resolved by one of them instead.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.simx.qr.DataBinderMapperImpl());
        arrayList.add(new id.co.lorronia.DataBinderMapperImpl());
        arrayList.add(new id.co.welretec.highlight.DataBinderMapperImpl());
        arrayList.add(new id.co.fenbetor.commons.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a single-root layout. A layout id missing from layoutIds returns null at once,
     * before the view is touched, so unmapped layouts fall through to the dependency mappers. A
     * mapped layout needs a tagged root view, and the tag must name exactly that layout. For
     * example, R.layout.report_fragment gives index 25, the tag must equal
     * "layout/report_fragment_0", and the result is a new ReportListBinding2. A tag with any other
     * name or suffix, such as "_1", raises IllegalArgumentException carrying the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int bindingIndex = layoutIds.get(layoutId);
        // A positive index means the layout is in the table. The tag check below only runs for
        // mapped layouts, so views of unmapped layouts may be untagged.
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            // A mapped layout inflated without a tag cannot be matched to a binding, so this fails
            // hard instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one index with one binding class chosen by hand, not derived from
            // the layout name. For example, index 18 (homework_activity) builds an
            // AcademicCalendarBinding. Changing which binding a layout gets means editing its case
            // here.
            switch (bindingIndex) {
                case 1:
                    // equals is called on the literal, so a tag of any type compares safely and a
                    // non-String tag simply fails the match.
                    if ("layout/absence_detail_fragment_0".equals(tag)) {
                        return new AttendanceBinding(component, view);
                    }
                    // ToStringHelper.concat joins the message with the received tag, so the
                    // exception shows what the view actually carried.
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for absence_detail_fragment is invalid. Received: ", tag));
                case 2:
                    if ("layout/absence_list_activity_0".equals(tag)) {
                        return new AbsenceListBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for absence_list_activity is invalid. Received: ", tag));
                case 3:
                    if ("layout/achievement_fragment_0".equals(tag)) {
                        return new AchievementBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for achievement_fragment is invalid. Received: ", tag));
                case 4:
                    if ("layout/amaliyah_harian_activity_0".equals(tag)) {
                        return new AmaliahBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for amaliyah_harian_activity is invalid. Received: ", tag));
                case 5:
                    if ("layout/attendance_activity_0".equals(tag)) {
                        return new AttendanceBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for attendance_activity is invalid. Received: ", tag));
                case 6:
                    if ("layout/attendance_fragment_0".equals(tag)) {
                        return new AttendanceBinding3(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for attendance_fragment is invalid. Received: ", tag));
                case 7:
                    if ("layout/calender_academic_activity_0".equals(tag)) {
                        return new CalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for calender_academic_activity is invalid. Received: ", tag));
                case 8:
                    if ("layout/chats_activity_0".equals(tag)) {
                        return new ChatRoomBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for chats_activity is invalid. Received: ", tag));
                case 9:
                    if ("layout/competency_fragment_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for competency_fragment is invalid. Received: ", tag));
                case 10:
                    if ("layout/competency_ki_fragment_0".equals(tag)) {
                        return new CompetencyTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for competency_ki_fragment is invalid. Received: ", tag));
                case 11:
                    if ("layout/counseling_activity_0".equals(tag)) {
                        return new CounselingBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for counseling_activity is invalid. Received: ", tag));
                case 12:
                    if ("layout/daily_report_fragment_0".equals(tag)) {
                        return new DailyReportBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for daily_report_fragment is invalid. Received: ", tag));
                case 13:
                    if ("layout/detail_chat_activity_0".equals(tag)) {
                        return new ChatBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_chat_activity is invalid. Received: ", tag));
                case 14:
                    if ("layout/detail_study_material_activity_0".equals(tag)) {
                        return new TodoDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_study_material_activity is invalid. Received: ", tag));
                case 15:
                    if ("layout/detail_task_info_activity_0".equals(tag)) {
                        return new TaskDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_task_info_activity is invalid. Received: ", tag));
                case 16:
                    if ("layout/eca_info_activity_0".equals(tag)) {
                        return new EcaInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for eca_info_activity is invalid. Received: ", tag));
                case 17:
                    if ("layout/event_schedule_activity_0".equals(tag)) {
                        return new EventScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for event_schedule_activity is invalid. Received: ", tag));
                case 18:
                    if ("layout/homework_activity_0".equals(tag)) {
                        return new AcademicCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for homework_activity is invalid. Received: ", tag));
                case 19:
                    if ("layout/master_file_activity_0".equals(tag)) {
                        return new MasterFileBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_file_activity is invalid. Received: ", tag));
                case 20:
                    if ("layout/master_file_detail_activity_0".equals(tag)) {
                        return new MasterFileBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for master_file_detail_activity is invalid. Received: ", tag));
                case 21:
                    if ("layout/monthly_report_fragment_0".equals(tag)) {
                        return new ReportTabsBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for monthly_report_fragment is invalid. Received: ", tag));
                case 22:
                    if ("layout/physical_development_fragment_0".equals(tag)) {
                        return new WeightHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for physical_development_fragment is invalid. Received: ", tag));
                case 23:
                    if ("layout/pmb_web_activity_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for pmb_web_activity is invalid. Received: ", tag));
                case 24:
                    if ("layout/report_activity_0".equals(tag)) {
                        return new ReportDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for report_activity is invalid. Received: ", tag));
                case 25:
                    if ("layout/report_fragment_0".equals(tag)) {
                        return new ReportListBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for report_fragment is invalid. Received: ", tag));
                case 26:
                    if ("layout/report_photo_fragment_0".equals(tag)) {
                        return new PhotoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for report_photo_fragment is invalid. Received: ", tag));
                case 27:
                    if ("layout/score_fragment_0".equals(tag)) {
                        return new ScoreCommentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for score_fragment is invalid. Received: ", tag));
                case 28:
                    if ("layout/scoring_activity_0".equals(tag)) {
                        return new ScoringBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_activity is invalid. Received: ", tag));
                case 29:
                    if ("layout/scoring_asram_activity_0".equals(tag)) {
                        return new ToolbarTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_asram_activity is invalid. Received: ", tag));
                case 30:
                    if ("layout/scoring_ekstrakurikuler_fragment_0".equals(tag)) {
                        return new RecyclerImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_ekstrakurikuler_fragment is invalid. Received: ", tag));
                case 31:
                    if ("layout/scoring_note_fragment_0".equals(tag)) {
                        return new NoteCommentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_note_fragment is invalid. Received: ", tag));
                case 32:
                    if ("layout/scoring_option_dialog_fragment_0".equals(tag)) {
                        return new SpinnerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_option_dialog_fragment is invalid. Received: ", tag));
                case 33:
                    if ("layout/scoring_option_tk_dialog_fragment_0".equals(tag)) {
                        return new FormBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_option_tk_dialog_fragment is invalid. Received: ", tag));
                case 34:
                    if ("layout/scoring_sd_fragment_0".equals(tag)) {
                        return new ReportListBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_sd_fragment is invalid. Received: ", tag));
                case 35:
                    if ("layout/scoring_social_fragment_0".equals(tag)) {
                        return new CompetencyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_social_fragment is invalid. Received: ", tag));
                case 36:
                    if ("layout/scoring_spiritual_fragment_0".equals(tag)) {
                        return new SecondaryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for scoring_spiritual_fragment is invalid. Received: ", tag));
                case 37:
                    if ("layout/semester_report_fragment_0".equals(tag)) {
                        return new ReportTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for semester_report_fragment is invalid. Received: ", tag));
                case 38:
                    if ("layout/study_material_activity_0".equals(tag)) {
                        return new StudyMaterialBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for study_material_activity is invalid. Received: ", tag));
                case 39:
                    if ("layout/study_schedule_activity_0".equals(tag)) {
                        return new ScheduleCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for study_schedule_activity is invalid. Received: ", tag));
                case 40:
                    if ("layout/study_schedule_pre_school_activity_0".equals(tag)) {
                        return new TimetableBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for study_schedule_pre_school_activity is invalid. Received: ", tag));
                case 41:
                    if ("layout/task_info_activity_0".equals(tag)) {
                        return new JobInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for task_info_activity is invalid. Received: ", tag));
                case 42:
                    if ("layout/teacher_comment_fragment_0".equals(tag)) {
                        return new EmptyContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for teacher_comment_fragment is invalid. Received: ", tag));
                case 43:
                    if ("layout/term_report_fragment_0".equals(tag)) {
                        return new ReportTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(ToStringHelper.concat("The tag for term_report_fragment is invalid. Received: ", tag));
                // The table only stores indices 1 to 43 and each has a case above, so this branch
                // is reached only if the table gains an index with no case.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. No layout in this table is bound
     * that way, so every call returns null. The only other effect is an exception when the layout
     * is mapped, the array is non-empty and its first view has no tag. An empty array never throws
     * and returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks are short-circuited left to right, so views[0] is only read when the array
        // has at least one element.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
      try {
        // Worked trace for "layout/report_fragment_0": indexOf('/') is 6, so the name starts at 7,
        // and lastIndexOf('_') finds the "_0" suffix. The substring is "report_fragment", and the
        // static field of that name is read with getInt(null). The following inputs all throw and
        // are caught as 0: a null tag, a tag with no '_' (a negative end index), or a name with no
        // matching field. A tag with no '/' starts the name at index 0.
        int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        // A layout that exists in R.layout but has no entry in this table also returns 0, so only
        // ids this mapper can bind are reported.
        return layoutIds.get(layoutId) > 0 ? layoutId : 0;
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    /**
     * Returns null for every id; this mapper supplies no names for binding ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
}
