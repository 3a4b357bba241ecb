/*
 * Binds the tabbed library layout, which has no bound expressions: the pager, tab strip, toolbar
 * and root are located once and handed to the base class. Dirty bits are still kept under the
 * instance lock, so hasPendingBindings() can tell whether a rebind is due, and executeBindings()
 * only clears them.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;

import app.library.ui.LibraryListViewModel;

public final class TabsBinding extends AbstractTabsBinding
{
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 view model, 0x2 invalidate all.
    public long mDirtyFlags;
    
    public TabsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five views are mapped. The four ids in sViewsWithIds give indices 1 to 4, and index 0 is
        // the root coordinator layout, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    
    private TabsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (ViewPager2) objects[4], (CoordinatorLayout) objects[0], (TabLayout) objects[3], (Toolbar) objects[2]);
        final AppBarLayout appBar = (AppBarLayout) objects[1];
        // All bits stay set until invalidateAll() below narrows them to bit 0x2.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // No view reads the bits, so a pass only clears them, and hasPendingBindings() then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean lists2 = false;
        if (localFieldId == 0) {
            final LibraryListViewModel viewModel = (LibraryListViewModel)object;
            // Only id 0 on slot 0 marks bit 0x1 and returns true; any other slot or id returns
            // false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    lists2 = true;
                }
            }
        }
        return lists2;
    }
    
    @Override
    public final void setViewModel(final LibraryListViewModel libraryListViewModel) {
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 1);
        TabsBinding.sViewsWithIds.put(R.id.toolbar, 2);
        TabsBinding.sViewsWithIds.put(R.id.tabs, 3);
        TabsBinding.sViewsWithIds.put(R.id.perpus_container, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
