/*
 * One LiveData Observer class serving two roles on a ScoringOptionSheet, chosen by kind at
 * construction. Kind 0 receives a List and installs it in the primary spinner with a new
 * MultiTypeAdapter and a PrimarySpinnerListener; any other kind receives a String and shows it in
 * tvPrimary. Each branch reads sheet.binding again before every use; if it is null, g_2.m is
 * called and throw null raises a NullPointerException.
 */
package app.feature.picker;

import androidx.lifecycle.Observer;

import java.util.List;

import academic.subject.ui.MultiTypeAdapter;
import ui.binding.FormBaseBinding;
import uf.g_2;

public final class AspectObserver implements Observer {
    public final int kind;
    public final ScoringOptionSheet owner;

    public AspectObserver(ScoringOptionSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        switch(kind){
            case 0: {
                ScoringOptionSheet sheet = owner;
                // For kind 0 the emitted value must be a List; anything else makes this cast throw
                // ClassCastException.
                List list = (List) p0;
                g_2.f(sheet, "this$0");
                FormBaseBinding binding = sheet.binding;
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                // A new adapter is built for each emitted list, replacing the previous one; the
                // listener is attached only after the adapter is in place.
                binding.spinnerPrimary.setAdapter(new MultiTypeAdapter(list, 0));
                FormBaseBinding binding2 = sheet.binding;
                if (binding2 == null) {
                    g_2.m("binding");
                    throw null;
                }
                binding2.spinnerPrimary.setOnItemSelectedListener(new ScoringOptionSheet.PrimarySpinnerListener(sheet));
                return;
            }
            default: {
                ScoringOptionSheet sheet = owner;
                // Any kind other than 0 expects a String; the text, null included, goes straight
                // to tvPrimary.
                String text = (String) p0;
                g_2.f(sheet, "this$0");
                FormBaseBinding binding = sheet.binding;
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                binding.tvPrimary.setText(text);
                return;
            }
        }
    }
}
