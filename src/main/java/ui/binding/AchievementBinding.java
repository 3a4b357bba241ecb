/*
 * Binds a list-item layout to a ScoreViewModel; the layout holds a RelativeLayout root, an
 * ImageView and a RecyclerView. The image shows only while the model's visibleScore field holds
 * true. setItemModel or setVariable stores the model and marks it dirty, and onFieldChange marks
 * bits when the model or its visibleScore field notifies. executeBindings later consumes those
 * bits and applies the image and its visibility. All methods share one long of dirty bits, guarded
 * by the binding's own lock: bit 1 is the model, bit 2 is visibleScore and bit 4 is a full
 * refresh.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class AchievementBinding extends RecyclerBinding {
    public AchievementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: slot 0 is the root, slot 2 is found through sViewsWithIds
        // by R.id.rcv_achievement, and slot 1 is the tagged image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                sViewsWithIds
        ));
    }

    private AchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags of the bound views after lookup leaves their tag slots free for other
        // use.
        mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first rebind fills the views even before a model is set.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; reading under the lock matches the writers.
        synchronized (AchievementBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (AchievementBinding.this) {
            // Bit 4 alone is enough, because every bind step tests mask 7, which includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int property) {
        switch (index) {
            case 0 :
                // Index 0 is the slot registered for the model in setItemModel, and index 1 is the
                // slot for its visibleScore field in executeBindings.
                return onFieldChangeItemModel((ScoreViewModel) object, property);
            case 1 :
                return onFieldChangeItemModelVisibleScore((ObservableField<Boolean>) object, property);
        }
        return false;
    }

    @Override
    public final void setItemModel(@Nullable ScoreViewModel itemModel) {
        // Registering slot 0 moves the change listener from any previous model to this one; a null
        // model clears the slot.
        updateRegistration(0, itemModel);
        this.mItemModel = itemModel;
        synchronized (AchievementBinding.this) {
            dirtyFlags |= 1;
        }
        // Variable id 12 is the same id that setVariable accepts.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (AchievementBinding.this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are updated sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScoreViewModel itemModel = this.mItemModel;
        ObservableField<Boolean> itemModelVisibleScore = null;
        int itemModelVisibleScoreVisibility = View.GONE;

        // Mask 7 covers the model bit 1, the visibleScore bit 2 and the full-refresh bit 4. For
        // example, a visibleScore change sets only bit 2, and 2 & 7 is non-zero, so the block
        // runs.
        if ((dirtyFlags & 7L) != 0) {
            if (itemModel != null) {
                // read itemModel.visibleScore
                itemModelVisibleScore = itemModel.visibleScore;
            }
            // Re-registering slot 1 on each pass follows the field even when a new model brings a
            // different ObservableField instance.
            updateRegistration(1, itemModelVisibleScore);

            // A null model, field or value unboxes to false, so the image stays gone.
            boolean itemModelVisibleScoreGet = ViewDataBinding.safeUnbox(itemModelVisibleScore != null ? itemModelVisibleScore.get() : null);
            itemModelVisibleScoreVisibility = itemModelVisibleScoreGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewAdapters.bindImage(this.mboundView1);
            this.mboundView1.setVisibility(itemModelVisibleScoreVisibility);
        }
    }
    /**
     * Maps view ids to slots in the array that mapBindings fills; it is filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ImageView mboundView1;

    private boolean onFieldChangeItemModel(ScoreViewModel itemModel, int property) {
        // Property 0 means the whole model changed and marks the model bit. Property 150 marks bit
        // 2, the same bit a visibleScore field change sets. Any other property is ignored and
        // returns false.
        if (property == 0) {
            synchronized (AchievementBinding.this) {
                dirtyFlags |= 1;
            }

            return true;
        }
        else if(property == 150) {
            synchronized(AchievementBinding.this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeItemModelVisibleScore(ObservableField<Boolean> itemModelVisibleScore, int property) {
        if (property == 0) {
            synchronized (AchievementBinding.this) {
                dirtyFlags |= 2;
            }

            return true;
        }
        return false;
    }


    static {
        sViewsWithIds.put(R.id.rcv_achievement, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted. A value that is neither a ScoreViewModel nor null makes
        // the cast throw ClassCastException.
        if (12 == variableId) {
            setItemModel((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
