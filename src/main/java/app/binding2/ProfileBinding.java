/*
 * Binds a profile header to a ProfileModel: the model's name and nisn observables fill two
 * TextViews, while a profile ImageView is only located. onFieldChange turns callbacks into bits of
 * mDirtyFlags: 1 for the model, 2 for name, 4 for nisn and 8 for full invalidation.
 * executeBindings takes and clears those bits and re-reads only the fields whose masks they hit.
 * setModel and setVariable install a model, and the constructor's invalidateAll schedules the
 * first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import api.response2.ProfileModel;
import id.co.welretec.altenex.R;

public final class ProfileBinding extends ProfileBindingBase {


    /**
     * Only the profile image has an id without a binding expression; it takes slot 3, after the
     * root at 0 and the two bound TextViews at 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.img_profile, 3);
    }

    public final TextView nameText;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, name view, the view handed to the base class, and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
        );
        ImageView imgProfile = (ImageView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.textView4.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Bit 8 is in both read masks, so the first pass fills both views; with no model yet it
        // passes null text.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with bit 8 instead of adding it; bit 8 alone reaches both masks
     * (0xb, 0xd), so no field is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the model, slot 1 the name observable and slot 2 the nisn observable, as
     * registered in executeBindings; returning true leads the library to request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observable
        switch (localFieldId) {
            case 0 : {
                ProfileModel profile = (ProfileModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                }
                else if (fieldId == 364) {
                    // From the model, property 364 dirties the name bit 2 and 458 the nisn bit 4,
                    // so only that field is re-read; any other property id returns false and
                    // causes no rebind.
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                }
                else if (fieldId == 458) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
            case 1 : {
                ObservableField modelName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        // A value set inside the current name observable arrives with fieldId 0
                        // and marks the same bit 2 that the model's 364 callback uses.
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField modelNisn = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ProfileModel model) {
        // Slot 0 matches case 0 in onFieldChange and bit 1. Bit 1 is in both read masks, so a new model
        // re-reads name and nisn.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the binding itself that variable 300 changed, then schedules a
        // pass.
        notifyPropertyChanged(300);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a callback during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField modelName = null;
        java.lang.String modelNisnGet = null;
        androidx.databinding.ObservableField modelNisn = null;
        ProfileModel model = this.model;

        // Example: nisn's observable fires, leaving dirty 4; 4 & 0xb is 0 and 4 & 0xd is 4, so
        // only model.nisn is read and only textView4 is set, while the name view keeps its text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // read model.name
                modelName = model != null ? model.name : null;
                // Slot 1 follows whatever observable model.name holds now; a swapped-in observable
                // drops the old listener, and a null model leaves slot 1 unregistered.
                updateRegistration(1, modelName);


                if (modelName != null) {
                    modelNameGet = (String) modelName.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read model.nisn
                modelNisn = model != null ? model.nisn : null;
                updateRegistration(2, modelNisn);


                if (modelNisn != null) {
                    modelNisnGet = (String) modelNisn.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setText(this.nameText, modelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setText(this.textView4, modelNisnGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 300 is the only variable this layout takes; others return false.
        if (300 == variableId) {
            setModel((ProfileModel) variable);
            return true;
        }
        return false;
    }
}
