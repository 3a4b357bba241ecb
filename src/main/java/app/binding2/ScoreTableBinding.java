/*
 * Binds a subject score card to a ReportViewModel: nine observable string fields fill nine
 * TextViews, namely a name plus a title, score, description and grade for knowledge and for skill.
 * The model uses slot 2 and bit 4, each field observable has its own slot and bit, and bit 1024
 * marks a full invalidation. onFieldChange only sets bits; executeBindings reads and clears them,
 * re-reads each field whose mask is hit and sets only that field's view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import scoring3.ReportViewModel;

public final class ScoreTableBinding extends MapelBinding {


    /**
     * Five views with ids but no binding expression (two RelativeLayout and LinearLayout headers,
     * two LinearLayout value blocks and a plain View) take slots 10 to 14, after the root and the
     * nine bound TextViews at 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set until the constructor's invalidateAll replaces them with bit 1024.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.lyt_top, 10);
        sViewsWithIds.put(R.id.lyt_header_table, 11);
        sViewsWithIds.put(R.id.tv_value_pengetahuan, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_value_ketrampilan, 14);
    }
    /**
     * Going by executeBindings, top, middle and bottom show knowledge score, description and
     * grade, and second, third and fourth show skill score, description and grade.
     */
    public final TextView textTop;
    public final TextView textMiddle;

    public final TextView textBottom;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;
    public ScoreTableBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: root at 0, nine bound TextViews at 1 to 9, five id-mapped views at 10 to
        // 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ScoreTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bound TextViews at 1, 6 and 2 go to the base class, which holds title, textHeader1 and
        // textHeader2.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2]
        );
        View view11 = (View) bindings[13];
        LinearLayout lytHeaderTable = (LinearLayout) bindings[11];
        RelativeLayout lytTop = (RelativeLayout) bindings[10];
        LinearLayout tvValueKetrampilan = (LinearLayout) bindings[14];
        LinearLayout tvValuePengetahuan = (LinearLayout) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to place the view.
        this.textTop = (TextView) bindings[3];
        this.textTop.setTag(null);
        this.textMiddle = (TextView) bindings[4];
        this.textMiddle.setTag(null);
        this.textBottom = (TextView) bindings[5];
        this.textBottom.setTag(null);
        this.textSecond = (TextView) bindings[7];
        this.textSecond.setTag(null);
        this.textThird = (TextView) bindings[8];
        this.textThird.setTag(null);
        this.textFourth = (TextView) bindings[9];
        this.textFourth.setTag(null);
        this.title.setTag(null);
        this.textHeader1.setTag(null);
        this.textHeader2.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 1024 (0x400), which every read mask shares, so the next pass re-reads all nine
     * fields whatever else was pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit, from a callback, setModel or invalidateAll, that executeBindings has
     * not yet taken.
     */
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
     * Slots mirror the updateRegistration calls in executeBindings: 0 skillTitle, 1 skillScore, 2
     * the model, 3 knowledgeDesc, 4 knowledgeTitle, 5 skillGrade, 6 knowledgeScore, 7
     * knowledgeGrade, 8 skillDesc, 9 name. Each field slot marks its own bit on fieldId 0;
     * returning true asks the library to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observable
        switch (localFieldId) {
            case 0 : {
                ObservableField modelSkillTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField modelSkillScore = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ReportViewModel viewModel = (ReportViewModel) object;
                // fieldId 0 from the model marks bit 4, which every read mask holds, so all nine
                // fields are re-read.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                }
                else if (fieldId == 339) {
                    // Each model property id marks the same bit as that field's own slot: 489
                    // skillTitle 1, 309 skillScore 2, 382 knowledgeDesc 8, 490 knowledgeTitle
                    // 0x10, 311 skillGrade 0x20, 381 knowledgeScore 0x40, 383 knowledgeGrade 0x80,
                    // 310 skillDesc 0x100, 339 name 0x200.
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                }
                else if (fieldId == 490) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                }
                else if (fieldId == 381) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                }
                else if (fieldId == 382) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                }
                else if (fieldId == 383) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                }
                else if (fieldId == 489) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                }
                else if (fieldId == 309) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                }
                else if (fieldId == 310) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                }
                else if (fieldId == 311) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    // Other model property ids return false, so no rebind is requested for them.
                    return false;
                }
                return true;
            }
            case 3 : {
                ObservableField modelKnowledgeDesc = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ObservableField modelKnowledgeTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                ObservableField modelSkillGrade = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        // Same effect as the |= in the other cases: bit 32 is added to the pending
                        // bits.
                        mDirtyFlags = 32L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                ObservableField modelKnowledgeScore = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                ObservableField modelKnowledgeGrade = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                ObservableField modelSkillDesc = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                ObservableField modelName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ReportViewModel model) {
        // Slot 2 matches case 2 in onFieldChange and bit 4. Bit 4 is in every read mask, so a new model
        // re-reads all nine fields.
        updateRegistration(2, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Notifies observers of the binding itself that variable 269 changed, then schedules a
        // pass.
        notifyPropertyChanged(269);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a callback during this pass sets
        // fresh bits and is handled by the next pass, not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKnowledgeScoreGet = null;
        java.lang.String modelSkillScoreGet = null;
        java.lang.String modelKnowledgeGradeGet = null;
        java.lang.String modelNameGet = null;
        java.lang.String modelSkillGradeGet = null;
        androidx.databinding.ObservableField modelSkillDesc = null;
        java.lang.String modelKnowledgeDescGet = null;
        androidx.databinding.ObservableField modelKnowledgeScore = null;
        androidx.databinding.ObservableField modelSkillScore = null;
        java.lang.String modelKnowledgeTitleGet = null;
        java.lang.String modelSkillDescGet = null;
        androidx.databinding.ObservableField modelKnowledgeDesc = null;
        androidx.databinding.ObservableField modelSkillGrade = null;
        java.lang.String modelSkillTitleGet = null;
        androidx.databinding.ObservableField modelKnowledgeTitle = null;
        androidx.databinding.ObservableField modelName = null;
        androidx.databinding.ObservableField modelKnowledgeGrade = null;
        androidx.databinding.ObservableField modelSkillTitle = null;
        ReportViewModel model = this.model;

        // 0x7ff covers all eleven bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus bit 4 (the model) and 0x400 (invalidation);
            // for skillTitle that is 0x1 | 0x4 | 0x400 = 0x405.
            if ((dirtyFlags & 0x405L) != 0) {

                // read model.skillTitle
                modelSkillTitle = model != null ? model.skillTitle : null;
                // Moves slot 0's listener to the observable now held in model.skillTitle, or
                // removes it for a null model, so a later value change in it reaches case 0.
                updateRegistration(0, modelSkillTitle);


                // A null observable leaves the string null, and that null is what the view
                // receives below.
                if (modelSkillTitle != null) {
                    modelSkillTitleGet = (String) modelSkillTitle.get();
                }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                // read model.skillScore
                modelSkillScore = model != null ? model.skillScore : null;
                updateRegistration(1, modelSkillScore);


                if (modelSkillScore != null) {
                    modelSkillScoreGet = (String) modelSkillScore.get();
                }
            }
            // Example: a value set in knowledgeDesc's observable leaves dirty 8; 8 & 0x40c is 8
            // and no other mask has bit 8, so only this block runs and only textMiddle is set
            // below.
            if ((dirtyFlags & 0x40cL) != 0) {

                // read model.knowledgeDesc
                modelKnowledgeDesc = model != null ? model.knowledgeDesc : null;
                updateRegistration(3, modelKnowledgeDesc);


                if (modelKnowledgeDesc != null) {
                    modelKnowledgeDescGet = (String) modelKnowledgeDesc.get();
                }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                // read model.knowledgeTitle
                modelKnowledgeTitle = model != null ? model.knowledgeTitle : null;
                updateRegistration(4, modelKnowledgeTitle);


                if (modelKnowledgeTitle != null) {
                    modelKnowledgeTitleGet = (String) modelKnowledgeTitle.get();
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                // read model.skillGrade
                modelSkillGrade = model != null ? model.skillGrade : null;
                updateRegistration(5, modelSkillGrade);


                if (modelSkillGrade != null) {
                    modelSkillGradeGet = (String) modelSkillGrade.get();
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                // read model.knowledgeScore
                modelKnowledgeScore = model != null ? model.knowledgeScore : null;
                updateRegistration(6, modelKnowledgeScore);


                if (modelKnowledgeScore != null) {
                    modelKnowledgeScoreGet = (String) modelKnowledgeScore.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                // read model.knowledgeGrade
                modelKnowledgeGrade = model != null ? model.knowledgeGrade : null;
                updateRegistration(7, modelKnowledgeGrade);


                if (modelKnowledgeGrade != null) {
                    modelKnowledgeGradeGet = (String) modelKnowledgeGrade.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                // read model.skillDesc
                modelSkillDesc = model != null ? model.skillDesc : null;
                updateRegistration(8, modelSkillDesc);


                if (modelSkillDesc != null) {
                    modelSkillDescGet = (String) modelSkillDesc.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read model.name
                modelName = model != null ? model.name : null;
                updateRegistration(9, modelName);


                if (modelName != null) {
                    modelNameGet = (String) modelName.get();
                }
            }
        }
        // Writes reuse the read masks, so a view is set only when its string was read in this
        // pass; a skipped field would otherwise push its null default into the view.
        if ((dirtyFlags & 0x444L) != 0) {

            BindingAdapters.setText(this.textTop, modelKnowledgeScoreGet);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            BindingAdapters.setText(this.textMiddle, modelKnowledgeDescGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            BindingAdapters.setText(this.textBottom, modelKnowledgeGradeGet);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            BindingAdapters.setText(this.textSecond, modelSkillScoreGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            BindingAdapters.setText(this.textThird, modelSkillDescGet);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            BindingAdapters.setText(this.textFourth, modelSkillGradeGet);
        }
        // The name reaches the base class title view under 0x604, through bit 0x200 from slot 9 or
        // model property 339.
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setText(this.title, modelNameGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            BindingAdapters.setText(this.textHeader1, modelSkillTitleGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            BindingAdapters.setText(this.textHeader2, modelKnowledgeTitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 269 is accepted; other ids return false.
        if (269 == variableId) {
            setModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }
}
