/*
 * Observer for a ScoringOptionSheet with three roles chosen by kind. Kind 0 receives a List and
 * installs it in the secondary spinner with a new MultiTypeAdapter and a SecondarySpinnerListener.
 * Kind 1 receives a String and writes it into tvSecondary. Every other kind receives the aspect
 * List: an empty or null list hides the aspect label and spinner, and a non-empty one shows both,
 * sets the label text and installs a new AspectListAdapter with an AspectSelectedListener. Each
 * branch re-reads sheet.binding before every use and, on null, calls g_2.m and throw null raises a
 * NullPointerException.
 */
package app.feature.picker;

import androidx.lifecycle.Observer;

import java.util.List;

import academic.subject.ui.AspectListAdapter;
import academic.subject.ui.MultiTypeAdapter;
import ui.binding.FormBaseBinding;
import uf.g_2;

public final class ProfileListObserver implements Observer {
    public final int kind;
    public final ScoringOptionSheet owner;

    public ProfileListObserver(ScoringOptionSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        switch(kind){
            case 0: {
                ScoringOptionSheet sheet = owner;
                // For kind 0 the value must be a List, or the cast throws ClassCastException.
                List list = (List) p0;
                g_2.f(sheet, "this$0");
                FormBaseBinding binding = sheet.binding;
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                // A new adapter replaces the old one on each emission, and the listener is set
                // only after the adapter.
                binding.spinnerSecondary.setAdapter(new MultiTypeAdapter(list, 2));
                FormBaseBinding binding2 = sheet.binding;
                if (binding2 == null) {
                    g_2.m("binding");
                    throw null;
                }
                binding2.spinnerSecondary.setOnItemSelectedListener(new ScoringOptionSheet.SecondarySpinnerListener(sheet));
                return;
            }
            case 1: {
                ScoringOptionSheet sheet = owner;
                // For kind 1 the value is cast to String and written as is.
                String text = (String) p0;
                g_2.f(sheet, "this$0");
                FormBaseBinding binding = sheet.binding;
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                binding.tvSecondary.setText(text);
                return;
            }
            default: {
                ScoringOptionSheet sheet = owner;
                // Unlike kind 0, a null list is accepted here and handled by the check below.
                List list = (List) p0;
                g_2.f(sheet, "this$0");
                // no aspects: hide the label and the spinner
                if (list == null || list.isEmpty()) {
                    FormBaseBinding binding = sheet.binding;
                    if (binding == null) {
                        g_2.m("binding");
                        throw null;
                    }
                    // 8 is View.GONE; only visibility changes here, so the spinner keeps whatever
                    // adapter it had before.
                    binding.tvAspectLabel.setVisibility(8);
                    FormBaseBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        g_2.m("binding");
                        throw null;
                    }
                    binding2.spinnerAspect.setVisibility(8);
                    return;
                }
                FormBaseBinding binding = sheet.binding;
                if (binding == null) {
                    g_2.m("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. Worked case: a list of three aspects shows the label and
                // spinner, then installs an adapter over those three entries.
                binding.tvAspectLabel.setVisibility(0);
                FormBaseBinding binding2 = sheet.binding;
                if (binding2 == null) {
                    g_2.m("binding");
                    throw null;
                }
                binding2.spinnerAspect.setVisibility(0);
                FormBaseBinding binding3 = sheet.binding;
                if (binding3 == null) {
                    g_2.m("binding");
                    throw null;
                }
                // The label text is set again on each non-empty emission.
                binding3.tvAspectLabel.setText("Pilih Aspek Penilaian");
                FormBaseBinding binding4 = sheet.binding;
                if (binding4 == null) {
                    g_2.m("binding");
                    throw null;
                }
                // AspectListAdapter takes the int first and the list second, the reverse of
                // MultiTypeAdapter's argument order.
                binding4.spinnerAspect.setAdapter(new AspectListAdapter(0, list));
                FormBaseBinding binding5 = sheet.binding;
                if (binding5 == null) {
                    g_2.m("binding");
                    throw null;
                }
                // A new AspectSelectedListener is attached on each emission, after the adapter.
                binding5.spinnerAspect.setOnItemSelectedListener(new AspectSelectedListener(sheet));
                return;
            }
        }
    }
}
