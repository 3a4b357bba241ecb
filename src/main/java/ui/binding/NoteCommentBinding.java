/*
 * Hides each of two cards while the matching "empty" flag of a ScoreViewModel is true. cardFirst
 * follows isCommentEmpty and cardSecond follows isNoteEmpty. onFieldChange sets 0x2 for the
 * comment flag, 0x4 for the note flag and 0x1 when the model is replaced; invalidateAll sets 0x8.
 * executeBindings clears the bits under a lock, re-reads only the flags whose masks match, and
 * writes only those cards. A null model or value reads as false, so both cards then stay visible.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import app.feature.picker.ScoreViewModel;
import id.co.welretec.altenex.R;

public final class NoteCommentBinding extends CardStatsBaseBinding {

    /**
     * Maps the four text views to slots 3 to 6. Slots 0 to 2, the root and the two cards, are
     * found by tag, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title_comment, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.tv_title_note, 5);
        sViewsWithIds.put(R.id.tv_note, 6);
    }

    public NoteCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NoteCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is: the two cards, then the comment text, note text, comment
        // title and note title.
        super(bindingComponent, root, ((MaterialCardView) (bindings[1])), ((MaterialCardView) (bindings[2])), ((TextView) (bindings[4])), ((TextView) (bindings[6])), ((TextView) (bindings[3])), ((TextView) (bindings[5])));
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1. 0x8 belongs to both masks, 0xb and 0xd, so this one bit
            // refreshes both cards.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelNote(ObservableField<Boolean> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0. Id 0 (every property) marks the model as replaced. Ids 142 and 150
     * are treated as changes of the comment flag and the note flag.
     */
    private boolean onChangeViewModel(ScoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComment(ObservableField<Boolean> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ScoreViewModel ViewModel) {
        // Registered as local field 0. The two flag fields get 1 and 2 when executeBindings
        // registers them.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that its view-model property changed.
        notifyPropertyChanged(441);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: 0 is the model, 1 isCommentEmpty and 2 isNoteEmpty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ScoreViewModel) object, fieldId);
            case 1:
                return onChangeViewModelComment((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelNote((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means bits raised during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoreViewModel ViewModel = viewModel;
        int ViewModelNoteVisibility = View.VISIBLE;
        int ViewModelCommentVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb covers the model, comment and invalidate bits.
            long commentFlags = dirtyFlags & 0xbL;
            if (commentFlags != 0L) {
                ObservableField<Boolean> ViewModelComment;
                if (ViewModel != null) {
                    ViewModelComment = ViewModel.isCommentEmpty;
                } else {
                    ViewModelComment = null;
                }
                // Keeps the listener on the current model's isCommentEmpty, or drops it for a null
                // model.
                updateRegistration(1, ViewModelComment);
                boolean ViewModelCommentGet = safeUnbox(ViewModelComment != null ? ViewModelComment.get() : null);
                if (commentFlags != 0L) {
                    // Bits 16/32 here, and 64/128 for the note, only record the branch taken;
                    // nothing reads them.
                    dirtyFlags |= ViewModelCommentGet ? 32L : 16L;
                }
                // True hides the card. Example: isCommentEmpty.set(true) sets 0x2; 0x2 & 0xb is
                // nonzero and 0x2 & 0xd is zero, so only cardFirst changes, to GONE.
                if (ViewModelCommentGet) {
                    ViewModelCommentVisibility = View.GONE;
                } else {
                    ViewModelCommentVisibility = View.VISIBLE;
                }
            } else {
                ViewModelCommentVisibility = View.VISIBLE;
            }
            // 0xd covers the model, note and invalidate bits.
            long noteFlags = dirtyFlags & 0xdL;
            if (noteFlags != 0L) {
                ObservableField<Boolean> ViewModelNote;
                if (ViewModel != null) {
                    ViewModelNote = ViewModel.isNoteEmpty;
                } else {
                    ViewModelNote = null;
                }
                updateRegistration(2, ViewModelNote);
                // A null model, field or value unboxes to false, which leaves cardSecond VISIBLE.
                boolean ViewModelNoteGet = safeUnbox(ViewModelNote != null ? ViewModelNote.get() : null);
                if (noteFlags != 0L) {
                    dirtyFlags |= ViewModelNoteGet ? 128L : 64L;
                }
                if (ViewModelNoteGet) {
                    ViewModelNoteVisibility = View.GONE;
                }
            }
        } else {
            ViewModelCommentVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.cardFirst.setVisibility(ViewModelCommentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.cardSecond.setVisibility(ViewModelNoteVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; setViewModel is the way to attach the model.
        return false;
    }
}
