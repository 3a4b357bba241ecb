/*
 * Draws the footer row under a paged list from the load state it is given. Rows are inflated from
 * item_load_state, the retry button calls the retry function passed to the constructor, and each
 * bind shows the spinner or the button for the state passed in.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R

/**
 * The footer of a paged list: a spinner while the next page loads, a retry button when it failed.
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Loading shows only the spinner, Error shows only the button, and NotLoading hides both.
        holder.itemView.findViewById<ProgressBar>(R.id.progress_load_state).visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.itemView.findViewById<Button>(R.id.btn_retry).visibility =
            if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false)
        // Set once per holder, because retry takes no state and holders are reused for later
        // binds.
        view.findViewById<Button>(R.id.btn_retry).setOnClickListener { retry() }
        return LoadStateViewHolder(view)
    }

    class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
