/*
 * Binds a ScoringChildItemViewModel to a title and a description text view, filled from the item's
 * title and subtitle fields. setItem registers the item in slot 0, executeBindings registers the
 * two fields in slots 1 and 2, and onFieldChange turns a reported change in any slot into dirty
 * bits. executeBindings then copies and clears the bits and sets only the text views whose masks
 * match. The constructor ends with invalidateAll, so the first pass fills both views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import scoring.ScoringChildItemViewModel;

public final class LabelPairBinding extends LabelPairBaseBinding {
    // One bit per observed field; bit 3 forces a full rebind.
    public long mDirtyFlags = -1L;
    public final TextView txtNormalTitle;
    public final TextView txtNormalDescription;

    public LabelPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are three tagged views: the root layout in slot 0, the title in slot 1 and the
        // description in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LabelPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        txtNormalTitle = (TextView) bindings[1];
        txtNormalTitle.setTag(null);
        txtNormalDescription = (TextView) bindings[2];
        txtNormalDescription.setTag(null);
        // rootLayout is the field the base constructor stored from slot 0.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 3 is in both masks, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags in the same lock as the copy keeps a change made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoringChildItemViewModel scoringItem = item;
        String value = null;
        String description;
        // The title mask 0xb is bits 0, 1 and 3, and the description mask 0xd is bits 0, 2 and 3.
        // A new item (bit 0) or a full rebind updates both.
        if ((0xfL & dirtyFlags) != 0L) {
            String title;
            if ((dirtyFlags & 0xbL) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (scoringItem != null) {
                    titleField = scoringItem.getTitle();
                } else {
                    titleField = null;
                }
                // Slot 1 follows the title field of the current item, or watches nothing when the
                // item is null.
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.databinding.ObservableField descriptionField;
                if (scoringItem != null) {
                    // The description text is read from the item's subtitle field.
                    descriptionField = scoringItem.getSubtitle();
                } else {
                    descriptionField = null;
                }
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    value = (String) descriptionField.get();
                }
            }
            // value held the description; after the swap it holds the title, which txtNormalTitle
            // gets below.
            description = value;
            value = title;
        } else {
            description = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Example: the subtitle field changes and bit 2 (value 4) is set. 4 & 0xb is 0 and 4 &
            // 0xd is 4, so only the description is rewritten.
            BindingAdapters.setText(txtNormalTitle, value);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(txtNormalDescription, description);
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
        // Slot 0 is the item, 1 the title field and 2 the description field, matching the updateRegistration()
        // calls in e() and setItem.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                // Only a change of the description field's value (fieldId 0) sets bit 2.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // For the item, fieldId 0 refreshes both views, 488 marks the title and 395 marks the
        // description. Any other id returns false.
        ScoringChildItemViewModel scoringItem = (ScoringChildItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 488) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            if (fieldId != 395) {
                return changed;
            }
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final void setItem(ScoringChildItemViewModel scoringItem) {
        // Slot 0 matches the item branch of onFieldChange, and bit 0 set below is in both masks.
        updateRegistration(0, scoringItem);
        item = scoringItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 290 is the id that setVariable accepts.
        notifyPropertyChanged(290);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value that is not a ScoringChildItemViewModel fails the
        // cast.
        if (290 == variableId) {
            setItem((ScoringChildItemViewModel) variable);
            return true;
        }
        return false;
    }
}
