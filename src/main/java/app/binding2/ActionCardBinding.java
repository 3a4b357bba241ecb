/*
 * Binds one list-item view model to a card that holds three text views and an action button, and
 * redraws only what changed. Listeners on the model and on its four observable fields call
 * onFieldChange, which ORs a bit into mDirtyFlags; requestRebind later runs executeBindings, which
 * drains those bits. The bits are 0x1 label, 0x2 hasText, 0x4 the model itself, 0x8 title, 0x10
 * detail and 0x20 full invalidation. Each view is written only when its field bit, the model bit
 * or the full bit is set. Until setViewModel or setVariable supplies a model, every text gets null
 * and the button is GONE.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import studymaterial.StudyMaterialItemViewModel;

public final class ActionCardBinding extends BaseButtonBinding {

    /**
     * Maps layout view ids to slots 5 to 7 of the binding array, so mapBindings also collects
     * these views; this class keeps no field for them.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.lyt_top, 5);
        VIEW_ID_MAP.put(R.id.line, 6);
        VIEW_ID_MAP.put(R.id.lyt_btn, 7);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x20, so the first pass rebuilds every
     * view.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slot 0 is the card, slots 1 to 3 the text views, slot
        // 4 the button, and slots 5 to 7 come from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[4]);

        // Clears the tag each bound view carried from the layout.
        this.actionButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);

        // Storing this under R.id.dataBinding lets DataBindingUtil return this binding for the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final StudyMaterialItemViewModel viewModel = this.viewModel;
        String viewModelLabelBinder;
        int actionButtonVisibility;
        String viewModelTitleBinder;
        String viewModelDetailBinder;

        // 0x3f covers every field bit plus the model and full bits; when none is set, no field is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 is label, model and full. Example: a label-only change leaves dirtyFlags at
            // 0x1; 0x1 & 0x25 is 1, so the label is reread, while 0x1 & 0x26 is 0, so the button
            // is left alone.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> labelBinder =
                        (viewModel != null) ?
                                viewModel.label :
                                null;
                // Re-registering slot 0 moves the listener to the current model's label, and a
                // null field drops it, so a replaced model stops driving this view.
                updateRegistration(0, labelBinder);
                if (labelBinder != null) {
                    viewModelLabelBinder = labelBinder.get();
                } else {
                    viewModelLabelBinder = null;
                }
            } else {
                viewModelLabelBinder = null;
            }

            // 0x26 is hasText, model and full.
            long hasTextDirty = dirtyFlags & 0x26L;
            if (hasTextDirty != 0) {
                ObservableField<Boolean> hasTextBinder =
                        (viewModel != null) ?
                                viewModel.hasText :
                                null;
                updateRegistration(1, hasTextBinder);
                // safeUnbox turns a null Boolean into false, so a missing model or a missing value
                // hides the button.
                boolean viewModelHasText = ViewDataBinding.safeUnbox(hasTextBinder != null ? hasTextBinder.get() : null);
                if (hasTextDirty != 0) {
                    dirtyFlags |= viewModelHasText ? 0x80L : 0x40L;
                }
                if (!viewModelHasText) {
                    actionButtonVisibility = View.GONE;
                } else {
                    actionButtonVisibility = View.VISIBLE;
                }
            } else {
                // The setVisibility call below uses the same 0x26 mask, so this value is never
                // applied.
                actionButtonVisibility = 0;
            }

            // 0x2c is title, model and full.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> titleBinder =
                        (viewModel != null) ?
                                viewModel.title :
                                null;
                updateRegistration(3, titleBinder);
                if (titleBinder != null) {
                    viewModelTitleBinder = titleBinder.get();
                } else {
                    viewModelTitleBinder = null;
                }
            } else {
                viewModelTitleBinder = null;
            }

            // 0x34 is detail, model and full.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> detailBinder =
                        (viewModel != null) ?
                                viewModel.detail :
                                null;
                updateRegistration(4, detailBinder);
                if (detailBinder != null) {
                    viewModelDetailBinder = detailBinder.get();
                } else {
                    viewModelDetailBinder = null;
                }
            } else {
                viewModelDetailBinder = null;
            }
        } else {
            // None of the write blocks below pass their masks in this branch, so these nulls are
            // never shown.
            viewModelLabelBinder = null;
            viewModelTitleBinder = null;
            actionButtonVisibility = 0;
            viewModelDetailBinder = null;
        }

        // Each write uses the same mask as its read, so a view is touched only when the value it
        // shows was just read.
        if ((dirtyFlags & 0x26L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.titleView, viewModelDetailBinder);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setText(this.subtitleView, viewModelLabelBinder);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setText(this.valueView, viewModelTitleBinder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them: 0x20 alone passes every mask, so all
            // fields are reread and re-registered.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the affected bindings dirty when an observed object or property changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 on a field slot
        // means that field's value changed. Each field slot sets the same bit as the matching
        // property id on the model slot.
        switch (localFieldId) {
            case 0:
                // viewModel.label
                final ObservableField<String> labelBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
            case 1:
                // viewModel.hasText
                final ObservableField<Boolean> hasTextBinder = (ObservableField<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            case 2:
                // viewModel
                StudyMaterialItemViewModel viewModel = (StudyMaterialItemViewModel) object;

                // fieldId 0 marks the whole model. Each property id sets the bit of one field: 364
                // detail, 97 label, 111 title and 39 hasText. Any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (fieldId == 97) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 111) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == 39) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            case 3:
                // viewModel.title
                final ObservableField<String> titleBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }

                return false;
            case 4:
                // viewModel.detail
                final ObservableField<String> detailBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }

                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(StudyMaterialItemViewModel viewModel) {
        // Registers slot 2 first, so later property changes on the new model reach case 2 of
        // onFieldChange.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x4 passes all four masks, so every view is refreshed from the new model.
            this.mDirtyFlags |= 0x4L;
        }
        // 302 is the same id that setVariable accepts; listeners on this binding learn that the
        // variable changed.
        notifyPropertyChanged(302);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 302 is handled; any other id returns false and leaves the binding unchanged.
        if (302 == variableId) {
            setViewModel((StudyMaterialItemViewModel) variable);
            return true;
        }
        return false;
    }
}
