/*
 * Drives the visibility of three groups of views, each with a spinner, a text view and a progress
 * bar, from six ObservableField<Boolean> values of a DialogModel. onFieldChange maps each listener
 * slot to a dirty bit, and setModel marks bit 16. executeBindings later takes the bits, rereads
 * each field whose mask matches and applies the visibilities. Bits are 1 showAcademicText, 2
 * isLoadingSubject, 4 showClassText, 8 isLoadingAcademic, 16 the model, 32 showSubjectText, 64
 * isLoadingClass and 128 a full refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import classes.DialogModel;

import com.google.android.material.button.MaterialButton;

public final class DialogFormBinding extends DialogBaseBinding {

    // Binding index of each view that has an id but no binding expression.
    public static final SparseIntArray viewIds;

    static {
        // Indices 10 to 17 come after the 0 to 9 used in the constructor for tagged views, so the
        // 18 slots of mapBindings hold both sets without overlap.
        viewIds = new SparseIntArray();
        viewIds.put(id.co.welretec.altenex.R.id.lyt_header, 10);
        viewIds.put(id.co.welretec.altenex.R.id.tv_title, 11);
        viewIds.put(id.co.welretec.altenex.R.id.img_close, 12);
        viewIds.put(id.co.welretec.altenex.R.id.lyt_content, 13);
        viewIds.put(id.co.welretec.altenex.R.id.lyt_spn_academic, 14);
        viewIds.put(id.co.welretec.altenex.R.id.lyt_spn_kelas, 15);
        viewIds.put(id.co.welretec.altenex.R.id.lyt_spn_mapel, 16);
        viewIds.put(id.co.welretec.altenex.R.id.btn_oke, 17);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 128.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final ProgressBar progressThree;
    public DialogFormBinding(DataBindingComponent bindingComponent, View view) {
        // 18 is the slot count: indices 0 to 9 are the views found by tag, and 10 to 17 are the
        // ids listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    // bindings holds the views found in the layout, indexed by binding index.
    private DialogFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Most views go to the superclass; the three progress bars at indices 2, 5 and 8 are kept
        // as fields here.
        super(bindingComponent, view, (MaterialButton) bindings[17], (ImageView) bindings[12],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[14], (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[0], (AppCompatSpinner) bindings[1],
                (AppCompatSpinner) bindings[4], (AppCompatSpinner) bindings[7], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[11]);
        this.progressOne = (ProgressBar) bindings[2];
        this.progressOne.setTag(null);
        this.progressTwo = (ProgressBar) bindings[5];
        this.progressTwo.setTag(null);
        this.progressThree = (ProgressBar) bindings[8];
        this.progressThree.setTag(null);
        this.rootLayout.setTag(null);
        this.spnAcademic.setTag(null);
        this.spnClassroom.setTag(null);
        this.spnSubject.setTag(null);
        this.tvAcademic.setTag(null);
        this.tvClassroom.setTag(null);
        this.tvSubject.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        view.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 lies in all six masks, so the next executeBindings rereads every field and sets
            // all nine visibilities.
            dirtyFlags = 128;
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
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits and schedule another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogModel model = this.model;
        // Each visibility starts at 0 (View.VISIBLE), but a group that is not rebound is also not
        // applied, so that default never reaches a view.
        int academicTextVisibility = 0;
        int academicSpinnerVisibility = 0;
        int subjectProgressVisibility = 0;
        int classSpinnerVisibility = 0;
        int classTextVisibility = 0;
        int academicProgressVisibility = 0;
        int subjectSpinnerVisibility = 0;
        int subjectTextVisibility = 0;
        int classProgressVisibility = 0;
        // 145 is 128|16|1: a full refresh, a new model or a showAcademicText change.
        long modelShowAcademicTextDirtyFlags = dirtyFlags & 145;
        if(modelShowAcademicTextDirtyFlags !=0){
            ObservableField<Boolean> modelShowAcademicText = null;
            if(model!=null){
                modelShowAcademicText = model.showAcademicText;
            }
            // Slot numbers here must match the cases in onFieldChange(). Without a model, null is registered
            // and the old field's listener is dropped.
            updateRegistration(0,modelShowAcademicText);
            // safeUnbox turns a null field or a null value into false, so without a model the
            // spinner shows and the text is hidden.
            boolean modelShowAcademicTextBoolean = ViewDataBinding.safeUnbox(modelShowAcademicText!=null?modelShowAcademicText.get():null);
            if(modelShowAcademicTextDirtyFlags !=0){
                if(modelShowAcademicTextBoolean){
                    dirtyFlags|=512;
                }else{
                    dirtyFlags|=256;
                }
            }
            if(modelShowAcademicTextDirtyFlags!=0){
                if(modelShowAcademicTextBoolean){
                    dirtyFlags|=2048;
                }else{
                    dirtyFlags|=1024;
                }
            }
            // True shows the text (0, View.VISIBLE) and hides the spinner (8, View.GONE), and
            // false does the reverse, so exactly one of the pair is visible.
            if(modelShowAcademicTextBoolean){
                academicTextVisibility=0;
            }else{
                academicTextVisibility=8;
            }
            if(modelShowAcademicTextBoolean){
                academicSpinnerVisibility=8;
            }else{
                academicSpinnerVisibility=0;
            }
        }
        // 146 is 128|16|2 for the subject loading flag in slot 1.
        long modelIsLoadingSubjectDirtyFlags = dirtyFlags & 146;
        if(modelIsLoadingSubjectDirtyFlags !=0){
            ObservableField<Boolean> modelIsLoadingSubject = null;
            if(model!=null){
                modelIsLoadingSubject = model.isLoadingSubject;
            }
            updateRegistration(1,modelIsLoadingSubject);
            boolean modelIsLoadingSubjectBoolean = ViewDataBinding.safeUnbox(modelIsLoadingSubject!=null?modelIsLoadingSubject.get():null);
            if(modelIsLoadingSubjectDirtyFlags !=0){
                if(modelIsLoadingSubjectBoolean){
                    dirtyFlags|=2097152;
                }else{
                    dirtyFlags|=1048576;
                }
            }
            // The progress bar is visible only while the flag is true; null counts as false and
            // hides it.
            if(modelIsLoadingSubjectBoolean){
                subjectProgressVisibility=0;
            }else{
                subjectProgressVisibility=8;
            }
        }
        // 148 is 128|16|4 for showClassText in slot 2.
        long modelShowClassTextDirtyFlags = dirtyFlags & 148;
        if(modelShowClassTextDirtyFlags !=0){
            ObservableField<Boolean> modelShowClassText = null;
            if(model!=null){
                modelShowClassText = model.showClassText;
            }
            updateRegistration(2,modelShowClassText);
            boolean modelShowClassTextBoolean = ViewDataBinding.safeUnbox(modelShowClassText!=null?modelShowClassText.get():null);
            if(modelShowClassTextDirtyFlags !=0){
                if(modelShowClassTextBoolean){
                    dirtyFlags|=8192;
                }else{
                    dirtyFlags|=4096;
                }
            }
            if(modelShowClassTextDirtyFlags !=0){
                if(modelShowClassTextBoolean){
                    dirtyFlags|=33554432;
                }else{
                    dirtyFlags|=16777216;
                }
            }
            // As in the academic pair, true hides the spinner and shows the text.
            if(modelShowClassTextBoolean){
                classSpinnerVisibility=8;
            }else{
                classSpinnerVisibility=0;
            }
            if(modelShowClassTextBoolean){
                classTextVisibility=0;
            }else{
                classTextVisibility=8;
            }
        }
        // 152 is 128|16|8 for isLoadingAcademic in slot 3.
        long modelIsLoadingAcademicDirtyFlags = dirtyFlags & 152;
        if(modelIsLoadingAcademicDirtyFlags!=0){
            ObservableField<Boolean> modelIsLoadingAcademic = null;
            if(model!=null){
                modelIsLoadingAcademic = model.isLoadingAcademic;
            }
            updateRegistration(3,modelIsLoadingAcademic);
            boolean modelIsLoadingAcademicBoolean = ViewDataBinding.safeUnbox(modelIsLoadingAcademic!=null?modelIsLoadingAcademic.get():null);
            if(modelIsLoadingAcademicDirtyFlags!=0){
                if(modelIsLoadingAcademicBoolean){
                    dirtyFlags|=524288;
                }else{
                    dirtyFlags|=262144;
                }
            }
            if(modelIsLoadingAcademicBoolean){
                academicProgressVisibility=0;
            }else{
                academicProgressVisibility=8;
            }
        }
        // 176 is 128|32|16. showSubjectText takes slot 5 and bit 32, because slot 4 and bit 16
        // belong to the model itself.
        long modelShowSubjectTextDirtyFlags = dirtyFlags & 176;
        if(modelShowSubjectTextDirtyFlags !=0){
            ObservableField<Boolean> modelShowSubjectText = null;
            if(model!=null){
                modelShowSubjectText = model.showSubjectText;
            }
            updateRegistration(5,modelShowSubjectText);
            boolean modelShowSubjectTextBoolean = ViewDataBinding.safeUnbox(modelShowSubjectText!=null?modelShowSubjectText.get():null);
            if(modelShowSubjectTextDirtyFlags !=0){
                if(modelShowSubjectTextBoolean){
                    dirtyFlags|=131072;
                }else{
                    dirtyFlags|=65536;
                }
            }
            if(modelShowSubjectTextDirtyFlags !=0){
                if(modelShowSubjectTextBoolean){
                    dirtyFlags|=8388608;
                }else{
                    dirtyFlags|=4194304;
                }
            }
            if(modelShowSubjectTextBoolean){
                subjectSpinnerVisibility = 8;
            }else{
                subjectSpinnerVisibility = 0;
            }
            if(modelShowSubjectTextBoolean){
                subjectTextVisibility = 0;
            }else{
                subjectTextVisibility = 8;
            }
        }
        // 208 is 128|64|16 for isLoadingClass in slot 6.
        long modelIsLoadingClassDirtyFlags = dirtyFlags & 208;
        if(modelIsLoadingClassDirtyFlags!=0){
            ObservableField<Boolean> modelIsLoadingClass = null;
            if(model!=null){
                modelIsLoadingClass = model.isLoadingClass;
            }
            updateRegistration(6,modelIsLoadingClass);
            boolean modelIsLoadingClassBoolean = ViewDataBinding.safeUnbox(modelIsLoadingClass!=null?modelIsLoadingClass.get():null);
            if(modelIsLoadingClassDirtyFlags !=0){
                if(modelIsLoadingClassBoolean){
                    dirtyFlags|=32768;
                }else{
                    dirtyFlags|=16384;
                }
            }
            if(modelIsLoadingClassBoolean){
                classProgressVisibility=0;
            }else{
                classProgressVisibility=8;
            }
        }
        // Each view update reuses the mask its value was computed under. For example, a change to
        // isLoadingClass sets only bit 64, which matches 208 alone, so progressTwo is the only
        // view touched.
        if ((dirtyFlags & 152) != 0) {
            this.progressOne.setVisibility(academicProgressVisibility);

        }
        if ((dirtyFlags & 208) != 0) {
            this.progressTwo.setVisibility(classProgressVisibility);

        }
        if ((dirtyFlags & 146) != 0) {
            this.progressThree.setVisibility(subjectProgressVisibility);

        }
        // One mask covers both views of a group, which keeps the spinner and its text in step.
        if ((dirtyFlags & 145) != 0) {
            this.spnAcademic.setVisibility(academicSpinnerVisibility);
            this.tvAcademic.setVisibility(academicTextVisibility);
        }
        if ((dirtyFlags & 148) != 0) {
            this.spnClassroom.setVisibility(classSpinnerVisibility);
            this.tvClassroom.setVisibility(classTextVisibility);
        }

        if ((dirtyFlags & 176) != 0) {
            this.spnSubject.setVisibility(subjectSpinnerVisibility);
            this.tvSubject.setVisibility(subjectTextVisibility);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // The cases follow the slots passed to updateRegistration: 4 is the model and the others
        // are its six fields.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowAcademicText((ObservableField<Boolean>) localFieldObj, fieldId);
            case 1 :
                return onChangeModelIsLoadingSubject((ObservableField<Boolean>) localFieldObj, fieldId);
            case 2 :
                return onChangeModelShowClassText((ObservableField<Boolean>) localFieldObj, fieldId);
            case 3 :
                return onChangeModelIsLoadingAcademic((ObservableField<Boolean>) localFieldObj, fieldId);
            case 4 :
                return onChangeModel((DialogModel) localFieldObj, fieldId);
            case 5 :
                return onChangeModelShowSubjectText((ObservableField<Boolean>) localFieldObj, fieldId);
            case 6 :
                return onChangeModelIsLoadingClass((ObservableField<Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowAcademicText(ObservableField<Boolean> showAcademicText, int fieldId) {
        // A value change (fieldId 0) sets bit 1, which lies only in mask 145 apart from the shared
        // 128 and 16.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingSubject(ObservableField<Boolean> isLoadingSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowClassText(ObservableField<Boolean> showClassText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingAcademic(ObservableField<Boolean> isLoadingAcademic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    // Property ids of the model's observable fields map to their dirty bits.
    private boolean onChangeModel(DialogModel Model, int fieldId) {
        // fieldId 0 sets bit 16, which is in every mask, so all groups refresh. The other numbers
        // are property ids compared with fieldId, not dirty masks, even where one of them equals a
        // mask (146).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowSubjectText(ObservableField<Boolean> showSubjectText, int fieldId) {
        // showSubjectText maps to bit 32, not 16, because 16 is the model's bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingClass(ObservableField<Boolean> isLoadingClass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(DialogModel Model) {
        // Slot 4 moves to the new model first, so callbacks from a previous model stop marking
        // this binding.
        updateRegistration(4, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        // Here 128 is the variable id that setVariable checks, not the full-refresh bit.
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (128 == variableId) {
            setModel((DialogModel) variable);
            return true;
        }
        return false;
    }
}
