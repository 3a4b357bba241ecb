/*
 * Callbacks through which the picker sheets report a finished choice to their host.
 * ScoringOptionDialog calls onLayoutChanged from its submit button with the student, calendar,
 * period option and layout.
 */
package app.feature.picker

import app.model.OptionModel
import app.model.item.Student
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import assessment2.DevelopmentAspect

interface SelectionListener {
    fun onSubmitSelection(student: Student?, calendar: DataCalenderAcademic?, period: OptionModel?, score: DevelopmentAspect?)

    fun onScoreChanged(student: Student?, calendar: DataCalenderAcademic?, period: OptionModel?, score: Int?)

    fun onLayoutChanged(student: Student?, calendar: DataCalenderAcademic?, period: OptionModel?, layout: OptionModel?)

    fun onDismiss()
}
