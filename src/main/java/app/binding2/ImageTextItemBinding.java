/*
 * Binds a DualTextModel to a row with an image and a text: the model's imageUrl field goes to
 * ViewAdapters.setImage and its labelMessage field goes to BindingAdapters.setText. setCollection
 * and onFieldChange set dirty bits and request a rebind. executeBindings then applies only the
 * views whose masks match the bits it took. The constructor looks up the three tagged views and
 * ends with invalidateAll, so the first pass sets both.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import dualtext.DualTextModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class ImageTextItemBinding extends ImageTextBaseBinding {
    /**
     * The bound model, read at the start of each executeBindings. Set it through setCollection so
     * its listener and the flags stay in step.
     */
    public DualTextModel collection;
    // One bit per observed field; bit 3 forces a full rebind.
    public long mDirtyFlags = -1L;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are 3 tagged views and no id-only views, so the array holds the root layout, the
        // image and the text in slots 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        textView = (TextView) bindings[2];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 3 so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a change made during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DualTextModel model = collection;
        String value = null;
        String labelMessage;
        // 0xf covers bits 0 to 3. The image mask 0xb is bits 0, 1 and 3, and the label mask 0xe is
        // bits 1, 2 and 3, so a new model (bit 1) or a full rebind (bit 3) refreshes both views.
        if ((0xfL & dirtyFlags) != 0L) {
            String imageUrl;
            if ((dirtyFlags & 0xbL) != 0L) {
                androidx.databinding.ObservableField imageUrlField;
                if (model != null) {
                    imageUrlField = model.imageUrl;
                } else {
                    imageUrlField = null;
                }
                // Slot 0 now watches the imageUrl field of the current model, or nothing when the
                // model is null.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.databinding.ObservableField labelMessageField;
                if (model != null) {
                    labelMessageField = model.labelMessage;
                } else {
                    labelMessageField = null;
                }
                updateRegistration(2, labelMessageField);
                if (labelMessageField != null) {
                    value = (String) labelMessageField.get();
                }
            }
            // value held the label text; after these two lines it holds the image URL, which the
            // image view gets below. Example: a label is read into value and moved to
            // labelMessage, then value takes imageUrl.
            labelMessage = value;
            value = imageUrl;
        } else {
            labelMessage = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // When only bit 0 is set (imageUrl changed), 1 & 0xb is 1 and 1 & 0xe is 0, so only
            // the image is reloaded.
            ViewAdapters.setImage(imageView, value);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setText(textView, labelMessage);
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
            // Assigning drops any pending bits, which bit 3 already covers in both masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the image field, 1 the model and 2 the label field, and these must match the
        // updateRegistration() calls. Here the model sits in slot 1, not slot 0 or 2 as in the item bindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            // For the model, fieldId 0 marks both views through bit 1, 196 marks the image (bit 0)
            // and 488 marks the label (bit 2). Any other id returns false.
            DualTextModel model = (DualTextModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
            } else if (fieldId == 196) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
            } else {
                if (fieldId != 488) {
                    return changed;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
            }
            return true;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
        // Only fieldId 0, a change of the imageUrl field's value, sets bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final void setCollection(DualTextModel model) {
        // Registering slot 1 matches the model branch of onFieldChange, and bit 1 (value 2) set
        // below is in both masks.
        updateRegistration(1, model);
        collection = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 253 is the id that setVariable routes here.
        notifyPropertyChanged(253);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value that is not a DualTextModel fails the cast.
        if (253 == variableId) {
            setCollection((DualTextModel) variable);
            return true;
        }
        return false;
    }
}
