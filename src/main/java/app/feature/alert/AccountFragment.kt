/*
 * Shows the account screen: it builds a BillingViewModel from AppPreferences, binds it to the
 * layout and wires each label and button to an action listener. Requests started by those
 * listeners post into the viewModel's LiveData fields. The observers set up here react by filling
 * the profile card, opening help or profile list dialogs, or showing info dialogs. Clicks must
 * come after onCreateView, since the listeners read the lateinit binding, prefs and viewModel
 * fields it sets.
 */
package app.feature.alert

import app.click.ClickHandler
import app.click.ClickDispatcher
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.HelpListAdapter
import adapter.ProfileListAdapter
import api.response.CourseModel
import app.databinding2.AssessmentBinding
import app.home.FunctionObserver
import app.home.NavigationObserver
import app.base2.InfoDialog
import app.support.ResponseContactUs
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.ui.account.edit.EditAccountActivity
import ui.dispatch.ActionClickListener

class AccountFragment : Fragment() {
    /**
     * binding, viewModel and prefs are assigned in onCreateView and are read by the listener
     * classes, so touching them before that throws.
     */
    lateinit var binding: AssessmentBinding
    lateinit var viewModel: BillingViewModel
    lateinit var prefs:AppPreferences
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 41 is the request code used when the account card opens EditAccountActivity, and a
        // successful edit reloads the data so the card can show the new values.
        if(requestCode==41&&resultCode==Activity.RESULT_OK){
            viewModel.loadInvoices()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false)
        prefs = AppPreferences(requireContext())
        // A new BillingViewModel is built each time the view is created rather than taken from a
        // provider, so its state starts fresh with every view.
        viewModel = BillingViewModel(prefs)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.assessment = viewModel

        // signed in, or a guest name or e-mail is stored
        viewModel.hasInvoices.set((prefs.getUsersId().isNotEmpty()||prefs.preferences.getString(prefs.guestNameKey, "")!!.isNotEmpty()||prefs.preferences.getString(prefs.guestEmailKey, "")!!.isNotEmpty()))

        // The first load runs in the fragment's lifecycle scope once the fragment is at least
        // created.
        lifecycleScope.launchWhenCreated {
            viewModel.loadInvoices()
        }

        return binding.root
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 105 is the code ContactActionHandler.onCall uses when CALL_PHONE was not yet granted; on
        // a grant, a call is started to the number written in this method.
        if (requestCode == 105) {
            var cond = false
            for (x in permissions.indices) {
                cond = grantResults[x] == PackageManager.PERMISSION_GRANTED
            }
            if (cond) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:+620000000000")
                startActivity(intent)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.customerName.set("Powered by Acme \n3.2.93")
        binding.footerText.setTextColor(getColor(requireContext(), R.color.primaryAltenex))
        binding.footerText.setOnLongClickListener(MasterMenuLongClickListener(this))

        // Each record that is emitted refreshes the profile card, and a null record leaves the
        // card as it was.
        viewModel.invoiceDetail.observe(viewLifecycleOwner, NavigationObserver(10){res->
            res as CourseModel.BillingInvoice?
            if (res != null) {
                // A record without an image URL falls back to the bundled oval placeholder.
                if (!res.imageUrl.isNullOrEmpty()) {
                    AppUtils.loadImageUrl(binding.iconImage, res.imageUrl!!, 2)
                } else {
                    AppUtils.loadImageResource(
                        binding.iconImage,
                        R.drawable.ic_image_oval_placeholder,
                        3
                    )
                }
                binding.colorLabel.setOnClickListener(ActionClickListener(7, this, res))
                // The account card opens the account editor as the edit label does.
                binding.cardCreateMenu.setOnClickListener {
                    val intent = Intent(requireContext(), EditAccountActivity::class.java)
                    intent.putExtra("key_data", res)
                    // Request code 41 ties this launch to the reload in onActivityResult.
                    startActivityForResult(intent, 41)
                }
                binding.colorLabel.setTextColor(getColor(requireContext(), R.color.primaryAltenex))
                // A missing name, e-mail or phone is shown as "NA".
                binding.selectConfigLabel.text = res.name ?: "NA"
                binding.orderLabel.text = res.email ?: "NA"
                binding.headerText.text = res.phone ?: "NA"
            }
        })
        // Code 1 fetches the help contacts, and their list comes back through the unpaidInvoices
        // observer below.
        binding.configLabel.setOnClickListener(AccountActionListener(this, 1))
        binding.iconLabel.setOnClickListener(MasterMenuClickListener(this, 0))
        binding.titleText.setOnClickListener(AccountActionListener(this, 2))
        binding.subtitleText.setOnClickListener(MasterMenuClickListener(this, 1))
        // Code 3 has no branch of its own in AccountActionListener, so this button logs the user
        // out.
        binding.selectIconButton.setOnClickListener(AccountActionListener(this, 3))
        viewModel.unpaidInvoices.observe(viewLifecycleOwner, NavigationObserver(11){res->
            res as List<ResponseContactUs.ContactUs>
            // A new dialog is built for each contact list that is emitted, and each row's call,
            // e-mail and chat actions go to ContactActionHandler.
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_account_help)
            dialog.findViewById<RelativeLayout>(R.id.lyt_header)?.setBackgroundColor(
                getColor(dialog.context, R.color.primaryAltenex)
            )
            val rcv = dialog.findViewById<RecyclerView>(R.id.rcv_help)
            rcv?.setItemAnimator(DefaultItemAnimator())
            rcv?.setLayoutManager(LinearLayoutManager(requireContext()))
            rcv?.adapter = HelpListAdapter(res,ContactActionHandler(this))
            // The !! requires the dialog layout to contain img_close; if that view is missing,
            // this line throws.
            dialog.findViewById<ImageView>(R.id.img_close)!!.setOnClickListener(ClickDispatcher(dialog, 19))
            dialog.show()
        })

        viewModel.unpaidSummary.observe(viewLifecycleOwner, FunctionObserver(17){res->
            InfoDialog.showInfo(2, childFragmentManager, res as String?)
        })
        viewModel.paidSummary.observe(viewLifecycleOwner, NavigationObserver(12) { res->
            InfoDialog.showInfo(3, childFragmentManager, res as String?)
        })
        // This follows the same dialog pattern as the help list but is fed by ProfileListCallback,
        // and tapping a row shows that item's profile text through ProfileItemHandler.
        viewModel.paidInvoices.observe(viewLifecycleOwner, NavigationObserver(9){res->
            res as List<ResponseContactUs.ContactUs>
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_account_profile)
            dialog.findViewById<RelativeLayout>(R.id.lyt_header)?.setBackgroundColor(
                getColor(dialog.context, R.color.primaryAltenex)
            )
            val rcv = dialog.findViewById<RecyclerView>(R.id.rcv_profile)
            rcv?.setItemAnimator(DefaultItemAnimator())
            rcv?.setLayoutManager(LinearLayoutManager(requireContext()))
            rcv?.adapter = ProfileListAdapter(res,ProfileItemHandler(this))
            dialog.findViewById<ImageView>(R.id.img_close)!!.setOnClickListener(ClickHandler(dialog, 24))
            dialog.show()
        })
        // DEFAULT_INDEX is 0, which AccountActionListener treats as the login action.
        binding.saveButton.setOnClickListener(AccountActionListener(this, DEFAULT_INDEX))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
