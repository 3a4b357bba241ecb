package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import school.list.ExSchoolEmployeeViewModel;

/**
 * Base of the ex-school staff row binding (item_ex_school_employee): the person's name.
 */
public abstract class ExSchoolEmployeeItemBinding extends ViewDataBinding {

    public final TextView nameText;
    protected ExSchoolEmployeeViewModel mRow;

    public ExSchoolEmployeeItemBinding(Object bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, 2);
        this.nameText = nameText;
    }

    public static ExSchoolEmployeeItemBinding bind(View view) {
        return (ExSchoolEmployeeItemBinding) DataBindingUtil.bind(view);
    }

    public ExSchoolEmployeeViewModel getRow() {
        return mRow;
    }

    public abstract void setRow(ExSchoolEmployeeViewModel row);
}
