/*
 * Dispatches a CompoundButton checked-state change to one of two handlers, chosen by the type
 * given at construction. Type 0 passes the Chip target, the button and the new state on to Chip.a.
 * Any other type treats the target as a ComponentFragment and reloads its components through the
 * fragment's view model. It passes the fragment's transaction and pageIndex each time, and adds a
 * month and year filter only when unchecked.
 */
package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.component.ComponentFragment;
import app.component.ComponentViewModel;

import uf.g_2;

import app.util.DateUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which target's handler runs.
    public final int type;
    public final Object target;

    /**
     * The target is kept as Object and cast on each event, so it must be a Chip for type 0 and a
     * ComponentFragment for any other type.
     */
    public CheckedChangeListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
            default:
                ComponentFragment componentFragment = (ComponentFragment) this.target;
                int defaultValue = ComponentFragment.DEFAULT_VALUE;
                g_2.f(componentFragment, "this$0");
                // When checked, month and year are passed as null. When unchecked, the current
                // month and year from DateUtils are passed. A missing view model throws through
                // g_2.m before either load.
                if (isChecked) {
                    ComponentViewModel componentViewModel = componentFragment.viewModel;
                    if (componentViewModel == null) {
                        g_2.m("vm");
                        throw null;
                    }
                    componentViewModel.loadComponents(componentFragment.transaction, null, null, componentFragment.pageIndex);
                    return;
                }
                ComponentViewModel componentViewModel2 = componentFragment.viewModel;
                if (componentViewModel2 == null) {
                    g_2.m("vm");
                    throw null;
                }
                componentViewModel2.loadComponents(componentFragment.transaction, DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), componentFragment.pageIndex);
                return;
        }
    }
}
