/*
 * Shows a FileItemViewModel's file name in a single TextView. Slot 0 listens to the view model and
 * slot 1 to the ObservableField returned by getFileName(); their changes set bits 0x1 and 0x2,
 * while invalidateAll sets 0x4. When any bit is set, executeBindings fetches the field again,
 * re-registers slot 1 on it and writes its value through BindingAdapters.setText.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import tasks.FileItemViewModel;
import adapters.BindingAdapters;

public final class ItemLabelBinding extends BaseTextViewModelBinding {
    public long dirtyFlags;

    public ItemLabelBinding(DataBindingComponent component, View view) {
        // The layout maps to one bound view, at index 0, which becomes the inherited textView.
        super(component, view, ((TextView) (ViewDataBinding.mapBindings(component, view, 1, null, null)[0])));

        // invalidateAll overwrites this with 4, so construction ends with a full refresh pending.
        dirtyFlags = -1L;

        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {


        String s;
        long l;

        s = null;
        ObservableField observablefield;

        synchronized (this) {

            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        FileItemViewModel itemviewmodel = viewModel;
        // Mask 0x7 covers every bit, so any change re-reads the field; after a new view model or
        // property 364 this also moves slot 1's listener to whatever getFileName() now returns,
        // and a null model clears the text.
        if ((l & 0x7L) != 0L) {


            observablefield = null;
            if (itemviewmodel != null) {

                observablefield = itemviewmodel.getFileName();
            }

            updateRegistration(1, observablefield);

            if (observablefield != null) {

                s = (String) observablefield.get();

            }
        }

        if ((l & 0x7L) != 0L) {

            BindingAdapters.setText(textView, s);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if ((dirtyFlags != 0L)) {

                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {


            dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * fieldId 0 from either slot means all properties changed; property 364 on the view model
     * marks the file name dirty just like a change to the field itself.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {

            case 0:

                FileItemViewModel itemviewmodel = (FileItemViewModel) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x1L;

                    }
                    return true;
                }
                if (fieldId == 364) {

                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }
                    return true;
                }
                break;

            case 1:

                object = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x2L;

                    }
                    return true;
                }
                break;


        }
        return false;
    }

    @Override
    public final void setViewModel(FileItemViewModel listitemvm) {

        // Slot 0 is moved to the new view model before it is stored, then bit 0x1 and a property
        // 258 notification schedule the refresh.
        super.updateRegistration(0, listitemvm);
        viewModel = listitemvm;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(258);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 258 is handled; any other id returns false.
        if (258 == variableId) {
            setViewModel((FileItemViewModel) variable);
            return true;
        }
        return false;
    }
}
