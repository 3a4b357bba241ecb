package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * The base of an image job (app.image.BitmapResizer): the image it reads ([source]), its size, and
 * where and how the result is written ([file], [format], [quality]); progress goes to [handler].
 * Neither the sources nor a served package hold it: it is written from its callers, BitmapResizer
 * and absence.CompressImageFromCameraCoroutine.
 */
abstract class ImageTask {
    var source: Source? = null
    var width = 0
    var height = 0
    var file: File? = null
    var format = Bitmap.CompressFormat.JPEG
    var quality = 80
    var handler = Handler(Looper.getMainLooper())

    /** An image file to read. */
    class Source(private val file: File) {
        /** The image's (width, height), read from its header alone. */
        fun size(): Pair<Int, Int> =
            decode(BitmapFactory.Options().apply { inJustDecodeBounds = true }).second.let { it.outWidth to it.outHeight }

        /** What the source holds (the file; a decoded Bitmap is used as it is) and its length in bytes. */
        fun content(): Pair<Any, Long> = file to file.length()

        /** The file decoded with [options], and the options with their out values filled. */
        fun decode(options: BitmapFactory.Options): Pair<Bitmap?, BitmapFactory.Options> =
            BitmapFactory.decodeFile(file.path, options) to options

        /** The bitmap as it is written. */
        fun transform(bitmap: Bitmap): Bitmap = bitmap
    }
}
