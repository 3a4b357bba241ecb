/*
 * Shows one news or event item: title, image, HTML body in a WebView, publish date and attachment
 * links. The item arrives in one of two ways. A notification launch fetches it by id through
 * DetailCallback, and any other launch sets a Parcelable extra straight into viewModel.result.
 * Everything visible is drawn in a single observer on that result, so each new value rebuilds the
 * page, including a fresh attachment adapter.
 */
package id.co.welretec.ui.event.detail

import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.request.CommonRequest
import app.base2.BaseActivity
import app.databinding2.AbstractNewsDetailBinding
import app.publication.ResponsePublication
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils.formatDateTime
import detail.DetailCallback
import detail.DetailViewModel
import id.co.welretec.altenex.R
import tasks.AttachmentAdapter

/**
 * Display details of news or event
 */
class DetailNewsEventActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: AbstractNewsDetailBinding
    lateinit var viewModel: DetailViewModel
    lateinit var pref: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.detail_news_event_activity)
        pref = AppPreferences(this)
        viewModel = DetailViewModel(pref)

        binding.lifecycleOwner = this
        binding.newsModel = viewModel
        setSupportActionBar(binding.toolbar)
        // Both login types end with the collapsing title off, an empty action bar title and the
        // custom back icon calling onBackPressed.
        if (pref.getLoginType() == 1) {
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex))
            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            binding.collapsingToolbar.setTitleEnabled(false)
            supportActionBar?.setTitle("")
        } else {
            binding.collapsingToolbar.setTitleEnabled(false)
            supportActionBar?.setTitle("")
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex))
            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Notification launches carry only an id, which defaults to DEFAULT_TYPE (0) when
        // "notification_key_id" is absent, and the item is then loaded by request.
        if (intent.hasExtra("notification_key_source") ||
                intent.hasExtra("notification_key_source")) {
            val id = intent?.extras?.getInt("notification_key_id", DEFAULT_TYPE)
            CommonRequest.publicationDetail(
                    viewModel.repository?.getUsersId(),
                    id,
                    DetailCallback(viewModel))
        } else {
            // Otherwise the full item is read from "key_data", as EventNewsActivity sends it, and
            // is null if that extra is missing.
            val data = intent.extras?.getParcelable<ResponsePublication.DataItem>("key_data")
            viewModel.result.setValue(data)
        }


        // JavaScript is on for the body HTML, text defaults to UTF-8 and the view renders in a
        // software layer.
        binding.descWebView.settings.setJavaScriptEnabled(true);
        binding.descWebView.settings.setDefaultTextEncodingName("utf-8")
        binding.descWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Setting a WebViewClient, even one with no overrides, keeps link navigation inside this
        // WebView instead of handing it to another app.
        binding.descWebView.setWebChromeClient(ChromeClient());
        binding.descWebView.setWebViewClient(WebClient());

        // item can be null, so every use below is null-safe except the isPlainText check.
        viewModel.result.observe(this, Observer { item ->
            viewModel.title.set(item?.title)
            AppUtils.loadImageUrl(binding.imageNews, item?.image, 3)

            binding.imageNews.setOnClickListener {
                item?.let { data ->
                    AppUtils.openImage(this@DetailNewsEventActivity, binding.imageNews, data)
                }
            }

            // A null item makes item!! throw, and the catch then loads the exception message, if
            // there is one, as the page text. Plain-text items are loaded directly as UTF-8 HTML.
            // Other items have their content bytes Base64-encoded without padding and loaded with
            // base64 encoding.
            try {
                if (item!!.isPlainText()) {
                    item?.content?.also {
                        binding.descWebView.loadData(
                                it,
                                "text/html; charset=utf-8", "UTF-8")
                    }
                } else {
                    binding.descWebView.loadData(
                            Base64.encodeToString(item?.content?.toByteArray(), Base64.NO_PADDING),
                            "text/html;charset=base64", "base64")
                }
            } catch (error: Exception) {
                error?.message?.also {
                    binding.descWebView.loadData(
                            it, "text/html", "UTF-8")
                }
            }

            // With no item the text is set to null, which clears the date view.
            binding.dateText.text = item?.let {
                formatDateTime(item.startPublishDate)
            }

            // attachment urls; an item without attachments gives an empty list
            val docs = item?.let {
                // docs is null only for a null item, and files without a url are dropped: three
                // files, one with a null url, give two entries.
                it.attachFile?.let { files ->
                    files.mapNotNull { file -> file.url }
                } ?: emptyList()
            }

            // isEmpty is true both when there is no item and when the item has no usable urls.
            viewModel.isEmpty.set(docs == null || docs.isEmpty())
            // The list is reconfigured and given a new adapter on every result, replacing any
            // earlier one.
            binding.filesList.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@DetailNewsEventActivity, RecyclerView.VERTICAL, false)
                adapter = AttachmentAdapter(docs, AttachmentClickHandler(this@DetailNewsEventActivity))
            }
        })

    }

    /**
     * Neither client overrides anything, so both keep the platform defaults. As nested rather than
     * inner classes, they hold no reference to the activity.
     */
    class WebClient : WebViewClient() {


    }

    class ChromeClient : WebChromeClient() {

    }

    /**
     * Home runs onBackPressed, then the call still falls through to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


}
