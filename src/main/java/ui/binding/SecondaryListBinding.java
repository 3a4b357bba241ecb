/*
 * Base binding for a secondary competency list layout, holding its RecyclerView, its
 * RelativeLayout container and the ScoreViewModel bound to it. A subclass implements
 * setCompetencyData and the change tracking.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

public abstract class SecondaryListBinding extends ViewDataBinding {
    public final RecyclerView competencyRecycler;
    public final RelativeLayout competencyContainer;
    /**
     * Set by the subclass setter and read at the start of each bind pass.
     */
    public ScoreViewModel mCompetencyData;
    public SecondaryListBinding(
            final Object _bindingComponent,
            final View _root,
            final RecyclerView competencyRecycler,
            final RelativeLayout competencyContainer) {
        // The 2 equals localFieldIds 0 and 1 handled by SecondaryListBindingImpl.onFieldChange().
        super(_bindingComponent, _root, 2);
        this.competencyRecycler = competencyRecycler;
        this.competencyContainer = competencyContainer;
    }

    public abstract void setCompetencyData(ScoreViewModel competencyData);

}
