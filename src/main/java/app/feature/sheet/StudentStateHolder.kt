/*
 * An empty observable class that adds nothing to BaseObservable.
 */
package app.feature.sheet

import androidx.databinding.BaseObservable

class StudentStateHolder : BaseObservable() {}
