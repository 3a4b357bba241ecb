/*
 * Abstract holder for a RelativeLayout container with a RecyclerView; it declares setViewModel for
 * a ScoreViewModel and keeps that model in mViewModel. The slot count of 3 matches the three
 * observable slots RecyclerImageBinding registers: the model and two of its fields.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

public abstract class RecyclerLayoutBaseBinding extends ViewDataBinding {
    public RecyclerLayoutBaseBinding(
            Object object,
            View root,
            RecyclerView rcv,
            RelativeLayout container
    ) {
        super(object, root, 3);
        this.recyclerView = rcv;
        this.container = container;

    }

    public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

    public final RecyclerView recyclerView;

    public final RelativeLayout container;

    @Nullable
    public ScoreViewModel mViewModel;
}
