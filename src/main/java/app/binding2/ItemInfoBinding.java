/*
 * Binds an InfoModel to three text views in a LinearLayout row: the message goes to tvFirst, and
 * notes, summary and time share tvSecond and tvThird. Each of the model's four
 * ObservableField<String> members has its own local id and dirty bit, and the model itself has
 * local id 1. setInfo and the change handlers only set bits and request a rebind. executeBindings
 * reads the bits once, fetches again only the fields whose masks match and writes the views those
 * fields feed.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import models.InfoModel;
import util.ViewAdapters;

public final class ItemInfoBinding extends BaseInfoBinding {

    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    /**
     * Bits: 0x1 summary, 0x2 model, 0x4 notes, 0x8 time, 0x10 message and 0x20 full refresh. Each
     * field bit is set either by that field's own callback or by the matching model field id in
     * onChangeInfo.
     */
    public long dirtyFlags = -1;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills the four slots only from tagged views: the root goes
        // in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFirst = (TextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[2];
        this.tvSecond.setTag(null);
        this.tvThird = (TextView) bindings[3];
        this.tvThird.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask in executeBindings, so the first pass after
            // construction fetches all four fields and writes all three views.
            dirtyFlags = 0x20L;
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
        // Local ids come from the updateRegistration calls: 0 summary, 1 the model, 2 notes, 3
        // time and 4 message. A new registration needs an unused id here and a matching case.
        switch (localFieldId) {
            case 0: {
                return onChangeInfoSummary((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeInfo((InfoModel) object, fieldId);
            }
            case 2: {
                return onChangeInfoNotes((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeInfoTime((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeInfoMessage((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Model field ids map to field bits: 97 to message 0x10, 57 to notes 0x4, 488 to summary 0x1
     * and 111 to time 0x8. Field id 0 sets 0x2, which every field mask includes, so all four
     * fields are fetched again.
     */
    private boolean onChangeInfo(InfoModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoSummary(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoNotes(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoTime(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoMessage(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoModel info = this.info;
        String infoSummaryGet = null;
        ObservableField<String> infoNotes = null;
        ObservableField<String> infoTime = null;
        ObservableField<String> infoMessage = null;
        String infoTimeGet = null;
        String infoNotesGet = null;
        ObservableField<String> infoSummary = null;
        String infoMessageGet = null;

        // 0x3f is the union of all six bits, so any pending bit enters the fetch block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the field's own bit plus 0x2 and 0x20. Summary and time also take the
            // notes bit 0x4. For summary, 0x27 = 0x20 | 0x4 | 0x2 | 0x1.
            if ((dirtyFlags & 0x27L) != 0) {
                if (info != null) {
                    infoSummary = info.infoSummary;
                }
                updateRegistration(0, infoSummary);
                if (infoSummary != null) {
                    infoSummaryGet = infoSummary.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (info != null) {
                    infoNotes = info.infoNotes;
                }
                updateRegistration(2, infoNotes);
                if (infoNotes != null) {
                    infoNotesGet = infoNotes.get();
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if (info != null) {
                    infoTime = info.infoTime;
                }
                updateRegistration(3, infoTime);
                if (infoTime != null) {
                    infoTimeGet = infoTime.get();
                }
            }
            // Example: a change on message alone sets 0x10. Because 0x10 & 0x32 is nonzero,
            // message is fetched again and tvFirst is rewritten, while 0x10 & 0x27, 0x26 and 0x2e
            // are all zero, so the other views keep their text.
            if ((dirtyFlags & 0x32L) != 0) {
                if (info != null) {
                    infoMessage = info.infoMessage;
                }
                updateRegistration(4, infoMessage);
                if (infoMessage != null) {
                    infoMessageGet = infoMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.tvFirst, infoMessageGet);
        }
        // Order matters here. Notes is written to tvSecond and tvThird first, then summary and
        // time overwrite them, as their masks include the notes bit. After any rebind, tvSecond
        // shows summary and tvThird shows time.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewAdapters.bindText(this.tvSecond, infoNotesGet);
            ViewAdapters.bindText(this.tvThird, infoNotesGet);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            BindingAdapters.setText(this.tvSecond, infoSummaryGet);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setText(this.tvThird, infoTimeGet);
        }
    }

    @Override
    public void setInfo(InfoModel info) {
        // Local id 1 routes the model's callbacks to onChangeInfo, and a later setInfo moves the
        // listener to the new model.
        updateRegistration(1, info);
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 261 is handled, the same id setInfo announces.
        if (261 == variableId) {
            setInfo((InfoModel) variable);
            return true;
        }
        return false;
    }
}
