/*
 * Copies the content behind a Uri into a file in the app's external files directory and returns
 * that file. For content Uris the name comes from the provider's display name, otherwise from the
 * Uri path. The name is cut to its last segment and checked before any file is created. Bytes are
 * copied in a read/write loop until end of stream, the streams are closed in nested finally
 * blocks, and failures propagate to the caller.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtils
{

    @Throws(Exception::class)
    fun copyUriToFile(context: Context, inputUri: Uri): File
    {

        var file: File

        var outputBufferedStream: BufferedOutputStream? = null
        var inputBufferedStream: BufferedInputStream? = null

        val inputStream = context.contentResolver.openInputStream(inputUri)
        // This is read once, only to size the copy buffer, and is 0 when openInputStream gave no
        // stream.
        val size: Int = inputStream?.available() ?: 0

        //query_name
        var fileName: String? = null
        if (inputUri.scheme == ContentResolver.SCHEME_CONTENT)
        {
            val returnCursor: Cursor? = context.contentResolver.query(inputUri, null, null, null, null)
            try
            {
                if (returnCursor != null && returnCursor.moveToFirst())
                {
                    fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
            finally
            {
                returnCursor!!.close()
            }
        }

        // Keeps the text after the last '/', so /a/b/report.pdf yields report.pdf, and a name
        // without '/' is used as is.
        val name: String = (fileName ?: inputUri.path!!).let { path ->
            val cut = path.lastIndexOf('/')
            if (cut != -1) path.substring(cut + 1) else path
        }

        // After cutting, the name holds no '/'. Refusing "", "." and ".." means the result names a
        // direct child of the target directory. The already opened input stream is closed before
        // throwing.
        if (name.isEmpty() || name == "." || name == "..")
        {
            inputStream?.close()
            throw IllegalArgumentException("Invalid file name: $name")
        }

        file = File(context.getExternalFilesDir(null)?.absolutePath, name)
        try
        {
            inputBufferedStream = BufferedInputStream(inputStream)
            // false opens the file for overwriting, so an existing file of the same name is
            // replaced.
            outputBufferedStream = BufferedOutputStream(FileOutputStream(file, false))
            // available() may report only part of the content, or nothing
            val buf = ByteArray(if (size > 0) size else DEFAULT_BUFFER_SIZE)

            var read = inputBufferedStream.read(buf)

            while (read != -1)
            {
                outputBufferedStream.write(buf, 0, read)
                read = inputBufferedStream.read(buf)
            }

            outputBufferedStream.flush()
        }
        finally
        {
            // In the nested finally, the input stream is closed even if closing the output stream
            // throws.
            try
            {
                outputBufferedStream?.close()
            }
            finally
            {
                inputStream?.close()
            }
        }

        return file
    }
}
