/*
 * Concrete banner binding that finds the banner views, tags the root with itself and keeps a
 * single dirty flag. invalidateAll sets the flag, hasPendingBindings reports it and
 * executeBindings clears it without touching any view, because no variables or observables are
 * bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.co.welretec.altenex.R;

public final class BannerBinding extends BannerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to the card, while the image, title, content and button come from slots 1
        // to 4 as mapped by sViewsWithIds.
        super(bindingComponent, root, (MaterialButton)bindings[4], (CardView)bindings[0], (AppCompatImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.cardBanner.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 1);
        sViewsWithIds.put(R.id.tv_banner_title, 2);
        sViewsWithIds.put(R.id.tv_banner_content, 3);
        sViewsWithIds.put(R.id.btn_action_banner, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells a caller that this layout takes no
        // variables.
        return false;
    }
}
