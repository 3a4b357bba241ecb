/*
 * Holds two callback contracts, one for catalog items and one for categories. Each reports a
 * nullable list on success, a nullable error message, and changes in loading.
 */
package app.api.request

import app.emart.model.EmartCategory
import app.emart.model.EmartDetailData

object MartCallbacks {
    const val NONE = 0

    init {
    }

    interface CatalogCallback {
        fun onSuccess(list: List<EmartDetailData.Item>?)
        fun onError(message: String?)
        fun onLoadingChanged(loading: Boolean)
    }

    interface CategoriesCallback {
        fun onSuccess(list: List<EmartCategory.EmartCategoryItem>?)
        fun onError(message: String?)
        fun onLoadingChanged(loading: Boolean)
    }
}
