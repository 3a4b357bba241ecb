/*
 * Binds three TextViews inside a MaterialCardView to the count, title and author ObservableFields
 * of a BookItemViewModel. Setters and field callbacks only OR bits into dirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits and
 * rereads only the fields whose mask matches. Bit 1 tracks the item, 2 the author field, 4 the
 * count field, 8 the title field and 16 a full refresh. Listener slots 0 to 3 follow the same
 * order as the onFieldChange cases.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.detail.BookItemViewModel;
import id.co.welretec.altenex.R;

public final class CardTextBinding extends CardBaseBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16, so the
     * first pass rebinds all three views.
     */
    public long dirtyFlags = -1;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public CardTextBinding(DataBindingComponent bindingComponent, View view) {

        super(view, bindingComponent);
        // Maps the layout into four slots: 0 is the card root and 1 to 3 are the TextViews. Each
        // view's tag is cleared once the view has been taken.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,view,4,null,null);
        MaterialCardView root1 = (MaterialCardView) bindings[0];
        root1.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[3];
        this.thirdTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit and lies in all three masks of executeBindings, so every
            // text is rebound. It replaces any pending bits rather than ORing with them.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookItemViewModel item = this.item;
        ObservableField<String> authorText = null;
        String authorTextString = null;
        ObservableField<String> countText = null;
        String countTextString = null;
        ObservableField<String> titleText = null;
        String titleTextString = null;
        // 21 is 16|4|1, so the count text is reread on a full refresh, a new item or a count
        // change. For example, a countText change sets only bit 4, which matches 21 but not 25 or
        // 19, so only firstTextView is updated.
        long countTextDirtyFlags = dirtyFlags & 21;
        if(countTextDirtyFlags!=0){
            if(item!=null){
                countText = item.countText;
            }
            // Slot numbers must match the cases in onFieldChange(): 0 is the item, 1 authorText, 2 countText
            // and 3 titleText.
            updateRegistration(2,countText);
            countTextString = null;
            if(countText!=null){
                countTextString = countText.get();
            }
        }
        // 25 is 16|8|1, covering a full refresh, a new item or a title change.
        long titleTextDirtyFlags = dirtyFlags & 25;
        if(titleTextDirtyFlags!=0){
            if(item!=null){
                titleText = item.titleText;
            }
            updateRegistration(3,titleText);
            titleTextString = null;
            if(titleText!=null){
                titleTextString = titleText.get();
            }
        }
        // 19 is 16|2|1, covering a full refresh, a new item or an author change.
        long authorTextDirtyFlags = dirtyFlags & 19;
        if(authorTextDirtyFlags!=0){

            if(item!=null){
                authorText = item.authorText;
            }
            updateRegistration(1,authorText);
            authorTextString = null;
            if(authorText!=null){
                authorTextString = authorText.get();
            }
        }
        // With a null item or field the string stays null, and that null is still passed to the
        // adapter.
        if(countTextDirtyFlags!=0){
            BindingAdapters.setText(this.firstTextView,countTextString);
        }
        if(titleTextDirtyFlags!=0){
            BindingAdapters.setText(this.secondTextView,titleTextString);
        }
        if(authorTextDirtyFlags!=0){
            BindingAdapters.setText(this.thirdTextView,authorTextString);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeitem((BookItemViewModel) localFieldObj, fieldId);
            case 1 :
                return onChangeitemAuthorText((ObservableField<String>) localFieldObj, fieldId);
            case 2 :
                return onChangeitemCountText((ObservableField<String>) localFieldObj, fieldId);
            case 3 :
                return onChangeitemTitleText((ObservableField<String>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeitem(BookItemViewModel item, int fieldId) {
        // fieldId 0 sets bit 1, which lies in all three masks, so every text is reread. The other
        // ids each set one field's bit: 112 the author, 488 the count and 484 the title.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeitemAuthorText(ObservableField<String> itemAuthorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeitemCountText(ObservableField<String> itemCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeitemTitleText(ObservableField<String> itemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setItem(BookItemViewModel Item) {
        // Moves listener slot 0 from the previous item to this one before storing it, so changes
        // on the old item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this)
        {
            dirtyFlags |= 1;
        }
        // 318 is the same id that setVariable accepts.
        notifyPropertyChanged(318);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (318 == variableId) {
            setItem((BookItemViewModel) variable);
            return true;
        }
        return false;
    }
}
