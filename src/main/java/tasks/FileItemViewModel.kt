/*
 * Derives a display file name from a URL; for example, "docs/report.pdf" gives "report.pdf".
 */
package tasks

import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class FileItemViewModel(url : String?) : BaseObservable() {
    var fileName = ObservableField<String>(Uri.parse(url).lastPathSegment)

}
