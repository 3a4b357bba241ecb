/*
 * Handles taps on the menu editing screen. Action 0 opens the icon picker for a result. Any other
 * action collects the selected icon, the selected menu, the client id, the order and the name from
 * the activity and its view model into a SubmitRequest, then launches MenusStoreCoroutine with it.
 * A SelectedMenuCallback built on the view model is set to loading first and receives the outcome;
 * the same callback backs the LoadErrorHandler given to the coroutine scope.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.api.request.LoadErrorHandler;
import app.api.request.MenusStoreCoroutine;
import app.databinding2.IconEditBinding;
import id.co.welretec.master_icon.CreateMenuActivity;
import id.co.welretec.master_icon.MasterIconsActivity;
import kotlin.jvm.internal.Intrinsics;
import app.menu.ResponseIcons;
import app.menu.ResponseMasterMenus;
import app.menu.SubmitRequest;
import retrofit2.HttpException;
import coroutine.CoroutineLauncher;

/**
 * One class serves both buttons and picks its behaviour from the action value fixed at
 * construction.
 */
public final class CreateMenuClickListener implements View.OnClickListener {

    /**
     * 0 opens the icon picker; every other value submits the form.
     */
    public final int action;
    public final CreateMenuActivity activity;

    public CreateMenuClickListener(CreateMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Let the user pick an icon; the result comes back with request code 1.
                    activity.startActivityForResult(new Intent(activity, MasterIconsActivity.class), 1);
                    return;
                }
            default:
                {
                    // The view model is a late-initialised property, so a tap before it is set
                    // throws an uninitialised-property exception instead of submitting.
                    MenuViewModel vm = activity.vm;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // With no icon selected, getValue is null and a null icon id goes into the
                    // request rather than blocking the submit; a missing selected menu likewise
                    // gives a null menu id.
                    ResponseIcons.DataIcon icon = vm.getSelectedItem().getValue();
                    Integer iconId = icon != null ? icon.getId() : null;
                    ResponseMasterMenus.DataMasterMenu selectedMenu = activity.selectedMenu;
                    Integer menuId = selectedMenu != null ? selectedMenu.getId() : null;
                    Integer clientId = activity.clientId;
                    IconEditBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty or non-numeric order field makes parseInt throw
                    // NumberFormatException; the submit is then skipped.
                    Integer order;
                    try {
                        order = Integer.parseInt(String.valueOf(binding.etOrder.getText()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The binding is checked again before the name is read, so a null binding
                    // fails here too rather than with a plain NullPointerException.
                    IconEditBinding nameBinding = activity.binding;
                    if (nameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String name = String.valueOf(nameBinding.etColor.getText());
                    // Status is always sent as 1 from this screen.
                    Integer status = 1;
                    SubmitRequest request = new SubmitRequest(clientId, menuId, iconId, order, status, name);
                    SelectedMenuCallback callback = new SelectedMenuCallback(vm);
                    // Loading is switched on before the launch; if the launch throws
                    // HttpException, the catch below reports the message and switches loading back
                    // off.
                    callback.setLoading(true);
                    try {
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(new LoadErrorHandler(callback)), null, 0, new MenusStoreCoroutine(request, callback), 3);
                    } catch (HttpException e) {
                        e.printStackTrace();
                        callback.showError(e.getMessage());
                        callback.setLoading(false);
                    }
                    return;
                }
        }
    }
}
