/*
 * Declares the recycler view, coordinator, toolbar and title, along with the counseling view
 * model, for the counseling screen binding. Subclasses implement the setter to register the model
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.counseling.CounselingViewModel;

public abstract class CounselingBaseBinding extends ViewDataBinding {

    public CounselingViewModel mCounseling;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView title;

    public CounselingBaseBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView title) {
        // Reserves three observed slots, 0 to 2, which CounselingBinding uses for isEmpty, the
        // model and isLoading.
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * CounselingBinding implements this by moving slot 1 onto the model and setting the model's
     * dirty bit.
     */
    public abstract void setCounseling(@Nullable CounselingViewModel counseling);
}
