/*
 * Resizes an image from the inherited source into a maxWidth by maxHeight box, keeping its aspect
 * ratio, and writes it to file in the task's format and quality. It first computes the target
 * size, then takes the source content as a Bitmap or decodes it with a power-of-two sample size,
 * scales that bitmap with a matrix and passes it through source.transform before compressing.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import imaging.ImageTask
import java.io.FileOutputStream

class BitmapResizer : ImageTask() {
    var maxWidth = 612.0f // max output width, default value
    var maxHeight = 816.0f // max output height, default value
    var scaleDown = true // when the target exceeds the source in width or height, keep the decoded bitmap unscaled

    fun saveScaled() {
        val source = source

        if (source != null) {
            val dimensions = source.size()

            width = dimensions.first
            height = dimensions.second
        }

        val bitmapRatio = width.toFloat() / height.toFloat()
        val scaleRatio = maxWidth / maxHeight

        val newWidth: Int
        val newHeight: Int

        // Example with the default 612x816 box: a 1000x2000 image has ratio 0.5, below 0.75, so
        // the height is pinned to 816 and the width becomes 816 / 2000 * 1000 = 408.
        if (bitmapRatio < scaleRatio) {
            newWidth = (maxHeight / height.toFloat() * width.toFloat()).toInt()
            newHeight = maxHeight.toInt()
        } else if (bitmapRatio > scaleRatio) {
            newWidth = maxWidth.toInt()
            newHeight = (maxWidth / width.toFloat() * height.toFloat()).toInt()
        } else {
            // Reached when the image ratio equals scaleRatio exactly, which uses the full max
            // size.
            newWidth = maxWidth.toInt()
            newHeight = maxHeight.toInt()
        }

        var result: Bitmap? = null

        val bytes = this.source!!.content().first as? Bitmap ?: let {
            val options = BitmapFactory.Options()
            var inSampleSize = 1

            if (height > newHeight || width > newWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2

                // calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width at least the requested height and width.
                while (halfHeight / inSampleSize >= newHeight && halfWidth / inSampleSize >= newWidth) {
                    inSampleSize *= 2
                }
            }

            options.run {
                this.inSampleSize = inSampleSize
                inJustDecodeBounds = false
                inDither = false
                inPurgeable = true
                inInputShareable = true
                inTempStorage = ByteArray(1024 * 16)
            }

            this.source!!.decode(options).first
        }

        when {
            scaleDown && (newWidth > width || newHeight > height) -> result =
                bytes?.let { this.source?.transform(it) }
            bytes != null -> {
                // Ratios use the decoded bitmap's size, not width and height, so subsampling does
                // not change the output: 408 / 500 and 816 / 1000 both give 0.816.
                val ratioX = newWidth.toFloat() / bytes.width
                val ratioY = newHeight.toFloat() / bytes.height

                val scaleMatrix = Matrix()
                scaleMatrix.run {
                    setScale(ratioX, ratioY)
                }

                val scaledBitmap = Bitmap.createBitmap(
                    bytes, 0, 0, bytes.width, bytes.height, scaleMatrix, true
                )

                result =
                    this.source?.let { imageSource -> imageSource.transform(scaledBitmap) }
            }
        }

        // Nothing is written when no bitmap was produced, for example when decoding returned null.
        if (result == null || result.width == 0 || result.height == 0)
            return

        val out = FileOutputStream(file)

        try {
            result.compress(format, quality, out)

            out.flush()
        } finally {
            out.close()
        }
    }
}
