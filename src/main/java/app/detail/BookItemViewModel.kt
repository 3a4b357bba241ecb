/*
 * Copies one LibraryCommentsItem's catalog title, createdAt and detail into bindable fields once,
 * at construction; a null item leaves all three null.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.LibraryCommentsItem

class BookItemViewModel(item: LibraryCommentsItem?) : BaseObservable() {
    var comment : LibraryCommentsItem? = item
    @JvmField var titleText : ObservableField<String> = ObservableField(comment?.history?.catalogItem?.title)
    @JvmField var authorText : ObservableField<String> = ObservableField(comment?.createdAt)
    @JvmField var countText : ObservableField<String> = ObservableField(comment?.detail)
}
