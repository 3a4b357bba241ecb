/*
 * Scales a camera photo through BitmapResizer, reporting progress through its handler, then
 * attaches the scaled file to the dialog fragment as a multipart part.
 */
package absence

import app.image.BitmapResizer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CompressImageFromCameraCoroutine(
    private val dataResizer: BitmapResizer,
    private val fragment: CreateAbsenceDialogFragment
) {
    suspend operator fun invoke() {
        try {
            // Message 1 is sent before scaling and message 0 with the file after it. Any
            // exception, including the null assertion on file, is sent as message 2 with the
            // exception instead.
            dataResizer.handler.sendMessage(dataResizer.handler.obtainMessage(1))
            dataResizer.saveScaled()
            val file = dataResizer.file!!
            dataResizer.handler.sendMessage(
                dataResizer.handler.obtainMessage(
                    0,
                    file
                )
            )

        } catch (ex: Exception) {
            ex.message
            dataResizer.handler.sendMessage(
                dataResizer.handler.obtainMessage(
                    2,
                    ex
                )
            )
            // Returning here leaves fragment.photoPart unchanged.
            return
        }

        // This runs only after scaling succeeds, so dataResizer.file is set. The photo is sent as form
        // field "file_photo" under the file's own name.
        val file = dataResizer.file!!
        val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        fragment.photoPart =
            MultipartBody.Part.createFormData("file_photo", file.name, fileBody)
    }
}
