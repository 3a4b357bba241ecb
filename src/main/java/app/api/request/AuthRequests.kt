/*
 * Holds the callback contracts that auth requests report through, plus the fetchMe request.
 * fetchMe sets loading and launches a coroutine on a new scope that carries a local exception
 * handler. The response goes to the MeCallback as onSuccess or showError, followed by
 * setLoading(false). A thrown exception goes to the handler instead.
 */
package app.api.request

import api.response.CourseModel
import api.response.ResponseLoginGuest
import api.response.ResponseOtp
import app.response2.ResponseGlobal
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

object AuthRequests {
    const val NONE = 0

    /**
     * Every callback here has the same shape: setLoading brackets a request, showError takes a
     * message that may be null, and onSuccess takes the decoded payload; only the payload type
     * differs.
     */
    interface UserCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:CourseModel.BillingInvoice?)
    }

    interface MeCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:CourseModel.BillingInvoice?)
    }

    interface ProfileCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:CourseModel.BillingInvoice?)
    }

    interface SessionCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ResponseLoginGuest.DataGuest?)
    }

    interface PermissionCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ResponseGlobal?)
    }

    interface RoleCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ResponseGlobal)
    }

    interface MenuCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ResponseGlobal)
    }

    interface TokenCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ResponseOtp?)
    }

    /**
     * Returns as soon as the coroutine is launched, and the outcome arrives later through
     * callback. Loading is cleared either at the end of the coroutine or by the handler when
     * something throws.
     */
    fun fetchMe(token: String,callback: MeCallback){
        callback.setLoading(true)
        class ProfileErrorHandler(
            private val callback: MeCallback,
        ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                callback.setLoading(false)
                callback.showError(exception.message)
            }
        }
        val errorHandler = ProfileErrorHandler(callback)
        try {
            // No dispatcher is given, so the block runs on Dispatchers.Default and the callbacks
            // are invoked from that thread, not the caller's.
            CoroutineScope(errorHandler).launch {
                val api = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
                val request =
                    api.getUser(token)
                if (request.isSuccessful){
                    // A null body gives a null status, which is not 200, so it ends in showError
                    // with a null message.
                    if (request.body()?.status == 200) {
                        callback.onSuccess(request.body()?.data)
                    } else {
                        callback.showError(request.body()?.message)
                    }
                } else {
                    callback.showError(request.message())
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }
}
