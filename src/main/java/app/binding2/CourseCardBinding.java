/*
 * Binds one course card layout to an AgendaClassItemViewModel. The item's time, room, teacher and
 * title strings go into four text views, and its active flag sets the visibility of a fifth. The
 * item and each of its five observable fields own a listener slot. A notification reaches
 * onFieldChange, which sets one bit in mDirtyFlags and makes the library schedule a rebind.
 * executeBindings then takes and clears the bits under the lock and touches only the views whose
 * bits are set; with no item set, a pass writes null text and GONE.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import app.agenda.AgendaClassItemViewModel;
import adapters.BindingAdapters;

public final class CourseCardBinding extends CourseItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the more-button id to binding slot 6 so mapBindings finds that view by id; slots 0
        // to 5 come from the layout's binding tags.
        sViewsWithIds.put(R.id.imb_more, 6);
    }
    public final TextView durationLabel;

    public CourseCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the card root, the five bound views and the more button; the private
        // constructor casts each by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]
            , (TextView) bindings[4], (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.durationLabel = (TextView) bindings[3];
        // Clearing the tag removes the library's binding marker from the view; the bound views are
        // cleared here and the card root just above.
        this.durationLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        // The root carries this binding under R.id.dataBinding so DataBindingUtil.bind can find it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the single full-rebind bit is enough because every mask in
                // executeBindings includes 0x40, e.g. 0x40 & 0x45 is nonzero, so the time text is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCourseItem(AgendaClassItemViewModel CourseItem) {
        // Moves the slot-2 listener from the old item to the new one, so later notifications from
        // the new item reach onChangeCourseItem.
        updateRegistration(2, CourseItem);
        this.mCourseItem = CourseItem;
        synchronized(this) {
            // Only the item bit is set, but 0x4 is in every read mask, so all five values are
            // re-read and their field listeners re-registered against the new item.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 219, the id setVariable accepts, changed,
        // then schedules executeBindings.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration: 0 time, 1 room, 2 the item, 3
        // teacher, 4 title, 5 active. A true result asks the library to rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseItemTime((ObservableField) object, fieldId);
            case 1 :
                return onChangeCourseItemRoom((ObservableField) object, fieldId);
            case 2 :
                return onChangeCourseItem((AgendaClassItemViewModel) object, fieldId);
            case 3 :
                return onChangeCourseItemTeacher((ObservableField) object, fieldId);
            case 4 :
                return onChangeCourseItemTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeCourseItemActive((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseItemTime(ObservableField CourseItemTime, int fieldId) {
        // Field id 0 means the whole observable changed, which is how an ObservableField reports a
        // new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseItemRoom(ObservableField CourseItemRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseItem(AgendaClassItemViewModel CourseItem, int fieldId) {
        // Id 0 re-reads every field through the item bit. The other ids are property notifications
        // from the item, and each sets the bit of one field. For example, 97 sets 0x10, so only
        // the title is re-read and re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other ids from the item cause no rebind.
        return false;
    }
    private boolean onChangeCourseItemTeacher(ObservableField CourseItemTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseItemTitle(ObservableField CourseItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseItemActive(ObservableField CourseItemActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change arriving during the rest
            // of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgendaClassItemViewModel courseItem = mCourseItem;
        int courseItemActiveViewVISIBLEViewGONE = 0;
        String courseItemTimeGetValue = null;
        String courseItemTeacherGetValue = null;
        String courseItemRoomGetValue = null;
        String courseItemTitleGetValue = null;

        // 0x7f covers the six change bits and the full-rebind bit; only bits 0x80 and 0x100, set
        // further down, fall outside it.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each block re-reads its field when its own bit, the item bit 0x4 or the
                // full-rebind bit 0x40 is set; here 0x45 is 0x40|0x4|0x1. A null item or null
                // field leaves the string null.
                if ((dirtyFlags & 0x45L) != 0) {
                    ObservableField courseItemTime = null;
                    if (courseItem != null) {
                        courseItemTime = courseItem.time;
                    }
                    // Re-registering even with null drops any listener left on the same field of a
                    // previous item.
                    updateRegistration(0, courseItemTime);
                    if (courseItemTime != null) {
                        courseItemTimeGetValue = (String) courseItemTime.get();
                    }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    ObservableField courseItemRoom = null;
                    if (courseItem != null) {
                        courseItemRoom = courseItem.room;
                    }
                    updateRegistration(1, courseItemRoom);
                    if (courseItemRoom != null) {
                        courseItemRoomGetValue = (String) courseItemRoom.get();
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    ObservableField courseItemTeacher = null;
                    if (courseItem != null) {
                        courseItemTeacher = courseItem.teacher;
                    }
                    updateRegistration(3, courseItemTeacher);
                    if (courseItemTeacher != null) {
                        courseItemTeacherGetValue = (String) courseItemTeacher.get();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    ObservableField courseItemTitle = null;
                    if (courseItem != null) {
                        courseItemTitle = courseItem.title;
                    }
                    updateRegistration(4, courseItemTitle);
                    if (courseItemTitle != null) {
                        courseItemTitleGetValue = (String) courseItemTitle.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField courseItemActive = null;
                    if (courseItem != null) {
                        courseItemActive = courseItem.active;
                    }
                    updateRegistration(5, courseItemActive);

                    // safeUnbox turns a null Boolean from a missing item or field into false, so
                    // the subtitle is hidden by default.
                    boolean androidxDatabindingViewDataBindingPCourseItemActiveGetValue = ViewDataBinding.safeUnbox(courseItemActive != null ? (Boolean) courseItemActive.get() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingPCourseItemActiveGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // True shows the subtitle; false removes it from layout with GONE rather than
                    // INVISIBLE.
                    courseItemActiveViewVISIBLEViewGONE = androidxDatabindingViewDataBindingPCourseItemActiveGetValue ? View.VISIBLE : View.GONE;
                }
        }
        // Views are written in a second pass under the same masks as the reads, so a view is
        // touched only when its value was just recomputed. The teacher string goes to
        // durationLabel, the time to priceText and the room to durationText.
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapters.setText(this.durationLabel, courseItemTeacherGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.setText(this.titleText, courseItemTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.subtitleText.setVisibility(courseItemActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setText(this.priceText, courseItemTimeGetValue);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            BindingAdapters.setText(this.durationText, courseItemRoomGetValue);
        }
    }
    // bits: 0x1 time, 0x2 room, 0x4 course item, 0x8 teacher, 0x10 title, 0x20 active, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 219 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (219 == variableId) {
            setCourseItem((AgendaClassItemViewModel) variable);
            return true;
        }
        return false;
    }
}
