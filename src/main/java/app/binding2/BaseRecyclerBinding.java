/*
 * Abstract data binding pairing a title TextView and an indicator RecyclerView with a
 * FullNameViewModel; bind maps an inflated root to its binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.FullNameViewModel;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public static final int SENTINEL = 0;

    public final TextView tvTitle;
    public final RecyclerView rcvIndicator;
    public FullNameViewModel viewModel;

    public BaseRecyclerBinding(Object obj, View view, RecyclerView recyclerview, TextView textview) {

        super(obj, view, 2);

        rcvIndicator = recyclerview;
        tvTitle = textview;
    }

    public abstract void setViewModel(FullNameViewModel fullnameviewmodel);

    /**
     * Fails with ClassCastException when the root's layout is bound by some other binding class.
     */
    public static BaseRecyclerBinding bind(View view) {
        return (BaseRecyclerBinding) DataBindingUtil.bind(view);
    }
}
