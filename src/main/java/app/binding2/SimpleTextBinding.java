/*
 * Binds the title ObservableField of a DevelopmentAspectViewModel to one TextView that is the
 * layout root. setData() stores the model in the base's mData and registers it in slot 1;
 * executeBindings() registers data.title in slot 0 and writes its string. Change callbacks set
 * dirty bits, and any set bit triggers the same single rewrite.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import app.development.DevelopmentAspectViewModel;
import id.co.welretec.altenex.R;

public final class SimpleTextBinding extends TitleTextBinding  {

    // Bits 0x1: title, 0x2: data; 0x4: full rebind.
    public long dirtyFlags = -1L;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() returns one entry, the root TextView, which becomes the base's titleView.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit 0x4 set, so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing under the lock lets a change during the pass schedule another.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        DevelopmentAspectViewModel data = mData;
        String dataTitleStr = null;

        // 7 covers all bits, so any pending change re-reads data.title; a null data gives a null
        // registration and null text.
        if ((dirtyFlagsLocal & 7) != 0) {
            ObservableField dataTitle = null;
            if (data != null) {
                dataTitle = data.title;
            }
            updateRegistration(0, dataTitle);
            if (dataTitle != null) {
                dataTitleStr = (String) dataTitle.get();
            }
        }

        if ((dirtyFlagsLocal & 7) != 0) {
            BindingAdapters.setText(this.titleView, dataTitleStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeData((DevelopmentAspectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the data object and 364 marks the title; both fall under mask 7. Unrecognised ids
     * return false and request nothing.
     */
    private boolean onChangeData(DevelopmentAspectViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(DevelopmentAspectViewModel Data) {
        // The slot-1 listener moves from the old object to this one; TitleTextBinding reserves
        // only slots 0 and 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 263 matches the id announced by setData().
        if (263 == variableId) {
            setData((DevelopmentAspectViewModel) variable);
            return true;
        }
        return false;
    }
}
