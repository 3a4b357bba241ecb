/*
 * An observable state holder with no fields; it only inherits BaseObservable's listener handling.
 */
package academic.lecture.binding

import androidx.databinding.BaseObservable

class ObservableStateOne : BaseObservable()
