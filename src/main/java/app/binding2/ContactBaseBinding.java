/*
 * Abstract base for contact bindings: it keeps the bound ContactItem in mContact and reserves two
 * observable slots, leaving setContact to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import contact.ContactItem;

public abstract class ContactBaseBinding extends ViewDataBinding {

    public static final int sLayoutId;
    public ContactItem mContact;

    static {
        sLayoutId = 0;
    }

    public ContactBaseBinding(View view, Object obj) {
        super(obj, view, 2);
    }

    public abstract void setContact(ContactItem contactViewModel);
}
