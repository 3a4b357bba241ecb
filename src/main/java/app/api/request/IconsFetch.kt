/*
 * Loads the icon configuration by a fixed key and passes its data to the catalog callback only on
 * HTTP success. A failed call reports nothing but still stops loading.
 */
package app.api.request

/**
 * Fetches the icon configuration (used by [CommonRequest.icons]).
 */
class IconsFetch(private val callback: CommonRequest.CatalogListCallback) {
    suspend fun fetch() {
        val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = api.getConfigIcons("YOUR_ICONS_CONFIG_KEY")
        if (response.isSuccessful) {
            callback.onSuccess(response.body()?.data)
        }
        callback.setLoading(false)
    }
}
