/*
 * Holds one observable string, initially null, for a layout to bind to.
 */
package app.shell

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class TextViewModel : BaseObservable() {
    var text = ObservableField<String>()
}
