/*
 * Click handler for ScoringOptionDialog with two behaviours chosen by kind. Kind 0 only dismisses
 * the dialog. Any other kind checks the dialog's current selections and, only when they are
 * complete, dismisses the dialog and passes item, group, option and detail to the dialog's
 * listener; an incomplete selection leaves the dialog open with nothing reported.
 */
package app.feature.picker;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.model.OptionModel;

import uf.g_2;

public final class AssessmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ScoringOptionDialog owner;

    public AssessmentClickListener(ScoringOptionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0: {
                DialogFragment fragment = owner;
                g_2.f(fragment, "this$0");
                // getDialog can return null, in which case nothing is dismissed.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ScoringOptionDialog dialogOwner = owner;
                g_2.f(dialogOwner, "this$0");
                OptionModel option = dialogOwner.selectedOption;
                Integer type;
                // options of type 3 do not need a detail selection
                boolean withoutDetail = option != null && (type = option.type) != null && type.intValue() == 3;
                // Worked case: option type 3 with item, group and option set and detail null is
                // complete; a type of 2, or a null type, with detail null is not, so the click
                // does nothing.
                boolean complete = withoutDetail
                        ? dialogOwner.selectedItem != null && dialogOwner.selectedGroup != null
                                && dialogOwner.selectedOption != null
                        : dialogOwner.selectedItem != null && dialogOwner.selectedGroup != null
                                && dialogOwner.selectedOption != null && dialogOwner.selectedDetail != null;
                if (complete) {
                    // The dialog is dismissed before the listener runs, and the listener is called
                    // even if getDialog returned null.
                    Dialog dialog = dialogOwner.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // For type-3 options the detail passed here may be null.
                    dialogOwner.listener.onSelected(dialogOwner.selectedItem, dialogOwner.selectedGroup,
                            dialogOwner.selectedOption, dialogOwner.selectedDetail);
                }
                return;
            }
        }
    }
}
