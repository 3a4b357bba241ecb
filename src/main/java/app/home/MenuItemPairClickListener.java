/*
 * Opens CreateMenuActivity for the fragment's selected client. Kind 0 uses mode 11 and any other
 * kind uses mode 21, both under request code 10, the same code the fragment's other create buttons
 * use.
 */
package app.home;

import android.content.Context;
import android.view.View;

import id.co.welretec.master_icon.CreateMenuActivity;
import app.menu.ResponseClients;

public final class MenuItemPairClickListener implements View.OnClickListener {

    /**
     * Only 0 is checked, so every other value falls through to mode 21.
     */
    public final int kind;
    public final MasterMenuFragment fragment;

    public MenuItemPairClickListener(MasterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Context context = fragment.requireContext();
                    ResponseClients.DataClient item = fragment.selectedItem;
                    fragment.startActivityForResult(CreateMenuActivity.IntentFactory.createIntent(11, context, item != null ? item.id : null), 10);
                    return;
                }
            default:
                {
                    // A null selected item is passed as a null client id rather than stopping the
                    // launch.
                    Context context = fragment.requireContext();
                    ResponseClients.DataClient item = fragment.selectedItem;
                    fragment.startActivityForResult(CreateMenuActivity.IntentFactory.createIntent(21, context, item != null ? item.id : null), 10);
                    return;
                }
        }
    }
}
