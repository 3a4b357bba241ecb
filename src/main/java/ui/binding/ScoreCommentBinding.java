/*
 * Binds a score-and-comment card, driving only the visibility of one image from an
 * ObservableField<Boolean> on a ScoreViewModel. setItem stores the model, observes it in slot 0
 * and requests a rebind. executeBindings reads the model's loading field, registers it in slot 1
 * and sets the image's visibility. Later changes from either slot arrive in onFieldChange, set a
 * dirty bit and cause another pass. The other views are looked up and passed to the base class,
 * but this class gives them no values.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import util.ViewAdapters;
import id.co.welretec.altenex.R;
import ui.score.ScoreViewModel;

/**
 * Shows the image while item.loading is true. Dirty bits: 0x1 item replaced, 0x2 loading field or
 * item property 324, 0x4 full refresh; 0x7 covers all three.
 */
public final class ScoreCommentBinding extends AbstractScoreCommentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 and 1, the root layout and the image, come from binding tags; the ids here fill
        // slots 2 to 7.
        VIEW_IDS.put(R.id.rcv_score, 2);
        VIEW_IDS.put(R.id.cv_comment, 3);
        VIEW_IDS.put(R.id.tv_title_comment, 4);
        VIEW_IDS.put(R.id.tv_comment, 5);
        VIEW_IDS.put(R.id.cv_grade_promote, 6);
        VIEW_IDS.put(R.id.tv_title_note, 7);
    }

    public final ImageView imageView;
    public long dirtyFlags = -1L;

    public ScoreCommentBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS));
    }

    private ScoreCommentBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // The base takes the card, the RecyclerView, the root layout and the comment text in that
        // order, hence indices 6, 2, 0 and 5.
        super(_bindingComponent, _root, (MaterialCardView) _bindings[6], (RecyclerView) _bindings[2], (RelativeLayout) _bindings[0], (TextView) _bindings[5]);
        this.imageView = (ImageView) _bindings[1];
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a change that arrives
            // during this pass for the next one.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ScoreViewModel item = this.item;
        int rootLayoutVISIBLE = View.VISIBLE;

        // All three dirty bits lead to the same read of loading. For example, 0x2 alone gives
        // 0x2&0x7=2, so the image is re-evaluated.
        if ((_dirtyFlags & 0x7) != 0) {
            if ((_dirtyFlags & 0x7) != 0) {
                ObservableField<Boolean> loading = item != null ? item.loading : null;
                // Moves the slot-1 listener to the current item's loading field, or removes it
                // when the item or the field is null.
                this.updateRegistration(1, loading);

                // A null item, field or value counts as false, so the image becomes GONE.
                boolean VISIBLE = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if ((_dirtyFlags & 0x7) != 0) {
                    if (VISIBLE) {
                        // Set only on the local copy; nothing later in the method reads them.
                        _dirtyFlags |= 0x10;
                    } else {
                        _dirtyFlags |= 0x8;
                    }
                }

                rootLayoutVISIBLE = VISIBLE ? View.VISIBLE : View.GONE;
            }
        }
        if ((_dirtyFlags & 0x7) != 0) {
            // The value computed from loading is applied to imageView, and then bindImage runs on
            // it.
            this.imageView.setVisibility(rootLayoutVISIBLE);
            ViewAdapters.bindImage(this.imageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because every check in executeBindings uses the 0x7 mask.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    // Called when an observed field changes; marks the affected bindings dirty.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the item registered by setItem, and slot 1 is its loading field registered
        // during executeBindings; other slots return false.
        switch (localFieldId) {
            case 0:
                return setItem((ScoreViewModel) object, fieldId);
            case 1:
                return setLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean setItem(final ScoreViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean setLoading(final ObservableField<Boolean> loading, int fieldId) {
        // Only id 0 counts, which is the id ObservableField uses to report a change of its value.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ScoreViewModel item) {
        // Registering first lets changes on the new item reach onFieldChange as slot 0; a null
        // item clears that slot.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Announces the change under id 438, which setVariable also accepts.
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id; a value of another type throws ClassCastException at the
        // cast.
        if (438 == variableId) {
            setItem((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
