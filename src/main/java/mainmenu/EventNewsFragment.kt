/*
 * Builds a bare RecyclerView in code, asks the publication request for the signed-in user's list
 * and fills the list with VacationAdapter cards when the answer arrives. The data argument picks
 * the publication type: "berita" sends 1 and any other value sends 2. The loading and error
 * callbacks do nothing, so a failed request leaves the list without an adapter and shows nothing.
 */
package mainmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.request.CommonRequest
import app.publication.ResponsePublication
import app.util.AppPreferences
import vacation.VacationAdapter
import id.co.welretec.ui.event.detail.DetailNewsEventActivity

/**
 * The parent home's full publication list in place of the dashboard: news for "berita"
 * (publication type 1), events otherwise (type 2). Plain-text items open their detail.
 */
class EventNewsFragment(val data: String = "") : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val pref = AppPreferences(requireContext())
        CommonRequest.publication(
            pref.getUsersId(),
            if (data == "berita") 1 else 2,
            pref.getLoginType(),
            pref.getStudentIdSelected(),
            null,
            object : CommonRequest.PublicationListCallback {
                override fun setLoading(enable: Boolean) {}
                override fun showError(message: String?) {}
                override fun onSuccess(dataListDetailMedia: List<ResponsePublication.DataItem>?) {
                    // Posting to the list sets the adapter on the list's UI thread, whatever
                    // thread the request answers on.
                    list.post {
                        // Only plain-text items react to a tap: they open DetailNewsEventActivity
                        // with the whole item under "key_data". Other items ignore taps.
                        list.adapter = VacationAdapter(dataListDetailMedia) { item ->
                            if (item.isPlainText()) {
                                startActivity(Intent(requireContext(), DetailNewsEventActivity::class.java).putExtra("key_data", item))
                            }
                        }
                    }
                }
            }
        )
        return list
    }
}
