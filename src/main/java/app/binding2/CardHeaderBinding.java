/*
 * Binds a CardItem to a card header with four text views: title, subtitle, first text and second
 * text. Each of the item's four observable string fields has its own listener slot and dirty bit,
 * so editing one field rewrites only its view. A change to the item itself or a full refresh
 * rewrites all four. Bits are 0x1 first text, 0x2 subtitle, 0x4 second text, 0x8 item, 0x10 title
 * and 0x20 full refresh; setters and callbacks set bits, and executeBindings consumes them in one
 * pass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.CardItem;
import id.co.welretec.altenex.R;

public final class CardHeaderBinding extends DetailTextBinding {

    public CardHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array; the layout views listed in sViewsWithIds land at
        // indices 5 to 9, after the five tagged views at 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DetailTextBinding receives the views at indices 4 and 1, while the title and subtitle
        // views at 2 and 3 are kept in this class's own fields.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1]);
        android.widget.ImageView imgMenu = (android.widget.ImageView)bindings[6];
        android.view.View line = (android.view.View)bindings[8];
        android.widget.LinearLayout lytBottom = (android.widget.LinearLayout)bindings[9];
        android.widget.RelativeLayout lytHeader = (android.widget.RelativeLayout)bindings[5];
        android.widget.LinearLayout lytTop = (android.widget.LinearLayout)bindings[7];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // fieldId 0 means that every property of the observable changed
    @Override @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are first text, subtitle, second text, item and title, matching the
        // updateRegistration calls in setItem and executeBindings.
        switch (localFieldId) {
            case 0 : {
                return onChangeItemFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onChangeItemSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3 : {
                return onChangeItem((CardItem) object, fieldId);
            }
            case 4 : {
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemFirstText(androidx.databinding.ObservableField<java.lang.String> ItemFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSecondText(androidx.databinding.ObservableField<java.lang.String> ItemSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The item's property ids map to field bits: 364 to second text, 97 to title, 112 to subtitle
     * and 458 to first text. A whole-item change (0) sets the item bit, which refreshes all four
     * views.
     */
    private boolean onChangeItem(CardItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CardItem Item) {
        // Slot 3 follows the new item so its notifications arrive through onFieldChange; a null
        // item clears that slot, and the next pass passes null to every setText call.
        updateRegistration(3, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under id 305, the same id setVariable accepts.
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x20 rather than adding to the flags; that bit is part
                // of each of the four view masks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent change from being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirstTextGet = null;
        java.lang.String itemSubtitleGet = null;
        CardItem item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> itemSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;

        // 0x3f is the union of every bit, so with no bit set the pass writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each field block tests its own bit plus item (0x8) and full refresh (0x20): 0x29
            // first text, 0x2a subtitle, 0x2c second text and 0x38 title. For example, item
            // property 112 sets 0x2, which matches only 0x2a, so only the subtitle is reread and
            // written.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.firstText
                        itemFirstText = item.firstText;
                    }
                // Registering again on each pass moves slot 0 to the first-text field that the
                // current item holds, or clears it when there is none.
                updateRegistration(0, itemFirstText);


                if (itemFirstText != null) {
                    // read item.firstText.get()
                    itemFirstTextGet = itemFirstText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.subtitle;
                    }
                updateRegistration(1, itemSubtitle);


                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (item != null) {
                        // read item.secondText
                        itemSecondText = item.secondText;
                    }
                updateRegistration(2, itemSecondText);


                if (itemSecondText != null) {
                    // read item.secondText.get()
                    itemSecondTextGet = itemSecondText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                // The title uses slot 4, not 3, because slot 3 belongs to the item.
                updateRegistration(4, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
        }
        // The write masks repeat the read masks, so each view is set only in a pass where its
        // value was actually read.
        if ((dirtyFlags & 0x38L) != 0) {
            adapters.BindingAdapters.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            adapters.BindingAdapters.setText(this.firstText, itemFirstTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            adapters.BindingAdapters.setText(this.secondText, itemSecondTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.firstText
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.secondText
        flag 3 (0x8L): item
        flag 4 (0x10L): item.title
        flag 5 (0x20L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array indices 5 to 9 so mapBindings can place these views without
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_header, 5);
        sViewsWithIds.put(R.id.img_menu, 6);
        sViewsWithIds.put(R.id.lyt_top, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.lyt_bottom, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 305 is handled; other ids return false.
        if (305 == variableId) {
            setItem((CardItem) variable);
            return true;
        }
        return false;
    }
}
