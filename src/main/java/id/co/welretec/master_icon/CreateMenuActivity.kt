/*
 * Builds a menu entry from picks made on one screen. The grid lists the chosen client's menus of
 * the requested type. onActivityResult takes the icon (request 1) and the client (request 11), and
 * CreateMenuClickListener handles the icon and save buttons. The picks are held partly in this
 * activity (selectedMenu, clientId) and partly in MenuViewModel (selectedItem). When the view
 * model's selectedMenu turns non-null, the screen closes with RESULT_OK.
 */
package id.co.welretec.master_icon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.CommonRequest
import app.base2.BaseActivity
import app.databinding2.IconEditBinding
import app.home.CreateMenuClickListener
import app.home.FilteredListCallback
import app.home.MenuViewModel
import app.menu.ResponseIcons
import app.menu.ResponseMasterMenus
import app.menu.SecondaryHolder
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import master.MasterMenuAdapter

/**
 * Adds a menu entry to a client's home (POST v4/config/menu_store): a menu of the given menu type
 * picked from the client's list, an icon from MasterIconsActivity, the client from
 * MasterConfigActivity, a name and an order. A stored entry closes the screen with RESULT_OK.
 */
class CreateMenuActivity : BaseActivity() {

    object IntentFactory {
        @JvmStatic
        fun createIntent(type: Int, context: Context, clientId: Int?): Intent =
            Intent(context, CreateMenuActivity::class.java)
                .putExtra("key_type", type)
                .putExtra("key_client_id", clientId)
    }

    lateinit var binding: IconEditBinding
    lateinit var vm: MenuViewModel
    @JvmField var selectedMenu: ResponseMasterMenus.DataMasterMenu? = null
    @JvmField var clientId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.create_menu_activity)
        vm = MenuViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setMenu(vm)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the extra the type is 10, and it is used only to filter the menu list.
        val type = intent.getIntExtra("key_type", 10)
        clientId = intent.extras?.get("key_client_id") as Int?
        binding.tvTitleToolbar.text = "Create Menu"

        // The client's menus of this type; a tap picks the menu the entry points at.
        CommonRequest.menus(clientId, FilteredListCallback(vm, clientId))
        // Each new list replaces the layout manager and the adapter with a four-column grid of
        // just the menus whose menuType equals the requested type.
        vm.menuItems.observe(this, Observer { list ->
            binding.rcvMenu.layoutManager = GridLayoutManager(this, 4)
            binding.rcvMenu.adapter = MasterMenuAdapter(list?.filter { it.menuType == type }, false, object : MasterMenuAdapter.MenuListener {
                override fun onRefresh() {}

                override fun onMenuClick(menu: ResponseMasterMenus.DataMasterMenu?) {
                    selectedMenu = menu
                    binding.etColor.setText(menu?.name)
                }
            })
        })

        binding.btnSelectIcon.setOnClickListener(CreateMenuClickListener(this, 0))
        binding.btnSave.setOnClickListener(CreateMenuClickListener(this, 1))
        binding.tvSelectConfig.setOnClickListener {
            startActivityForResult(Intent(this, MasterConfigActivity::class.java), 11)
        }
        // The store request answers with the stored entry.
        vm.selectedMenu.observe(this, Observer {
            // A null value leaves the screen open, and only a stored entry closes it.
            if (it != null) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        vm.title.observe(this, Observer { AppUtils.showErrorSnackbarNoAnchor(binding.root, it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, keeping the earlier icon or client.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                val icon = data?.getParcelableExtra<ResponseIcons.DataIcon>("data")
                vm.selectedItem.value = icon
                binding.tvNameIcon.text = icon?.name
                AppUtils.loadImageUrl(binding.imgIcon, icon?.icon, 3)
            }
            11 -> {
                val config = data?.getParcelableExtra<SecondaryHolder.BillStatus>("data")
                clientId = config?.clientId
                binding.tvConfigName.text = config?.title
                // Menus belong to a client, so the old pick is dropped and the grid is fetched
                // again for the new clientId.
                selectedMenu = null
                CommonRequest.menus(clientId, FilteredListCallback(vm, clientId))
            }
        }
    }
}
