/*
 * Builds an employee's display line from the name followed by employeeNip in parentheses. For
 * example, name "A" with employeeNip "7" gives "A (7)".
 */
package school.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response.ExSchoolsResponse

class ExSchoolEmployeeViewModel(list: ExSchoolsResponse.EmployeeData) : BaseObservable() {

    var name = ObservableField<String>(list.employeeName + " (${list.employeeNip})")

}
