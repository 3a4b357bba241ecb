package id.co.welretec.ui.event

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.api.request.CommonRequest
import app.base2.BaseActivity
import app.databinding2.AppBarBaseBinding
import app.publication.ResponsePublication
import app.util.AppPreferences
import id.co.welretec.altenex.R
import news.event.EventNewsViewModel
import news.event.NewsListObserver
import news.event.NewsListUpdater
import news.event.NewsViewModelCallback
import picker.ItemPicker

class EventNewsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: AppBarBaseBinding
    lateinit var viewModel: EventNewsViewModel
    lateinit var pref: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.event_new_activity)
        pref = AppPreferences(this)
        viewModel = EventNewsViewModel(pref)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)


        // Login type 1 gets a transparent app bar, a tinted title and its own back icon that calls
        // onBackPressed; other login types rely on the action bar's home button, handled in
        // onOptionsItemSelected.
        if (pref.getLoginType() == 1) {
            binding.appBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex))
            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Only non-null items for which isPlainText() is true open the detail screen. The item is
        // passed under "key_data", where DetailNewsEventActivity reads it back as a Parcelable.
        ItemPicker(object : ItemPicker.Listener {
            override fun onItemClick(item: ResponsePublication.DataItem?) {
                item?.let {
                    if (item.isPlainText()) {
                        val intent = Intent().setClassName(this@EventNewsActivity, "id.co.welretec.ui.event.detail.DetailNewsEventActivity")
                        intent.putExtra("key_data", item)
                        startActivity(intent)
                    }
                }
            }
        })

        // When there are no extras this is null. Any value other than 1 or 2 matches no branch, so
        // no request is sent and no observer is attached.
        val type = intent?.extras?.getInt("key_data")
        when (type) {
            // Events use NewsListObserver and news uses NewsListUpdater. Both post their result
            // through NewsViewModelCallback into the same viewModel.
            2 -> {
                viewModel.empty.set(resources.getString(R.string.event))
                CommonRequest.publication(viewModel.repository.getUsersId(), 2, // 1 for news 2 for event
                        pref.getLoginType(),
                        pref.getToken(),
                        pref.getToken(),
                        NewsViewModelCallback(viewModel))

                viewModel.newsItems.observe(this, Observer(NewsListObserver(this)))
            }
            1 -> {
                viewModel.empty.set(resources.getString(R.string.news))
                CommonRequest.publication(viewModel.repository.getUsersId(), 1, // 1 for news 2 for event
                        pref.getLoginType(),
                        pref.getToken(),
                        pref.getToken(),
                        NewsViewModelCallback(viewModel))

                viewModel.newsItems.observe(this, Observer(NewsListUpdater(this)))
            }
        }

    }

    /**
     * The home button goes back, but the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


}
