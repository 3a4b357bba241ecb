package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.LibraryCommentsItem

/**
 * Each field is null when the item, or any link in its chain, is null.
 */
class BookItemViewModel(item: LibraryCommentsItem?) : BaseObservable() {
    var comment : LibraryCommentsItem? = item
    var title : ObservableField<String> = ObservableField(comment?.history?.catalogItem?.title)
    var author : ObservableField<String> = ObservableField(comment?.createdAt)
    var callNumber : ObservableField<String> = ObservableField(comment?.detail)
}
