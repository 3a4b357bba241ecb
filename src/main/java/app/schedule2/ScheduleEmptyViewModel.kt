/*
 * Declares an observable model with no fields or behaviour beyond BaseObservable.
 */
package app.schedule2

import androidx.databinding.BaseObservable

class ScheduleEmptyViewModel : BaseObservable()
