/*
 * Holds the counseling screens' observable state and starts the request that loads counseling
 * classes for the signed-in user. Data-binding fields carry the loading, saving and empty flags,
 * while LiveData carries lists, errors and the submit outcome. Callback classes in this package
 * write into these same fields. loadStatuses raises the loading flag first, then launches the
 * request in a new scope whose error handler receives the same callback, so results, errors and
 * the finished flag all land here.
 */
package app.counseling

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.ApiCallbacks
import app.api.request.CounselingClassCoroutine
import app.api.request.DatabaseErrorHandler
import app.util.AppPreferences
import counseling.CounselingClassResponse.CounselingClassData
import counseling.CounselingStatusResponse.CounselingStatusData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CounselingViewModel(val repository: AppPreferences) : BaseObservable(){
	@JvmField val isLoading = ObservableField<Boolean>()
	@JvmField val isSaving = ObservableField<Boolean>()
	@JvmField val isEmpty = ObservableField<Boolean>()
	val errorMessage = MutableLiveData<String>()
	val statusList = MutableLiveData<List<CounselingClassData>?>()
	val selectedStatus = MutableLiveData<CounselingClassData?>()
	val primaryStatusList = MutableLiveData<List<CounselingStatusData>?>()
	val secondaryStatusList = MutableLiveData<List<CounselingStatusData>?>()
	val submitSuccess = MutableLiveData<Boolean?>()
	/** The signed-in child's counseling records (CounselingActivity). */
	val counselingModel = MutableLiveData<List<app.model3.ResponseCounseling.DataCounseling>>()

	/**
	 * isActive is passed to the request unchanged; the user id is read from the preferences
	 * repository on each call.
	 */
	fun loadStatuses(isActive: Int?) {
		val usersId = repository.getUsersId()
		val callback = object : ApiCallbacks.EcaListCallback {
			override fun onFinished(isFinished: Boolean) {
				// The flag is copied straight into isLoading, so onFinished(true) means loading is
				// in progress.
				isLoading.set(isFinished)
			}

			override fun onError(message: String?) {
				errorMessage.postValue(message)
			}

			override fun onSuccess(list: List<CounselingClassData>?) {
				// A null list counts as empty, the same as a list with no items.
				isEmpty.set(list == null || list.isEmpty())
				statusList.postValue(list)
			}
		}

		callback.onFinished(true)

		try {
			CoroutineScope(DatabaseErrorHandler(callback)).launch(block = CounselingClassCoroutine(usersId, isActive, callback))
		} catch (e: HttpException) {
			e.printStackTrace()
			// If launching throws an HttpException, its message is posted and onFinished(false)
			// clears isLoading.
			callback.onError(e.message())
			callback.onFinished(false)
		}
	}
}
