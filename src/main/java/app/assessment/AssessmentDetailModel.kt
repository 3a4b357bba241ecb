/*
 * Observable model for data binding with no properties or methods.
 */
package app.assessment

import androidx.databinding.BaseObservable

class AssessmentDetailModel : BaseObservable()
