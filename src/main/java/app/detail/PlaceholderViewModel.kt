/*
 * Declares no fields, so any binding sees only what BaseObservable provides.
 */
package app.detail

import androidx.databinding.BaseObservable

class PlaceholderViewModel() : BaseObservable()
