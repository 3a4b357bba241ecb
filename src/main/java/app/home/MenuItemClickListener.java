/*
 * Handles clicks on the fragment's create buttons. Each kind opens CreateMenuActivity with its own
 * mode number and the id of the client currently selected in the fragment. Every mode uses request
 * code 10, so the fragment gets results back under one code.
 */
package app.home;

import android.content.Context;
import android.view.View;

import id.co.welretec.master_icon.CreateMenuActivity;
import app.menu.ResponseClients;

public final class MenuItemClickListener implements View.OnClickListener {

    /**
     * 0 picks mode 10, 1 picks mode 20 and any other value picks mode 22.
     */
    public final int kind;
    public final MasterMenuFragment fragment;

    public MenuItemClickListener(MasterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // requireContext throws IllegalStateException if the fragment is detached;
                    // with no client selected, the intent carries a null id.
                    Context context = fragment.requireContext();
                    ResponseClients.DataClient item = fragment.selectedItem;
                    fragment.startActivityForResult(CreateMenuActivity.IntentFactory.createIntent(10, context, item != null ? item.id : null), 10);
                    return;
                }
            case 1:
                {
                    Context context = fragment.requireContext();
                    ResponseClients.DataClient item = fragment.selectedItem;
                    fragment.startActivityForResult(CreateMenuActivity.IntentFactory.createIntent(20, context, item != null ? item.id : null), 10);
                    return;
                }
            default:
                {
                    Context context = fragment.requireContext();
                    ResponseClients.DataClient item = fragment.selectedItem;
                    fragment.startActivityForResult(CreateMenuActivity.IntentFactory.createIntent(22, context, item != null ? item.id : null), 10);
                    return;
                }
        }
    }
}
