/*
 * Binds a ScoreViewModel to two text views: its title field goes to nameText and its score field
 * goes to phoneText. Change callbacks and setViewModel record what changed as bits in dirtyFlags,
 * and executeBindings rereads only the fields whose bits are set. Bit 1 is the view model, bit 2
 * the score, bit 4 the title and bit 8 a full invalidation. Slot 0 watches the view model, slot 1
 * the score field and slot 2 the title field.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import id.co.welretec.altenex.R;

import adapters.BindingAdapters;
import scoring3.ScoreViewModel;

public final class DetailInfoBinding extends HeaderBinding {

    public final TextView nameText;

    public final TextView phoneText;

    // bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public DetailInfoBinding(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                3, null, null));
    }

    // the views are mapped before the base constructor runs
    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are mapped from a three-slot array with no extra id table: index 0 is the root, 1
        // is nameText and 2 is phoneText.
        super(root, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);

        nameText = (TextView)bindings[1];
        nameText.setTag(null);

        phoneText = (TextView)bindings[2];
        phoneText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both the 0xb and 0xd masks, so an invalidation rewrites both text
            // views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ScoreViewModel viewModel) {
        // Slot 0 watches the view model, so its property changes reach onChangeViewModel with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(259);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScoreViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelScore((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ScoreViewModel viewModel, int fieldId) {
        // Id 0 marks the whole view model, id 364 only the title bit and id 511 only the score
        // bit; any other id returns false, so no rebind follows.
        if (fieldId == 0 ) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else if (fieldId == 364) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        } else {
            if (fieldId != 511) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        }

        return true;
    }

    private boolean onChangeViewModelScore(ObservableField viewModelScore, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                this.dirtyFlags |= 2L;}
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 4L;}
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelScore = null;
        ObservableField viewModelScore1 = null;
        ObservableField viewModelTitle = null;
        String viewModelTitle1 = null;
        ScoreViewModel viewModel1 = this.viewModel;


        // 0xf covers all four bits, so an empty l skips every read and write below.
        if ((l & 0xfL) != 0L) {

            // 0xb is 8 | 2 | 1, so a title-only change (l = 4) skips the score read and leaves
            // phoneText untouched.
            if ((l & 0xbL) != 0L) {


                if (viewModel1 != null) {
                    // read viewModel.score
                    viewModelScore1 = viewModel1.score;
                }
                // Re-registering on each pass moves slot 1 to the score field the current view
                // model holds, or to null when there is none.
                updateRegistration(1, viewModelScore1);


                if (viewModelScore1 != null) {
                    // read the value of viewModel.score
                    viewModelScore = (String) viewModelScore1.get();
                }
            }
            // 0xd is 8 | 4 | 1; the score bit is left out, so a score change does not reread the
            // title.
            if ((l & 0xdL) != 0L) {

                if (viewModel1 != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel1.title;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read the value of viewModel.title
                    viewModelTitle1 = (String) viewModelTitle.get();
                }
            }
        }
        if ((l & 0xdL) != 0) {
            BindingAdapters.setText(this.nameText, viewModelTitle1);
        }
        if ((l & 0xbL) != 0) {
            BindingAdapters.setText(this.phoneText, viewModelScore);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 259 is accepted, and it is routed through setViewModel so the
        // registration and dirty bits are updated too.
        if (259 == variableId) {
            setViewModel((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
