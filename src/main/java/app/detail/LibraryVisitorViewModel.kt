/*
 * Turns one LibraryEntry into bindable text: kelas, detail and a time range.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.LibraryResponse.LibraryEntry

class LibraryVisitorViewModel(item: LibraryEntry?) : BaseObservable() {
    var visitor : LibraryEntry? = item
    var name : ObservableField<String> = ObservableField(visitor?.kelas)
    var address : ObservableField<String> = ObservableField(visitor?.detail)
    /**
     * Gives "<timeIn> - <timeOut>" for an entry; a null entry gives null rather than a bare
     * separator.
     */
    var contactInfo : ObservableField<String> = ObservableField(visitor?.let { "${it.timeIn} - ${it.timeOut}" })
}
