/*
 * Resolves layout resource ids and view tags to binding classes for the androidx data binding
 * framework. A static table gives each mapped layout a small index. getDataBinder reads that
 * index, checks that the view's tag names the same layout, and constructs the matching binding.
 * getLayoutId turns a tag back into a layout id by reflection on the altenex R.layout class.
 * collectDependencies returns five other mappers alongside this one.
 */
package id.co.welretec.employee;

import util.ToStringHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbsenceClassBinding;
import app.databinding.AbsenceEmployeeBinding;
import app.databinding.AgendaListBinding;
import app.databinding.AssessmentListBinding;
import app.databinding.AssessmentTabsBinding;
import app.databinding.AttendanceFormBinding;
import app.databinding.CounselingBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailScheduleClassBinding;
import app.databinding.EditBinding;
import app.databinding.EmployeeAbsenceBinding;
import app.databinding.ExschoolEmployeeBinding;
import app.databinding.HomeEmployeeFragmentBinding;
import app.databinding.ListBinding;
import app.databinding.LoanEmployeeBinding;
import app.databinding.OvertimeFormBinding;
import app.databinding.OvertimeListBinding;
import app.databinding.ReimburseBinding;
import app.databinding.SalaryBinding;
import app.databinding.ScheduleClassBinding;
import app.databinding.StudentsBinding;
import app.databinding.VacationsBinding;

import id.co.welretec.altenex.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index used in getDataBinder
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The capacity of 22 matches the number of entries put below, so the array does not have
        // to grow while the table is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(22);
        layoutIdToIndex = sparseIntArray;
        // Indices run from 1 to 22 with no gaps. 0 is left unused because SparseIntArray.get
        // returns 0 for a missing key, which is how getDataBinder and getLayoutId recognise an
        // unmapped layout. Each index here needs a matching case in getDataBinder, or that layout
        // falls through to a null result.
        sparseIntArray.put(R.layout.absence_class_activity, 1);
        sparseIntArray.put(R.layout.absence_employee_activity, 2);
        sparseIntArray.put(R.layout.absence_employee_fragment, 3);
        sparseIntArray.put(R.layout.agenda_class_activity, 4);
        sparseIntArray.put(R.layout.assessment_employee_activity, 5);
        sparseIntArray.put(R.layout.assessment_employee_fragment, 6);
        sparseIntArray.put(R.layout.counseling_class_activity, 7);
        sparseIntArray.put(R.layout.create_absence_dialog, 8);
        sparseIntArray.put(R.layout.detail_absence_class_activity, 9);
        sparseIntArray.put(R.layout.detail_agenda_class_activity, 10);
        sparseIntArray.put(R.layout.detail_counseling_class_activity, 11);
        sparseIntArray.put(R.layout.detail_exschool_employee_activity, 12);
        sparseIntArray.put(R.layout.detail_schedule_class_activity, 13);
        sparseIntArray.put(R.layout.exschool_employee_activity, 14);
        sparseIntArray.put(R.layout.home_employee_fragment, 15);
        sparseIntArray.put(R.layout.loan_employee_activity, 16);
        sparseIntArray.put(R.layout.overtime_activity, 17);
        sparseIntArray.put(R.layout.overtime_create_edit_activity, 18);
        sparseIntArray.put(R.layout.reimburse_activity, 19);
        sparseIntArray.put(R.layout.salary_activity, 20);
        sparseIntArray.put(R.layout.schedule_class_activity, 21);
        sparseIntArray.put(R.layout.vacations_activity, 22);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list holding new mapper instances. Its capacity of 5 equals the
        // number of mappers added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.simx.qr.DataBinderMapperImpl());
        arrayList.add(new id.co.lorronia.DataBinderMapperImpl());
        arrayList.add(new id.co.welretec.highlight.DataBinderMapperImpl());
        arrayList.add(new id.co.fenbetor.commons.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a salary_activity id gives 20, and a view tagged "layout/salary_activity_0"
        // then yields a SalaryBinding. An id not in the table gives the default 0 and returns null
        // before the view is touched.
        int index = layoutIdToIndex.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be mapped, so unmapped layouts never
        // hit the missing-tag error.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag string for its layout. Any other non-null tag throws
        // IllegalArgumentException naming the expected layout and the received tag, including
        // another layout's tag or a suffix other than _0. The binding class comes from this switch
        // alone, not from the layout name: detail_counseling_class_activity builds an EditBinding,
        // and absence_employee_fragment an EmployeeAbsenceBinding.
        switch (index) {
            case 1:
                if ("layout/absence_class_activity_0".equals(tag)) {
                    return new AbsenceClassBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for absence_class_activity is invalid. Received: ", tag));
            case 2:
                if ("layout/absence_employee_activity_0".equals(tag)) {
                    return new AbsenceEmployeeBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for absence_employee_activity is invalid. Received: ", tag));
            case 3:
                if ("layout/absence_employee_fragment_0".equals(tag)) {
                    return new EmployeeAbsenceBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for absence_employee_fragment is invalid. Received: ", tag));
            case 4:
                if ("layout/agenda_class_activity_0".equals(tag)) {
                    return new AgendaListBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for agenda_class_activity is invalid. Received: ", tag));
            case 5:
                if ("layout/assessment_employee_activity_0".equals(tag)) {
                    return new AssessmentTabsBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for assessment_employee_activity is invalid. Received: ", tag));
            case 6:
                if ("layout/assessment_employee_fragment_0".equals(tag)) {
                    return new AssessmentListBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for assessment_employee_fragment is invalid. Received: ", tag));
            case 7:
                if ("layout/counseling_class_activity_0".equals(tag)) {
                    return new CounselingBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for counseling_class_activity is invalid. Received: ", tag));
            case 8:
                if ("layout/create_absence_dialog_0".equals(tag)) {
                    return new AttendanceFormBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for create_absence_dialog is invalid. Received: ", tag));
            case 9:
                if ("layout/detail_absence_class_activity_0".equals(tag)) {
                    return new StudentsBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_absence_class_activity is invalid. Received: ", tag));
            case 10:
                if ("layout/detail_agenda_class_activity_0".equals(tag)) {
                    return new DetailBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_agenda_class_activity is invalid. Received: ", tag));
            case 11:
                if ("layout/detail_counseling_class_activity_0".equals(tag)) {
                    return new EditBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_counseling_class_activity is invalid. Received: ", tag));
            case 12:
                if ("layout/detail_exschool_employee_activity_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_exschool_employee_activity is invalid. Received: ", tag));
            case 13:
                if ("layout/detail_schedule_class_activity_0".equals(tag)) {
                    return new DetailScheduleClassBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for detail_schedule_class_activity is invalid. Received: ", tag));
            case 14:
                if ("layout/exschool_employee_activity_0".equals(tag)) {
                    return new ExschoolEmployeeBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for exschool_employee_activity is invalid. Received: ", tag));
            case 15:
                if ("layout/home_employee_fragment_0".equals(tag)) {
                    return new HomeEmployeeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for home_employee_fragment is invalid. Received: ", tag));
            case 16:
                if ("layout/loan_employee_activity_0".equals(tag)) {
                    return new LoanEmployeeBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for loan_employee_activity is invalid. Received: ", tag));
            case 17:
                if ("layout/overtime_activity_0".equals(tag)) {
                    return new OvertimeListBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for overtime_activity is invalid. Received: ", tag));
            case 18:
                if ("layout/overtime_create_edit_activity_0".equals(tag)) {
                    return new OvertimeFormBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for overtime_create_edit_activity is invalid. Received: ", tag));
            case 19:
                if ("layout/reimburse_activity_0".equals(tag)) {
                    return new ReimburseBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for reimburse_activity is invalid. Received: ", tag));
            case 20:
                if ("layout/salary_activity_0".equals(tag)) {
                    return new SalaryBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for salary_activity is invalid. Received: ", tag));
            case 21:
                if ("layout/schedule_class_activity_0".equals(tag)) {
                    return new ScheduleClassBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for schedule_class_activity is invalid. Received: ", tag));
            case 22:
                if ("layout/vacations_activity_0".equals(tag)) {
                    return new VacationsBinding(component, view);
                }
                throw new IllegalArgumentException(ToStringHelper.concat("The tag for vacations_activity is invalid. Received: ", tag));
        }
        // Reached only for an index that is in the table but has no case above. With indices 1 to
        // 22 all covered, that happens only if a table entry is added without a matching case.
        return null;
    }

    /**
     * The multi-view form checks only the first view's tag, and only for mapped layouts. An empty
     * array skips the check entirely. It returns null for every input, so no binding is ever built
     * here from a view array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
      // "layout/<name>_0" names the layout resource: its id when this mapper maps it, else 0
      try {
        // The field name is the text between the first '/' and the last '_', so
        // "layout/salary_activity_0" gives "salary_activity". A tag with no '/' is read from its
        // start, since indexOf returns -1 and adding 1 gives 0. The static field's value is read
        // with getInt(null), so no instance is needed.
        int layoutId = id.co.welretec.altenex.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        // A name that resolves to an existing field that is not in this table still yields 0, so
        // only this mapper's own layouts are reported.
        return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
      } catch (ReflectiveOperationException | RuntimeException e) {
        // Each failure ends here as 0: a null tag throws on indexOf, a tag with no '_' or with '_'
        // before '/' makes substring throw, and a name with no such field throws
        // NoSuchFieldException.
        return 0;
      }
    }

    /**
     * This mapper translates no BR ids; every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
}
