package news.event

import app.api.request.CommonRequest.PublicationListCallback
import app.publication.ResponsePublication.DataItem

class NewsViewModelCallback(private val viewModel: EventNewsViewModel) : PublicationListCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(e: String?) {
        viewModel.errorMessage.postValue(e)
    }

    override fun onSuccess(publications: List<DataItem>?) {
        // Null and empty both publish an empty list, so a successful load never emits null.
        if (publications == null || publications.isEmpty()) {
            viewModel.newsItems.postValue(emptyList())
        } else {
            viewModel.newsItems.postValue(publications)
        }
    }
}
