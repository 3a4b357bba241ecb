/*
 * Declares the single note text view and the ScheduleItemViewModel variable of a note text
 * binding; a subclass implements setNoteItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.schedule2.ScheduleItemViewModel;

public abstract class NoteTextBinding extends ViewDataBinding {
    public final TextView noteText;
    public ScheduleItemViewModel mNoteItem;

    public NoteTextBinding(Object bindingComponent, View root
        , TextView noteText) {
        // Four local listener slots are reserved for a subclass.
        super(bindingComponent, root, 4);
        this.noteText = noteText;
    }
    public abstract void setNoteItem(ScheduleItemViewModel NoteItem);

    public ScheduleItemViewModel getNoteItem() {
        // Returns mNoteItem as stored, null until something assigns it.
        return mNoteItem;
    }

    public static NoteTextBinding bind(View view) {
        return (NoteTextBinding) DataBindingUtil.bind(view);
    }

    public static final int layoutVersion = 0;
}
