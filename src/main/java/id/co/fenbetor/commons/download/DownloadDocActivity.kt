/*
 * Shows the URL passed in the "key_url" extra inside a WebView and can save a downloaded copy of
 * it to external storage. The URL is kept in vm.url, and its observer picks a DownloadDocPresenter
 * method from the URL's host and extension. The download menu item calls vm.download. A body
 * arriving on vm.fileResponse is then streamed into a file under an upper-cased "appdocs"
 * directory, and a snackbar reports the result. vm.isLoading is set by the chrome client's
 * progress and cleared when saving ends.
 */
package id.co.fenbetor.commons.download

import ui.dispatch.ActionClickListener
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.LocalizedActivity
import app.binding2.DownloadDocBinding
import downloadmodel.DownloadViewModel
import id.co.welretec.altenex.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import app.util.AppPreferences
import app.ui.util.AppUtils

class DownloadDocActivity : LocalizedActivity() {

    lateinit var binding: DownloadDocBinding

    /**
     * Logs page console output and ties vm.isLoading to load progress, so any progress below 100
     * counts as loading. It reads vm, so vm must be assigned before this client is attached to the
     * WebView.
     */
    val chromeClient = object : WebChromeClient() {

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Log.v("DownloadDocActivity", "onConsoleMessage -> $consoleMessage")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress 40 sets the flag to true, and only 100 clears it.
            vm.isLoading.set(newProgress != 100)
        }

    }

    val webViewClient = DownloadWebViewClient()

    lateinit var vm: DownloadViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.download_doc_activity)
        // The view model is created here, before the WebView clients are attached below, because
        // chromeClient dereferences the lateinit vm.
        vm = DownloadViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = vm

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                loadsImagesAutomatically = true
            }
            webViewClient = this@DownloadDocActivity.webViewClient
            webChromeClient = this@DownloadDocActivity.chromeClient
        }

        intent?.apply {
            val bundle = extras
            // The URL is taken only from the extras. Without the "key_url" extra, vm.url is not
            // set here.
            bundle?.getString("key_url")?.let {
                vm.url.value = it
            }
        }

        vm.url.observe(this) {
            val presenter = DownloadDocPresenter(this)
            val host = Uri.parse(it).host
            if (host!!.contains("youtu")) {
                presenter.loadWebPageNoButton(it)
            } else {
                // The extension runs from the last dot to the end and includes the dot. For
                // example, ".../report.pdf" gives ".pdf". The match below is case-sensitive, so
                // ".PDF" falls through to the plain web page branch.
                val ext = it.substring(it.lastIndexOf("."))
                when (ext){
                    ".pdf", ".docx", ".xlsx" -> {
                        // Office and PDF files are shown through the embedded viewer, with the
                        // original URL appended unchanged as its url parameter.
                        val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=$it"
                        presenter.loadDocument(url)
                    }
                    ".jpg", ".png", ".jpeg" -> {
                        presenter.showImage(it)
                    }
                    else -> {
                        presenter.loadWebPage(it)
                    }
                }
            }
        }

        // Saves a delivered response body under a name taken from the current vm.url value.
        vm.fileResponse.observe(this) { fileBody ->
            val uri = Uri.parse(vm.url.value).lastPathSegment
            val ext = vm.url.value!!.substring(vm.url.value!!.lastIndexOf("."))
            var rootPath = ""
            val dir = File(Environment.getExternalStorageDirectory(), "appdocs".uppercase(Locale.ROOT))
            try {
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // If the directory still does not exist after mkdir, rootPath stays empty and the
                // failure is only logged.
                rootPath = if (dir.exists()) {
                    Log.v("CommonHelper", "createDir -> ${dir.absolutePath}")
                    dir.absolutePath
                } else {
                    Log.e("CommonTools", "createDir -> Failed to create directory")
                    ""
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            val newFile = File(rootPath, if (uri?.endsWith(ext) == true) "$uri" else "$uri$ext")
            val file: File? = try {
                // An existing file with the same name is reused; the FileOutputStream below
                // overwrites it from the start.
                if (!newFile.exists()) {
                    newFile.createNewFile()
                }
                newFile
            } catch (ex: IOException) {
                Log.v("FileHelper", "createFile -> ${ex.printStackTrace()}")
                null
            }
            // If the file could not be created, file is null and the elvis branch shows "Can not
            // create file".
            file?.let { saveFile ->
                try {
                    // Chunks are read into a 16,384-byte buffer (8 * 2048).
                    val fileReader = ByteArray(8 * 2048)
                    val fileSize = fileBody?.contentLength()
                    var fileSizeDownloaded: Long = 0
                    FileOutputStream(saveFile).use { fileOutputStream ->

                    while (true) {
                        // Each pass reads up to one buffer's worth of bytes, and the loop stops
                        // when the stream reports -1.
                        val read = fileBody?.source()?.inputStream()?.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        read?.let { it ->
                            fileOutputStream.write(fileReader, 0, it)
                            fileSizeDownloaded += it
                            // Logs the percentage written so far. For example, 4,096 of 16,384
                            // bytes logs 25.0.
                            Log.v("CommonWebView", "writeToDisk -> ${fileSizeDownloaded.toDouble() / fileSize!!.toDouble() * 100}")
                        }
                        // Flushes after every chunk, so the bytes written so far reach the file
                        // before the next read.
                        fileOutputStream.flush()
                    }
                    }
                    // Clears the loading flag once the whole body is on disk, then offers a
                    // snackbar action built with the code 13 and the saved file.
                    vm.isLoading.set(false)
                    AppUtils.showSuccessActionSnackbar("Lihat berkas", binding.coordinatorLayout, ActionClickListener(
                        13,
                        this,
                        saveFile
                    ))
                } catch (ex: java.io.IOException) {
                    // On a read or write failure, the partial file is deleted and an error
                    // snackbar is shown.
                    ex.printStackTrace()
                    saveFile.delete()
                    vm.isLoading.set(false)
                    AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, "Can not save file")
                }
            } ?: AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, "Can not create file")
        }

        // Styles the download button with the rounded primary background and a download icon at
        // its end.
        binding.downloadButton.apply {
            background = ContextCompat.getDrawable(this@DownloadDocActivity, R.drawable.bg_rounded_outer_primary)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_altenex, 0)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up navigation goes back. The download item starts the download for the current URL, and the
     * saving itself happens in the vm.fileResponse observer above.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.nav_download -> {
                vm.download(vm.url.value)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
