/*
 * Drives the checkout summary layout from a ComponentViewModel's three Boolean ObservableFields:
 * isLoading shows the progress bar, isEnabled shows rowThree, and isSelectable swaps the button
 * and rows one, two and four against the image view. Each source of change, whether a new model, a
 * property change on the model or a new field value, only ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, rereads and re-registers only the fields
 * whose mask matches, and touches only the views those fields drive. The constructor must end with
 * invalidateAll so the first pass sees every view assigned.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.component.ComponentViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class CheckoutSummaryBindingImpl extends CheckoutSummaryBinding {

    /**
     * Maps view ids without binding expressions to their array index; for example rcv_component at
     * 11 becomes rcvComponent and sw at 10 becomes toggle in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    public final ImageView imageView;
    public final ProgressBar progressBar;

    // state
    public long dirtyFlags = -1L;

    public CheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: indices 0 to 7 are the bound views whose tags are cleared below,
        // 8 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // The base constructor takes views in its own parameter order, not index order, so each
        // index here must match the view it is cast to.
        super(bindingComponent, root, (MaterialButton) _bindings[5],
                (LinearLayout) _bindings[3],
                (LinearLayout) _bindings[2],
                (RelativeLayout) _bindings[1],
                (LinearLayout) _bindings[4],
                (RecyclerView) _bindings[11],
                (RelativeLayout) _bindings[0],
                (SwitchCompat) _bindings[10],
                (TextView) _bindings[13],
                (TextView) _bindings[12],
                (TextView) _bindings[14]);

        // Clears the binding markers mapBindings read, on the eight views that take part in
        // bindings.
        this.button.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        // imageView and progressBar are fields of this class, not the base, so they can only be
        // set after super returns.
        this.imageView = (ImageView) _bindings[6];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) _bindings[7];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Must stay last: it requests the first rebind, which reads the view fields set above.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and appears in every mask below (0x13, 0x16, 0x1a),
            // so the next pass recomputes all three fields; assigning, not ORing, also replaces
            // the -1 from the initializer.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass set new bits for a later pass rather than be lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVISIBLEVISIBLEGONE = 0;
        int buttonVISIBLEVISIBLEGONE = 0;
        int imageViewVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse1 = null;
        androidx.databinding.ObservableField checkoutSummaryIsLoadingIsEnabledIsSelectableIsValue = null;
        int checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalseVISIBLEVISIBLEGONE1 = 0;
        java.lang.Boolean checkoutSummaryIsEnabledIsSelectableIsValueFalse = null;
        androidx.databinding.ObservableField checkoutSummaryIsEnabledIsSelectableIsValue = null;
        java.lang.Boolean checkoutSummaryIsSelectableIsValueFalse = null;
        androidx.databinding.ObservableField checkoutSummaryIsSelectableIsValue = null;
        ComponentViewModel checkoutSummary5 = this.checkoutSummary;

        // Bit map: 0x1 isLoading, 0x2 new model, 0x4 isEnabled, 0x8 isSelectable, 0x10 invalidate
        // all. Each field block runs when its own bit, 0x2 or 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10 | 0x2 | 0x1. Example: only isEnabled's value changes, so dirtyFlags is
            // 0x4; 0x4 & 0x13 is 0, this block is skipped and the progress bar keeps its state.
            if ((dirtyFlags & 0x13L) != 0) {
                if(checkoutSummary5 != null) {
                    // read checkoutSummary.isLoading
                    checkoutSummaryIsLoadingIsEnabledIsSelectableIsValue = checkoutSummary5.isLoading;
                }
                // Slot 0 pairs with the isLoading handler in onFieldChange(). Keep these numbers in step with
                // the cases there.
                updateRegistration(0, checkoutSummaryIsLoadingIsEnabledIsSelectableIsValue);


                // A null model or field leaves the Boolean null, which safeUnbox turns into false.
                if(checkoutSummaryIsLoadingIsEnabledIsSelectableIsValue != null) {
                    // read checkoutSummary.isLoading.value
                    checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse1 = (java.lang.Boolean) checkoutSummaryIsLoadingIsEnabledIsSelectableIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(checkoutSummary.isLoading.value)
                boolean checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse = ViewDataBinding.safeUnbox(checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse1);


                // These bits record the chosen branch in the local copy only; the field was
                // already cleared.
                if((dirtyFlags & 0x13L) != 0) {
                    if(checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read checkoutSummary.isLoading.value ? VISIBLE : GONE
                progressBarVISIBLEVISIBLEGONE = ((checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x16 is 0x10 | 0x4 | 0x2, so a new isEnabled value, a new model or invalidate all
            // reaches rowThree.
            if ((dirtyFlags & 0x16L) != 0) {
                if(checkoutSummary5 != null) {
                    // read checkoutSummary.isEnabled
                    checkoutSummaryIsEnabledIsSelectableIsValue = checkoutSummary5.isEnabled;
                }
                // Slot 2 pairs with the isEnabled handler in onFieldChange().
                updateRegistration(2, checkoutSummaryIsEnabledIsSelectableIsValue);


                if(checkoutSummaryIsEnabledIsSelectableIsValue != null) {
                    // read checkoutSummary.isEnabled.value
                    checkoutSummaryIsEnabledIsSelectableIsValueFalse = (java.lang.Boolean) checkoutSummaryIsEnabledIsSelectableIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(checkoutSummary.isEnabled.value)
                boolean checkoutSummaryIsEnabledIsSelectableIsValueFalse1 = ViewDataBinding.safeUnbox(checkoutSummaryIsEnabledIsSelectableIsValueFalse);


                if((dirtyFlags & 0x16L) != 0) {
                    if(checkoutSummaryIsEnabledIsSelectableIsValueFalse1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read checkoutSummary.isEnabled.value ? VISIBLE : GONE
                checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalseVISIBLEVISIBLEGONE1 = ((checkoutSummaryIsEnabledIsSelectableIsValueFalse1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is 0x10 | 0x8 | 0x2. isSelectable yields two opposite values: true hides the
            // button and rows one, two and four and shows the image view; false does the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {
                if(checkoutSummary5 != null) {
                    // read checkoutSummary.isSelectable
                    checkoutSummaryIsSelectableIsValue = checkoutSummary5.isSelectable;
                }
                // Slot 3 pairs with the isSelectable handler in onFieldChange().
                updateRegistration(3, checkoutSummaryIsSelectableIsValue);


                if(checkoutSummaryIsSelectableIsValue != null) {
                    // read checkoutSummary.isSelectable.value
                    checkoutSummaryIsSelectableIsValueFalse = (java.lang.Boolean) checkoutSummaryIsSelectableIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(checkoutSummary.isSelectable.value)
                boolean checkoutSummaryIsSelectableIsValueFalse1 = ViewDataBinding.safeUnbox(checkoutSummaryIsSelectableIsValueFalse);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(checkoutSummaryIsSelectableIsValueFalse1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read checkoutSummary.isSelectable.value ? GONE : VISIBLE
                buttonVISIBLEVISIBLEGONE = ((checkoutSummaryIsSelectableIsValueFalse1) ? (View.GONE) : (View.VISIBLE));

                // read checkoutSummary.isSelectable.value ? VISIBLE : GONE
                imageViewVISIBLEVISIBLEGONE = ((checkoutSummaryIsSelectableIsValueFalse1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each apply block uses the mask of the block that computed its value, so a view is set
        // only when its value was just recomputed; otherwise the local would still hold 0, which
        // equals View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.button.setVisibility(buttonVISIBLEVISIBLEGONE);
            this.rowOne.setVisibility(buttonVISIBLEVISIBLEGONE);
            this.rowTwo.setVisibility(buttonVISIBLEVISIBLEGONE);
            this.rowFour.setVisibility(buttonVISIBLEVISIBLEGONE);
            // Called on every pass that matches 0x1a, whatever isSelectable holds.
            ViewAdapters.bindImage(this.imageView);
            this.imageView.setVisibility(imageViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // rowThree shows only when isEnabled is true; a null model hides it.
            this.rowThree.setVisibility(checkoutSummaryIsLoadingIsEnabledIsSelectableIsValueFalseVISIBLEVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null model the bar is GONE, since safeUnbox gave false.
            this.progressBar.setVisibility(progressBarVISIBLEVISIBLEGONE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoading, 1 the model, 2
        // isEnabled, 3 isSelectable; the casts rely on that pairing. true asks the framework for a
        // rebind.
        switch (localFieldId) {
                case 0: {
                    return onChangeCheckoutSummaryIsLoading((androidx.databinding.ObservableField) object, fieldId);
                }
                case 1: {
                    return onChangeCheckoutSummary((ComponentViewModel) object, fieldId);
                }
                case 2: {
                    return onChangeCheckoutSummaryIsEnabled((androidx.databinding.ObservableField) object, fieldId);
                }
                case 3: {
                    return onChangeCheckoutSummaryIsSelectable((androidx.databinding.ObservableField) object, fieldId);
                }
        }
        return false;
    }



    private boolean onChangeCheckoutSummaryIsLoading(androidx.databinding.ObservableField CheckoutSummaryIsLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the value change an ObservableField reports; other ids return false and
            // mark nothing.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckoutSummary(ComponentViewModel CheckoutSummary, int fieldId) {
        switch (fieldId) {
            // Property ids 324, 446 and 139 from the model set the bits of isLoading, isEnabled
            // and isSelectable, so only that field is reread; an unknown id returns false.
            case 324: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 446: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0 means the whole view model changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckoutSummaryIsEnabled(androidx.databinding.ObservableField CheckoutSummaryIsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckoutSummaryIsSelectable(androidx.databinding.ObservableField CheckoutSummaryIsSelectable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCheckoutSummary(ComponentViewModel CheckoutSummary) {
        // Slot 1 pairs with case 1 in onFieldChange(); it moves the property listener from the old
        // model to the new one.
        updateRegistration(1, CheckoutSummary);
        this.checkoutSummary = CheckoutSummary;
        synchronized(this) {
            // 0x2 is in all three masks, so the next pass rereads every field from the new model
            // and re-registers slots 0, 2 and 3.
            dirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 64, the id setVariable accepts.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 14 follow the bound views 0 to 7 and must stay below the 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.lyt_top, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.sw, 10);
        sViewsWithIds.put(R.id.rcv_component, 11);
        sViewsWithIds.put(R.id.tv_sub_total, 12);
        sViewsWithIds.put(R.id.tv_discount_total, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 64 is handled; any other id returns false and the value is ignored.
        if (64 == variableId) {
            setCheckoutSummary((ComponentViewModel) variable);
            return true;
        }
        return false;
    }
}
