/*
 * Sends requests to the common API and reports each result through one of the callback interfaces
 * nested here. Each request method first raises its loading signal. It then launches a coroutine
 * in a fresh scope, builds the service from ApiCore's Retrofit config, and passes the body's data
 * to onSuccess. The exception handler logs the throwable, shows its message and lowers loading.
 * The launched job is not returned, so callers can neither cancel nor await it. The term request
 * uses onStart and onFinish in place of setLoading.
 */
package app.api.request

import app.menu.ResponseClients
import app.menu.ResponseIcons
import app.menu.ResponseMasterMenus
import app.menu.SecondaryHolder
import app.publication.ResponsePublication
import app.publication.ResponsePopup
import app.support.ResponseTermPrivacy
import app.beams.InboxResponse
import app.beams.ResponseBeams
import app.support.ResponseContactUs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

object CommonRequest {
    const val initialValue = 0

    fun config(integer: Int?, callback: ConfigItemCallback) {
        // This runs on the caller's thread before launch returns. The matching setLoading(false)
        // comes later, from the coroutine or from its handler.
        callback.setLoading(true)
        try {
            // This catches anything thrown inside the coroutine, such as a network failure during
            // the request. It ends loading there because the setLoading(false) at the end of the
            // block is then never reached.
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                callback.showError(throwable.message)
                callback.setLoading(false)
            }
            // The context has no dispatcher, so launch runs on Dispatchers.Default and every
            // callback below is invoked off the main thread.
            CoroutineScope(handler).launch {
                val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
                val request = api.getConfigDetail("YOUR_API_KEY", integer)
                // A non-success response shows no error here. The callback only sees loading end.
                if (request.isSuccessful) {
                    val response = request.body()
                    // A null body passes null data to onSuccess.
                    callback.onSuccess(response?.data)
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }

    fun menus(integer: Int?, callback: MenuItemListCallback) {
        callback.setLoading(true)
        try {
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                callback.showError(throwable.message)
                callback.setLoading(false)
            }
            // This follows the same flow as config: on an HTTP failure, only loading is cleared.
            CoroutineScope(handler).launch {
                val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
                val request = api.getConfigMenus("YOUR_API_KEY", integer)
                if (request.isSuccessful) {
                    val response = request.body()
                    callback.onSuccess(response?.data)
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }

    fun publication(
        orgCode: String?,
        limit: Int,
        packageId: Int?,
        skinId: Int?,
        orientationId: Int?,
        callback: PublicationListCallback
    ) {
        callback.setLoading(true)
        try {
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                callback.showError(throwable.message)
                callback.setLoading(false)
            }
            CoroutineScope(handler).launch {
                val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
                // The guest listing is used only without an organisation code and without skin or orientation filters
                val request = if (!orgCode.isNullOrEmpty() || (orientationId != null && orientationId != 0) || (skinId != null && skinId != 0)) {
                    api.getPublications(orgCode, 416, limit, packageId, skinId, orientationId)
                } else {
                    // The guest call does not send orgCode, skinId or orientationId. The fixed 416
                    // and the limit are passed to both calls.
                    api.getGuestPublications(416, limit, packageId)
                }
                if (request.isSuccessful) {
                    val response = request.body()
                    callback.onSuccess(response?.data)
                } else {
                    // Unlike config and menus, an HTTP failure here reaches showError with its
                    // reason phrase.
                    callback.showError(request.message())
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }

    fun publicationDetail(orgCode: String?, pubId: Int?, callback: PublicationDetailCallback) {
        callback.setLoading(true)
        try {
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                callback.showError(throwable.message)
                callback.setLoading(false)
            }
            CoroutineScope(handler).launch {
                val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
                // Neither argument is checked before the call, so nulls go straight into the
                // request.
                val request = api.getPublicationDetail(orgCode, pubId)
                if (request.isSuccessful) {
                    val response = request.body()
                    callback.onSuccess(response?.data)
                } else {
                    callback.showError(request.message())
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }

    fun term(orgCode: String?, callback: TermCallback) {
        // Errors never reach this callback. Both the handler and the catch only call onFinish.
        callback.onStart()
        try {
            val handler = CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                callback.onFinish()
            }
            CoroutineScope(handler).launch {
                val api = ApiCore.getRetrofitConfig()
                    .create(ApiCommon::class.java)
                val request = api.getPrivacyPolicyApps(
                    "YOUR_API_KEY",
                    orgCode,
                    "android"
                )
                if (request.isSuccessful) {
                    val response = request.body()
                    callback.onSuccess(response?.data)
                }
                // This is reached after a success and after an HTTP failure alike, so onFinish
                // fires once on either path.
                callback.onFinish()
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onFinish()
        }
    }

    /**
     * It takes a list of BillStatus, whereas ConfigItemCallback takes a single one.
     */
    interface ConfigCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(billStatus: List<SecondaryHolder.BillStatus>?)
    }

    interface ConfigItemCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(billStatus: SecondaryHolder.BillStatus?)
    }

    interface MenuListCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(dataClients: List<ResponseClients.DataClient>?)
    }

    interface MenuItemListCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(dataListMasterMenuList: List<ResponseMasterMenus.DataMasterMenu>?)
    }

    interface MenuItemCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(dataListMasterMenuList: ResponseMasterMenus.DataMasterMenu?)
    }

    interface PublicationListCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(dataListDetailMedia: List<ResponsePublication.DataItem>?)
    }

    interface PublicationItemCallback {
        fun setLoading(enable: Boolean)
        fun showError(message: String?)
        fun onSuccess(dataListDetailMedia: ResponsePopup.DataPopup?)
    }

    interface PublicationDetailCallback {
        fun setLoading(isLoading: Boolean)
        fun showError(message: String?)
        fun onSuccess(items: ResponsePublication.DataItem?)
    }

    /**
     * Its success payload is a list of ResponseContactUs.ContactUs.
     */
    interface PublicationDetailListCallback {
        fun setLoading(isLoading: Boolean)
        fun showError(message: String?)
        fun onSuccess(contactUs: List<ResponseContactUs.ContactUs>?)
    }

    /**
     * Its success payload is a list of ResponseIcons.DataIcon.
     */
    interface CatalogListCallback {
        fun setLoading(isLoading: Boolean)
        fun showError(message: String?)
        fun onSuccess(inbox: List<ResponseIcons.DataIcon>?)
    }

    /**
     * The payload is a single InboxResponse.Inbox, while TermListCallback below takes a list.
     */
    interface TermItemCallback {
        fun setLoading(isLoading: Boolean)
        fun showError(message: String?)
        fun onSuccess(inbox: InboxResponse.Inbox?)
    }

    interface TermListCallback {
        fun setLoading(isLoading: Boolean)
        fun showError(message: String?)
        fun onSuccess(inbox: List<InboxResponse.Inbox>?)
    }

    interface TermCallback {
        fun onStart()
        fun onFinish()
        fun onSuccess(privacyPolicy: ResponseTermPrivacy.TermPrivacy?)
    }

    /**
     * It has the same shape as TermCallback, but its payload is ResponseBeams.DataBeam.
     */
    interface TermListener {
        fun onStart()
        fun onFinish()
        fun onSuccess(privacyPolicy: ResponseBeams.DataBeam?)
    }
}
