/*
 * Binds a TimetableItemViewModel to five text views in a RelativeLayout row: day in tvFirst,
 * subject in tvSecond, room in tvThird, teacher in tvFourth and time in tvFifth. The model has
 * local id 0, and each of its five ObservableField<String> members has its own local id and dirty
 * bit. setModel and the change callbacks routed through onFieldChange only set bits and request a
 * rebind. executeBindings reads the bits once, fetches again only the fields whose masks match and
 * writes those views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import app.schedule.TimetableItemViewModel;

public final class StatisticsBinding extends BaseStatisticsBinding {

    /**
     * lyt_top has no binding expression, so it is found by id and put in slot 6, after the root
     * and the five text views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_top, 6);
    }

    public final TextView tvFirst;
    public final TextView tvFifth;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;

    /**
     * Bits: 0x1 model, 0x2 teacher, 0x4 day, 0x8 room, 0x10 subject, 0x20 time and 0x40 full
     * refresh. Each field bit is set by that field's own callback or by its model field id in
     * onChangeModel.
     */
    public long dirtyFlags = -1;

    public StatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // lyt_top is not kept; the cast only checks its view type
        LinearLayoutCompat topLayout = (LinearLayoutCompat) bindings[6];
        this.tvFirst = (TextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvFifth = (TextView) bindings[5];
        this.tvFifth.setTag(null);
        this.tvFourth = (TextView) bindings[4];
        this.tvFourth.setTag(null);
        this.tvSecond = (TextView) bindings[2];
        this.tvSecond.setTag(null);
        this.tvThird = (TextView) bindings[3];
        this.tvThird.setTag(null);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls in every field mask, so the first pass fetches all five fields and writes
            // all five views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 the model, 1 teacher, 2 day, 3 room, 4 subject
        // and 5 time. A new field needs a free id, a case here and its own bit.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((TimetableItemViewModel) object, fieldId);
            }
            case 1: {
                return onChangeModelTeacher((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeModelDay((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeModelRoom((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeModelSubject((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeModelTime((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Model field ids map to bits: 364 day, 484 subject, 482 room, 493 teacher and 112 time. Field
     * id 0 sets 0x1, which every mask includes, so all five fields are fetched again.
     */
    private boolean onChangeModel(TimetableItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 493) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTeacher(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDay(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRoom(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubject(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTime(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelSubjectGet = null;
        String modelDayGet = null;
        ObservableField<String> modelTime = null;
        String modelRoomGet = null;
        ObservableField<String> modelSubject = null;
        String modelTeacherGet = null;
        TimetableItemViewModel model = this.model;
        ObservableField<String> modelTeacher = null;
        ObservableField<String> modelRoom = null;
        ObservableField<String> modelDay = null;
        String modelTimeGet = null;

        // 0x7f is the union of all seven bits. Each field mask is that field's own bit plus 0x1
        // and 0x40, giving teacher 0x43, day 0x45, room 0x49, subject 0x51 and time 0x61.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // If the model is null, the field stays null, updateRegistration drops the
                // listener on the old teacher field and tvFourth gets null text. The same holds
                // for the other four fields.
                if (model != null) {
                    modelTeacher = model.teacher;
                }
                updateRegistration(1, modelTeacher);
                if (modelTeacher != null) {
                    modelTeacherGet = modelTeacher.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    modelDay = model.day;
                }
                updateRegistration(2, modelDay);
                if (modelDay != null) {
                    modelDayGet = modelDay.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    modelRoom = model.room;
                }
                updateRegistration(3, modelRoom);
                if (modelRoom != null) {
                    modelRoomGet = modelRoom.get();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    modelSubject = model.subject;
                }
                updateRegistration(4, modelSubject);
                if (modelSubject != null) {
                    modelSubjectGet = modelSubject.get();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    modelTime = model.time;
                }
                updateRegistration(5, modelTime);
                if (modelTime != null) {
                    modelTimeGet = modelTime.get();
                }
            }
        }
        // Example: a room change sets only 0x8. Because 0x8 & 0x49 is nonzero, room is fetched
        // again and tvThird is written, while 0x8 & 0x43, 0x45, 0x51 and 0x61 are all zero, so the
        // other four views keep their text.
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setText(this.tvFirst, modelDayGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setText(this.tvSecond, modelSubjectGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setText(this.tvThird, modelRoomGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            BindingAdapters.setText(this.tvFourth, modelTeacherGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.tvFifth, modelTimeGet);
        }
    }

    @Override
    public void setModel(TimetableItemViewModel model) {
        // Local id 0 routes the model's change events to onChangeModel, and a new model moves the
        // listener to it.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(304);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 304 is handled, the same id setModel announces.
        if (304 == variableId) {
            setModel((TimetableItemViewModel) variable);
            return true;
        }
        return false;
    }
}
