/*
 * Declares an observable with no fields, only BaseObservable's change notification.
 */
package app.adapter.schedule

import androidx.databinding.BaseObservable

class PlaceholderObservable : BaseObservable()
