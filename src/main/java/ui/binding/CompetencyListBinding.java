/*
 * Base type for a competency list layout binding. It holds the RecyclerView and RelativeLayout
 * container found in the layout, plus the ScoreViewModel bound to them, and leaves the binding
 * logic to a subclass that implements setCompetencyData.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

public abstract class CompetencyListBinding extends ViewDataBinding {
    public final RecyclerView competencyRecycler;
    public final RelativeLayout competencyContainer;
    /**
     * Written by the subclass setter and read at the start of each bind pass.
     */
    public ScoreViewModel mCompetencyData;

    public CompetencyListBinding(
            final Object _bindingComponent,
            final View _root,
            final RecyclerView competencyRecycler,
            final RelativeLayout competencyContainer) {
        // The 3 equals localFieldIds 0 to 2 handled by CompetencyListBindingImpl.onFieldChange(); change them
        // together.
        super(_bindingComponent, _root, 3);
        this.competencyRecycler = competencyRecycler;
        this.competencyContainer = competencyContainer;
    }

    public abstract void setCompetencyData(ScoreViewModel competencyData);

}
