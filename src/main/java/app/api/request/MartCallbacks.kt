package app.api.request

import app.mart.EmartCategories
import app.mart.EmartDetailData
import ii.f_2

object MartCallbacks {
    const val NONE = 0

    /**
     * Runs once, on the first use of MartCallbacks.
     */
    init {
        f_2.b()
    }

    interface CatalogCallback {
        /**
         * list is nullable, so implementations must accept null.
         */
        fun onSuccess(list: List<EmartDetailData.Item>?)
        fun onError(message: String?)
        fun onLoadingChanged(loading: Boolean)
    }

    interface CategoriesCallback {
        fun onSuccess(list: List<EmartCategories.Item>?)
        fun onError(message: String?)
        fun onLoadingChanged(loading: Boolean)
    }
}
