package app.api.request

import absence2.EmployeeAbsenceResponse
import android.os.Build
import okhttp3.MultipartBody

suspend fun uploadPhotoAbsence(
    callback: ApiEmployeeRequest.CourseCallback,
    ipAddress: String,
    employeeNumber: String,
    idNumber: EmployeeAbsenceResponse?,
    levelId: Int?,
    filePart: MultipartBody.Part
) {
    // Sets loading itself, and clears it after either outcome.
    callback.setLoading(true)
    // device model and maker, followed by the given suffix
    val description = "${Build.MODEL} ${Build.MANUFACTURER}  | $ipAddress"

    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    // A null absence response or null data sends a null id.
    val call = api.uploadPhotoAbsence(employeeNumber, idNumber?.data?.id, levelId, description, filePart)

    // The unbraced else below pairs with this outer if, so it handles HTTP failure.
    if (call.isSuccessful)
        if (call.body()?.status == 200) {
            callback.onSuccess(call.body())
        } else
            callback.showError(call.body()?.message)
    else
        callback.showError(call.body()?.message)


    callback.setLoading(false)


}
