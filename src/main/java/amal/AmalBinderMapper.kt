/*
 * An observable data-binding class that adds nothing to BaseObservable.
 */
package amal

import androidx.databinding.BaseObservable

class AmalBinderMapper : BaseObservable()
