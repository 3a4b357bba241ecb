/*
 * Gathers shared UI helpers: DiffUtil callbacks for list adapters, locale and theme setup, HTML
 * parsing, multipart file parts, permission checks, fragment swaps, Coil image loading, coloured
 * snackbars and form field validation. The object holds no mutable state; each DiffUtil callback
 * is created once as a val and reused, while every image loader and snackbar is built anew per
 * call. Callers pass in the Activity, Context or View to act on, and the snackbar helpers mostly
 * show nothing when handed a null view or message.
 */
package app.ui.util

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.text.Spanned
import android.text.SpannedString
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import app.library.LibraryCommentsItem
import app.library.LibraryItem
import app.library.LibraryResponse
import app.model.item.ResponseMasterFiles
import app.publication.ResponsePublication

import id.co.welretec.altenex.R

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object AppUtils
{
  // What a sign-in screen shows when the user backs out of Google's account chooser.
  const val GOOGLE_CANCELED = "Register with google canceled"

  // One shared instance for catalog data lists; the callback class keeps no fields, so a single
  // object can serve every adapter that uses it.
  val itemDiffCallback = ItemDiffCallback()

  // Each callback below assumes a list of one item type: both arguments are cast, so any other
  // item type in the list throws ClassCastException. Items count as the same row when infoId
  // matches, and as unchanged when equals returns true.
  val publicationDiffCallback = object: DiffUtil.ItemCallback<Any>()
  {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as ResponsePublication.DataItem == newItem as ResponsePublication.DataItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as ResponsePublication.DataItem).infoId == (newItem as ResponsePublication.DataItem).infoId
  }

  val masterFileDiffCallback = object: DiffUtil.ItemCallback<Any>()
  {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as ResponseMasterFiles.MasterFiles == newItem as ResponseMasterFiles.MasterFiles

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as ResponseMasterFiles.MasterFiles).id == (newItem as ResponseMasterFiles.MasterFiles).id
  }

  // Same pattern keyed on LibraryEntry.id: a change in any other compared field shows as a content
  // update of the same row rather than a removal and insertion.
  val libraryEntryDiffCallback = object: DiffUtil.ItemCallback<Any>()
  {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryResponse.LibraryEntry == newItem as LibraryResponse.LibraryEntry)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryResponse.LibraryEntry).id == (newItem as LibraryResponse.LibraryEntry).id
  }

  val libraryCommentDiffCallback = object: DiffUtil.ItemCallback<Any>()
  {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryCommentsItem == newItem as LibraryCommentsItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryCommentsItem).id == (newItem as LibraryCommentsItem).id
  }

  val libraryItemDiffCallback = object: DiffUtil.ItemCallback<Any>()
  {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryItem == newItem as LibraryItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as LibraryItem).id == (newItem as LibraryItem).id
  }

  // Switches to the Indonesian locale: sets the JVM default, mutates the activity's configuration
  // object in place and pushes it into both the activity and application resources, so strings
  // looked up through either context come out in Indonesian.
  fun setIndonesianLocale(activity: Activity)
  {
    val locale = Locale("id")
    Locale.setDefault(locale)
    val configuration = activity.resources.configuration
    configuration.setLocale(locale)
    activity.resources?.updateConfiguration(configuration, activity.resources?.displayMetrics)
    activity.applicationContext.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    // Runs last, after both resource objects already carry the new configuration.
    LocaleContextWrapper.LocaleUpdater.applyLocale(activity, locale)
  }

  // Null input gives null. If HtmlCompat throws, the raw string comes back as an unstyled Spanned,
  // tags included, instead of the exception reaching the caller.
  fun fromHtml(html: String?): Spanned?
  {
    return try {
      html?.let { HtmlCompat.fromHtml(it, 0) }
    } catch (e: Exception) {
      html?.let { SpannedString.valueOf(html) }
    }
  }

  // Builds a part under form field "file" with the file's own name as filename. The content type
  // is looked up from the extension; an unknown or empty extension gives a null media type, so the
  // part is sent without one. A null file ends in a NullPointerException at the !!.
  fun createFilePart(context: Context, file: File?) : MultipartBody.Part
  {
    val contentResolver = context.contentResolver
    val mimeType = file?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) }
    val mediaType = mimeType?.let { it.toMediaTypeOrNull() }
    return file?.let { MultipartBody.Part.createFormData("file", it.name, it.asRequestBody(mediaType)) }!!
  }

  fun hasCameraPermission(context: Context): Boolean
  {
    val checkSelfPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
    return (checkSelfPermission == PackageManager.PERMISSION_GRANTED)
  }

  @JvmStatic
  fun hasStoragePermissions(context: Context): Boolean
  {
    val checkWritePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val checkReadPermission  = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    // True only when both read and write are granted; either one denied gives false.
    return !(checkWritePermission != PackageManager.PERMISSION_GRANTED || checkReadPermission != PackageManager.PERMISSION_GRANTED)
  }

  // Replaces whatever sits in container and runs synchronously, so the fragment is attached when
  // this returns; commitNow throws if called after the host has saved its state.
  @JvmStatic
  fun addFragmentToBackStack(fragment: Fragment, fragmentManager: FragmentManager, container: Int)
  {
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(container, fragment)
    // Commits right away; the transaction may not be put on the back stack.
    fragmentTransaction.commitNow()
  }

  // Same replace as above but committed asynchronously: the swap runs on a later main-thread pass,
  // so the fragment is not yet attached when this returns.
  @JvmStatic
  fun addFragment(fragment: Fragment, fragmentManager: FragmentManager, container: Int)
  {
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(container, fragment)
    fragmentTransaction.commit()
  }

  // Always applies CircleCropTransformation, unlike the loaders below, which take it as a
  // parameter.
  fun loadPlaceholderImage(iv: ImageView) {
    // A new ImageLoader is built on every call, so no loader is shared between requests.
    val imageLoader = ImageLoader.Builder(iv.context).build()
    val request = ImageRequest.Builder(iv.context)
    // Placeholder and error images, each as resource id with no drawable.
    request.placeholder(R.drawable.ic_placeholder_image)
    request.error(R.drawable.ic_image_oval_placeholder)
    request.target(iv)
    request.transformations(CircleCropTransformation())
    imageLoader.enqueue(request.build())
  }

  // Loads a drawable resource id into the view. transform picks the shape: 1 rounds all four
  // corners by 1f, 2 crops to a circle, and any other value leaves the image uncropped.
  @JvmStatic
  fun loadImageResource(imageView: ImageView, resource: Int?, transform: Int) {
    val imageLoader = ImageLoader.Builder(imageView.context).build()
    val request = ImageRequest.Builder(imageView.context)
    request.data(resource)
    request.placeholder(R.drawable.ic_placeholder_image)
    request.error(R.drawable.ic_image_oval_placeholder)
    request.target(imageView)

    when (transform) {
      1 -> {
        request.transformations(RoundedCornersTransformation(1f, 1f, 1f, 1f))
      }
      2 -> {
        request.transformations(CircleCropTransformation())
      }
    }

    imageLoader.enqueue(request.build())
  }

  // Same flow as loadImageResource, with a URL string as the request data; the transform codes
  // mean the same.
  @JvmStatic
  fun loadImageUrl(imageView: ImageView, urlImage: String?, transform: Int) {
    val imageLoader = ImageLoader.Builder(imageView.context).build()
    val request = ImageRequest.Builder(imageView.context)
    request.data(urlImage)
    request.placeholder(R.drawable.ic_placeholder_image)
    request.error(R.drawable.ic_image_oval_placeholder)
    request.target(imageView)
    when (transform) {
      1 -> {
        request.transformations(RoundedCornersTransformation(1f, 1f, 1f, 1f))
      }
      2 -> {
        request.transformations(CircleCropTransformation())
      }
    }

    imageLoader.enqueue(request.build())
  }

  fun applyAppTheme(activity: Activity)
  {
    // Only views inflated afterwards pick up the theme, so call this before setContentView.
    activity.setTheme(R.style.AppTheme_Altenex)
  }

  fun setWhiteBackground(viewGroup: ViewGroup)
  {
    // Loaded with a null theme and replaces any background the group already had.
    val vectorDrawableCompat = ResourcesCompat.getDrawable(viewGroup.resources, R.drawable.bg_white, null)
    viewGroup.background = vectorDrawableCompat
  }

  // On API 23 and up returns the activity's rationale flag for coarse location; below 23 returns
  // false. A null activity throws at the !! on either path.
  fun shouldShowLocationRationale(instance: FragmentActivity?): Boolean
  {
    val androidVersion = Build.VERSION.SDK_INT
    return if (androidVersion >= 23) instance?.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)!!
    else instance?.let { if (androidVersion >= 23) it.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION) else false }!!
  }

  // Short white-on-bg_error bar with centred text, raised above anchorView. Nothing is shown when
  // msg or the view is null, since every later step is a safe call on the null snackbar.
  @JvmStatic
  fun showErrorSnackbar(coordinatorLayout: View?, anchorView: View?, msg: String?)
  {
    val snackbar = msg?.let { coordinatorLayout?.let { Snackbar.make(it, msg, Snackbar.LENGTH_SHORT) } }
    snackbar?.setTextColor(Color.parseColor("#ffffff"))
    snackbar?.view?.background = coordinatorLayout?.resources?.let { ResourcesCompat.getDrawable(it, R.drawable.bg_error, null) }
    snackbar?.view?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar?.anchorView = anchorView
    snackbar?.show()
  }

  // Same styling as showErrorSnackbar, left at the default position with no anchor.
  @JvmStatic
  fun showErrorSnackbarNoAnchor(coordinatorLayout: View?, msg: String?)
  {
    val snackbar = msg?.let { coordinatorLayout?.let { Snackbar.make(it, msg, Snackbar.LENGTH_SHORT) } }
    snackbar?.setTextColor(Color.parseColor("#ffffff"))
    snackbar?.view?.background = coordinatorLayout?.resources?.let { ResourcesCompat.getDrawable(it, R.drawable.bg_error, null) }
    snackbar?.view?.textAlignment = View.TEXT_ALIGNMENT_CENTER

    snackbar?.show()
  }

  // Indefinite error bar that stays until dismissed or its white OK action is tapped, anchored to
  // layout itself. When message or layout is null the snackbar is null and the safe-call
  // assignments skip their right-hand sides, so nothing is shown.
  fun showErrorActionSnackbar(message: String?, layout: ViewGroup?, listener: View.OnClickListener?)
  {
    val snackbar = message?.let { layout?.let{ Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE) } }
    snackbar?.setTextColor(Color.parseColor("#ffffff"))
    snackbar?.setActionTextColor(Color.parseColor("#ffffff"))
    snackbar?.view?.background = ContextCompat.getDrawable(layout?.context!!, R.drawable.bg_error)
    snackbar?.view?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar?.setAction("OK", listener)
    snackbar?.anchorView = layout
    snackbar?.show()
  }

  // Unlike the error variants, a null msg still shows a bar with empty text; only a null layout
  // skips it. Styled with bg_success.
  @JvmStatic
  fun showSuccessSnackbar(coordinatorLayout: CoordinatorLayout?, msg: String?)
  {
    val snackbar = coordinatorLayout?.let { Snackbar.make(it, msg ?: "", Snackbar.LENGTH_SHORT) }
    snackbar?.setTextColor(Color.parseColor("#ffffff"))
    snackbar?.view?.background = coordinatorLayout?.resources?.let { ResourcesCompat.getDrawable(it, R.drawable.bg_success, null) }
    snackbar?.view?.textAlignment = View.TEXT_ALIGNMENT_CENTER

    snackbar?.show()
  }

  // Indefinite success bar with a white OK action running listener; not anchored, and skipped when
  // message or layout is null.
  fun showSuccessActionSnackbar(message: String?, layout: CoordinatorLayout?, listener: View.OnClickListener?)
  {
    val snackbar= message?.let { layout?.let{ Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE) } }
    snackbar?.setTextColor(Color.parseColor("#ffffff"))
    snackbar?.setActionTextColor(Color.parseColor("#ffffff"))
    snackbar?.view?.background = layout?.resources?.let { ResourcesCompat.getDrawable(it, R.drawable.bg_success, null) }
    snackbar?.view?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackbar?.setAction("OK", listener)
    snackbar?.show()
  }

  /** An indefinite bar in the default colours whose OK action runs [listener]. */
  @JvmStatic
  fun showInfoActionSnackbar(message: String?, layout: CoordinatorLayout?, listener: View.OnClickListener?)
  {
    val snackbar = message?.let { layout?.let { Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE) } }
    snackbar?.setAction("OK", listener)
    snackbar?.show()
  }

  // Checks the text against the input type values 16, 32, 128 and 192; for the text class only the variation bits count.
  @JvmStatic
  fun validateInput(editText: TextInputEditText, textInputLayout: TextInputLayout, error: String?): Boolean
  {
    // An empty field fails at once with the error shown, whatever the input type; a null Editable
    // throws at the !!.
    return if (editText.text?.isNotEmpty()!!) {
      // For the text class only the variation is matched; any other value with extra bits set
      // falls to else and passes unchecked.
      when (if ((editText.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) editText.inputType and InputType.TYPE_MASK_VARIATION else editText.inputType) {
        // Six or more characters pass: "abcdef" clears the error, "abcde" sets it. Example: a text
        // class input type with variation 16 masks to 16 and lands here.
        16 -> {
          if (editText.text!!.length > 5) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            true
          } else {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = error
            false
          }
        }
        // The whole text must match Patterns.EMAIL_ADDRESS; an address followed by a trailing
        // space fails, since matches() does not accept a partial match.
        32 -> {
          val stringValue = editText.text.toString()
          if (Patterns.EMAIL_ADDRESS.matcher(stringValue).matches()) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            true
          } else {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = error
            false
          }
        }
        // Same six-character minimum as the 16 branch.
        128 -> {
          if (editText.text!!.length > 5) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            true
          } else {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = error
            false
          }
        }
        192 -> {
          val stringValue = editText.text.toString()
          // Again the whole string must match, here against Patterns.PHONE.
          if (Patterns.PHONE.matcher(stringValue).matches()) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            true
          } else {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = error
            false
          }
        }
        else -> {
          // Clears any error left from an earlier check, then passes.
          textInputLayout.isErrorEnabled = false
          textInputLayout.error = null
          true
        }
      }
    } else {
      // Empty text: error shown and false returned.
      textInputLayout.isErrorEnabled = true
      textInputLayout.error = error
      false
    }
  }

  /**
   * Opens the publication's image in a viewer app.
   */
  fun openImage(activity: Activity, imageView: ImageView, data: ResponsePublication.DataItem) {
    // Hands the image string to Uri.parse and lets the system pick an app for ACTION_VIEW; if no
    // installed app handles it, startActivity throws ActivityNotFoundException.
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.image)))
  }
}
