/*
 * Sets the visibility of the profile header's icon, left layout, right layout and label view.
 * executeBindings reads no model: it registers null in slots 0 and 1 and unboxes a null Boolean,
 * which safeUnbox turns into false. With those fixed inputs, the label and the left layout end up
 * GONE (8) and the icon and the right layout end up VISIBLE (0). onFieldChange turns reports from
 * slots 0 to 2 into dirty bits, and setVariable accepts no variable id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import profile.ProfileState;

public final class ProfileScreenBinding extends ProfileHeaderBinding {
    /**
     * Holds the ids of the eight views without binding expressions, mapped to slots 5 to 12 after
     * the tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field; bit 3 forces a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lyt_profile, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_school_name, 7);
        sViewsWithIds.put(R.id.tv_class, 8);
        sViewsWithIds.put(R.id.line_center, 9);
        sViewsWithIds.put(R.id.tv_mail, 10);
        sViewsWithIds.put(R.id.tv_add_student, 11);
        sViewsWithIds.put(R.id.rcv_menu, 12);
    }

    public ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 slots: five tagged views plus the eight ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes iconView, slot 3 becomes leftLayout, slot 2 becomes rightLayout and slot
        // 4 becomes labelView.
        super(bindingComponent, view, (ImageView) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[4]);
        
        ImageView iconImage = (ImageView) bindings[1];
        View lineCenter = (View) bindings[9];
        RelativeLayout leftContainer = (RelativeLayout) bindings[3];
        LinearLayout profileLayout = (LinearLayout) bindings[5];
        RelativeLayout rightContainer = (RelativeLayout) bindings[2];
        RecyclerView menuList = (RecyclerView) bindings[12];
        TextView addStudentText = (TextView) bindings[11];
        TextView classText = (TextView) bindings[8];
        TextView mailText = (TextView) bindings[10];
        TextView nameText = (TextView) bindings[6];
        TextView schoolNameText = (TextView) bindings[7];
        iconView.setTag(null);
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 3 is in both masks, so the first pass sets all four visibilities.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int sideVisibility = 0;
        int labelVisibility;
        int leftVisibility;
        if ((0xfL & dirtyFlags) != 0L) {
            // The label mask 0xd is bits 0, 2 and 3, and the side mask 0xe is bits 1, 2 and 3. Bit
            // 2 or the full rebind bit reaches both.
            long labelBits = dirtyFlags & 0xdL;
            if (labelBits != 0L) {
                // Registering null in slot 0 drops any earlier listener in that slot, so nothing
                // is watched there.
                updateRegistration(0, (androidx.databinding.Observable) null);
                // safeUnbox maps the null Boolean to false, so the branch below gives
                // labelVisibility 8 (View.GONE).
                boolean unboxed = ViewDataBinding.safeUnbox((Boolean) null);
                if (labelBits != 0L) {
                    dirtyFlags |= unboxed ? 512L : 256L;
                }
                if (!unboxed) {
                    labelVisibility = 8;
                } else {
                    labelVisibility = 0;
                }
            } else {
                labelVisibility = 0;
            }
            long sideBits = dirtyFlags & 0xeL;
            if (sideBits != 0L) {
                // Slot 1 is likewise registered with null and watches nothing.
                updateRegistration(1, (androidx.databinding.Observable) null);
                boolean unboxed = ViewDataBinding.safeUnbox((Boolean) null);
                if (sideBits != 0L) {
                    long withSideBits;
                    long extraBits;
                    if (unboxed) {
                        withSideBits = dirtyFlags | 0x20L;
                        extraBits = 128L;
                    } else {
                        withSideBits = dirtyFlags | 0x10L;
                        extraBits = 64L;
                    }
                    dirtyFlags = withSideBits | extraBits;
                }
                // Example with unboxed false: hiddenWhenSet is 0 and sideVisibility becomes 8.
                // leftVisibility takes that 8, then sideVisibility takes hiddenWhenSet, 0. The
                // left layout is GONE while the icon and the right layout are VISIBLE; with true
                // the two values would swap.
                int hiddenWhenSet = unboxed ? 8 : 0;
                if (!unboxed) {
                    sideVisibility = 8;
                }
                leftVisibility = sideVisibility;
                sideVisibility = hiddenWhenSet;
            } else {
                leftVisibility = 0;
            }
        } else {
            leftVisibility = 0;
            labelVisibility = 0;
        }
        // The icon and both layouts share the side mask, so their visibility always changes in the
        // same pass.
        if ((0xeL & dirtyFlags) != 0L) {
            iconView.setVisibility(sideVisibility);
            leftLayout.setVisibility(leftVisibility);
            rightLayout.setVisibility(sideVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            labelView.setVisibility(labelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops earlier bits, which bit 3 already covers.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // Slot 2 holds a ProfileState: fieldId 0 sets bit 2 and reaches every view, while
                // 139 sets bit 1 for the side views only. Other ids return false.
                ProfileState state = (ProfileState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    if (fieldId != 139) {
                        return changed;
                    }
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                }
                return true;
            }
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
            // A value change in slot 1 sets bit 1, which updates only the icon and the two
            // layouts.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
        // A value change in slot 0 sets bit 0, which updates only the label view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setting any variable on this binding returns false.
        return false;
    }
}
