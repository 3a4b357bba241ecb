/*
 * Shows a ChatRoomItemViewModel's icon, title and subtitle in an image view and two text views,
 * refreshing only the parts whose observables changed. The item sits in observable slot 1, and its
 * title, icon and subtitle fields sit in slots 0, 2 and 3. Each change callback sets its own dirty
 * bit (title 0x1, item 0x2, icon 0x4, subtitle 0x8), and invalidateAll sets 0x10. executeBindings
 * tests each field against a mask made of its own bit plus 0x2 and 0x10, so a new item or a full
 * rebind refreshes all three while a single field change refreshes one view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import app.header.ChatRoomItemViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class DetailBinding extends IconTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only lyt_detail is located by id, at slot 4. Slots 0 to 3 hold the container
        // LinearLayout, the image and the two text views.
        sViewsWithIds.put(R.id.lyt_detail, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeItem((ChatRoomItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemIcon((ObservableField) object, fieldId);
            case 3 :
                return onChangeItemSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-item change (field 0) sets only 0x2, which every mask in executeBindings includes.
     * Each named property maps to the same bit as its own field callback.
     */
    private boolean onChangeItem(ChatRoomItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property id of item.icon
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property id of item.subtitle
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property id of item.title
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableField ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ChatRoomItemViewModel Item) {
        // Sets 0x2 and announces variable id 230, which is the id setVariable accepts.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemSubtitleGet = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock. Callbacks that arrive later set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        String itemTitleGet = null;
        String itemIconGet = null;
        ChatRoomItemViewModel item = this.item;

        // Worked example: an icon change leaves 0x4. Both 0x4 & 0x13 and 0x4 & 0x1a are 0, while
        // 0x4 & 0x16 is 4, so only the icon is read and loaded and the two texts keep their old
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read item.title.get()
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField ItemTitle = null;
                if (item != null) {
                    // read item.title
                    ItemTitle = item.title;
                }
                // The registration follows whichever title field the current item holds. A null
                // item unregisters slot 0 and leaves the title null.
                updateRegistration(0, ItemTitle);


                if (ItemTitle != null) {
                    itemTitleGet = (String) ItemTitle.get();
                }
            }
            // read item.icon.get()
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField ItemIcon = null;
                if (item != null) {
                    // read item.icon
                    ItemIcon = item.icon;
                }
                updateRegistration(2, ItemIcon);


                if (ItemIcon != null) {
                    itemIconGet = (String) ItemIcon.get();
                }
            }
            // read item.subtitle.get()
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField ItemSubtitle = null;
                if (item != null) {
                    // read item.subtitle
                    ItemSubtitle = item.subtitle;
                }
                updateRegistration(3, ItemSubtitle);


                if (ItemSubtitle != null) {
                    itemSubtitleGet = (String) ItemSubtitle.get();
                }
            }
        }
        // Each view is written under the same mask that was used to read its value, so a view is
        // set only from a value read in the same pass.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewAdapters.loadImage(this.iconView, itemIconGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.subtitleView, itemSubtitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (230 == variableId) {
            setItem((ChatRoomItemViewModel) variable);
            return true;
        }
        return false;
    }
}
