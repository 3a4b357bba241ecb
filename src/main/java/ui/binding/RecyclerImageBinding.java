/*
 * Binds a RelativeLayout item with an ImageView and a RecyclerView to a ScoreViewModel through
 * RecyclerLayoutBaseBinding. The image is hidden while the model's visibleAnim field is not true.
 * ViewAdapters.bindImage reruns on the image whenever the model, its visibleScore field or a full
 * refresh is dirty. Dirty bits are 1 for the model, 2 for visibleAnim, 4 for visibleScore and 8
 * for a full refresh; setViewModel and the onFieldChange handlers set them and executeBindings
 * consumes them.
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

public final class RecyclerImageBinding extends RecyclerLayoutBaseBinding {
    public RecyclerImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the RelativeLayout root, passed on as container; 1 is the tagged
        // image; and 2 is the list found by R.id.rcv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                sViewsWithIds
        ));
    }

    private RecyclerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[0]
        );
        
        mboundView2 = (ImageView) bindings[1];
        this.mboundView2.setTag(null);
        // container is the root view from slot 0, so this clears the root's plain tag; the keyed
        // tag set next is separate from it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (RecyclerImageBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (RecyclerImageBinding.this) {
            // Bit 8 sits in both masks 11 and 13, so it refreshes both the visibility and the
            // image.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int property) {
        // Slot 0 is the model, 1 its visibleAnim field and 2 its visibleScore field, matching the
        // updateRegistration calls.
        switch (index) {
            case 0 :
                return onFieldChangeViewModel((ScoreViewModel) object, property);
            case 1 :
                return onFieldChangeViewModelVisibleAnim((ObservableField<Boolean>) object, property);
            case 2 :
                return onFieldChangeViewModelVisibleScore((ObservableField<Boolean>) object, property);
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ScoreViewModel viewModel) {
        // Moves slot 0's listener to the new model; with a null model, both fields read as absent
        // on the next pass.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (RecyclerImageBinding.this) {
            dirtyFlags |= 1;
        }
        // Id 441 matches the id that setVariable accepts.
        notifyPropertyChanged(441);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (RecyclerImageBinding.this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps changes that land during the pass for the
            // next one.
            this.dirtyFlags = 0L;
        }
        ScoreViewModel viewModel = this.mViewModel;
        // 0 is View.VISIBLE and stays so unless visibleAnim reads false below. It is applied only
        // under mask 11, the same mask that evaluates visibleAnim.
        int viewModelVisibleAnimVisibility = 0;
        ObservableField<Boolean> viewModelVisibleScore = null;

        if ((dirtyFlags & 15L) != 0) {
            // Mask 11 is 8|2|1. For example, a visibleAnim change sets only bit 2: 2 & 11 is 2, so
            // this block and the visibility update run, while 2 & 13 is 0, so bindImage is
            // skipped.
            if ((dirtyFlags & 11L) != 0) {
                ObservableField<Boolean> viewModelVisibleAnim = null;
                if (viewModel != null) {
                    // read viewModel.visibleAnim
                    viewModelVisibleAnim = viewModel.visibleAnim;
                }
                updateRegistration(1, viewModelVisibleAnim);

                boolean viewModelVisibleAnimGet = ViewDataBinding.safeUnbox(viewModelVisibleAnim != null ? viewModelVisibleAnim.get() : null);
                if((dirtyFlags & 11L) != 0) {
                    if(viewModelVisibleAnimGet) {
                            dirtyFlags |= 32L;
                    }
                    else {
                            dirtyFlags |= 16L;
                    }
                }

                // A null model, field or value unboxes to false and hides the image; only a true
                // value keeps it visible.
                if (!viewModelVisibleAnimGet) {
                    viewModelVisibleAnimVisibility = View.GONE;
                }
            }
            // Mask 13 is 8|4|1, covering visibleScore, the model and a full refresh.
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleScore
                    viewModelVisibleScore = viewModel.visibleScore;
                }
                // Registering slot 2 lets a later visibleScore change set bit 4 and rerun
                // bindImage.
                updateRegistration(2, viewModelVisibleScore);

                if (viewModelVisibleScore != null) {
                    Boolean viewModelVisibleScoreGet = viewModelVisibleScore.get();
                }
            }
        }
        if ((dirtyFlags & 11L) != 0) {
            this.mboundView2.setVisibility(viewModelVisibleAnimVisibility);
        }
        if ((dirtyFlags & 13L) != 0) {
            ViewAdapters.bindImage(this.mboundView2);
        }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView mboundView2;

    private boolean onFieldChangeViewModel(ScoreViewModel viewModel, int property) {
        // Property 0 marks the model bit. Property 144 marks bit 2, the visibleAnim bit, and 150
        // marks bit 4, the visibleScore bit. Other ids return false.
        if (property == 0) {
            synchronized (RecyclerImageBinding.this) {
                dirtyFlags |= 1;
            }

            return true;
        }
        else if(property == 144) {
            synchronized(RecyclerImageBinding.this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
        else if(property == 150) {
            synchronized(RecyclerImageBinding.this) {
                dirtyFlags |= 4L;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelVisibleAnim(ObservableField<Boolean> viewModelVisibleAnim, int property) {
        if (property == 0) {
            synchronized (RecyclerImageBinding.this) {
                dirtyFlags |= 2;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelVisibleScore(ObservableField<Boolean> viewModelVisibleScore, int property) {
        if (property == 0) {
            synchronized (RecyclerImageBinding.this) {
                dirtyFlags |= 4;
            }

            return true;
        }
        return false;
    }


    static {
        sViewsWithIds.put(R.id.rcv, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 441 is accepted. A value that is neither a ScoreViewModel nor null makes the
        // cast throw.
        if (441 == variableId) {
            setViewModel((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
