/*
 * Holds the recycler view and the assessment view model used by the assessment list binding.
 * Subclasses supply the setter and the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import assessment.AssessmentViewModel;

public abstract class AssessmentListBaseBinding extends ViewDataBinding {

    public AssessmentViewModel mAssessment;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AssessmentListBaseBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The 2 reserves observed slots 0 and 1, which AssessmentListBinding uses for the model
        // and its isLoading field.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setAssessment(@Nullable AssessmentViewModel assessment);
}
