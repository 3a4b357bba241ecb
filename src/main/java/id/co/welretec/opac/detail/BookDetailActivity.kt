/*
 * Shows one catalog entry taken from the intent: its title, subtitle, cover image, a line built
 * from writer, publisher, year and edition, and a list of its files. The entry's files go into the
 * view model's items LiveData. An observer on items then builds the file list. Each row gets a
 * DocumentClickListener, which opens a download screen for the clicked file's url.
 */
package id.co.welretec.opac.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseLocaleActivity
import payment.history.model.AppBarOffsetListener
import payment.history.model.CoverClickListener
import payment.history.model.PaymentHistoryViewModel
import app.detail.BookFileAdapter
import app.binding4.BookDetailBinding
import id.co.welretec.altenex.R
import app.library.CatalogResponse.CatalogData
import app.util.AppPreferences
import app.ui.util.AppUtils

class BookDetailActivity : BaseLocaleActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private var bookData: CatalogData? = null
    lateinit var binding: BookDetailBinding
    private lateinit var viewModel: PaymentHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.book_detail_activity)
        viewModel = PaymentHistoryViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This is null when there are no extras or no "key_data" entry. Every later read uses safe
        // calls, so the screen still opens with empty views.
        bookData = intent?.extras?.getParcelable("key_data")

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        val data = bookData
        binding.tvTitle.text = data?.title
        AppUtils.loadImageUrl(binding.imgBook, data?.detail?.urlCoverImage, 3)
        binding.imgBook.setOnClickListener(CoverClickListener())

        binding.tvDetail.text = data?.subtitle
        binding.tvAuthor.setTextColor(ContextCompat.getColor(this@BookDetailActivity, R.color.primaryAltenex))
        // A missing detail prints each part as the text "null", giving "null, null, null, null".
        binding.tvAuthor.text = "${data?.detail?.writer}, ${data?.detail?.publisher}, ${data?.detail?.publishedYear}, ${data?.detail?.edition}"

        // The value is set before observing. LiveData hands this current value to the observer
        // once the activity is started. Any later change to items replaces the animator, layout
        // manager and adapter.
        viewModel.items.value = data?.files
        viewModel.items.observe(this, Observer {
            with(binding.rcvBookFile) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@BookDetailActivity)
                adapter = BookFileAdapter(it, DocumentClickListener(this@BookDetailActivity))
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> Unit
        }
        // The home case still returns the superclass result after going back.
        return super.onOptionsItemSelected(item)
    }

}
