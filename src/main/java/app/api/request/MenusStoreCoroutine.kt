package app.api.request

import app.menu.SubmitRequest

suspend fun menusStore(
    payload: SubmitRequest,
    callback: ApiCommonRequest.MenuItemCallback
) {
    val api = ApiCore.getRetrofitConfig(
    ).create(ApiCommon::class.java)
    val call = api.createConfigMenu("YOUR_API_KEY",payload)
    // Only a successful response reaches onSuccess. Loading is cleared either way.
    if (call.isSuccessful){
        val response = call.body()
        callback.onSuccess(response?.data)
    }

    callback.setLoading(false)
}
