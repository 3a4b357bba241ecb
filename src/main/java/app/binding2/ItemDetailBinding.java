/*
 * Binds a TaskInfoViewModel to a card that shows a title, link, url, deadline text and subtitle
 * and has a positive button that is shown or hidden by the hasDetail flag. Each observable field
 * of the view model has its own local slot and its own dirty bit: link is 0x1, hasDetail 0x4,
 * subtitle 0x8, url 0x10, title 0x20 and deadlineText 0x40. Bit 0x2 means the view model itself
 * changed and bit 0x80 means a full invalidation. Callbacks only OR bits into dirtyFlags under the
 * lock, and executeBindings reads and clears them, then refreshes just the fields whose mask
 * matches.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;

import tasks.TaskInfoViewModel;
import adapters.BindingAdapters;

public final class ItemDetailBinding extends DialogButtonsBinding {
    /**
     * Maps views that carry no binding expression to slots 7 to 10; slot 10 is the upload button
     * that is handed to the base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lyt_top, 7);
        VIEW_IDS.put(R.id.line, 8);
        VIEW_IDS.put(R.id.lyt_btn, 9);
        VIEW_IDS.put(R.id.btn_upload, 10);

    }

    public final TextView labelText;

    public final TextView statusText;

    public final TextView titleText;

    public final TextView valueText;

    // bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent
            , View root) {
        // Eleven slots cover the root, the six bound views and the four ids listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, VIEW_IDS));
    }

    // the views are mapped before the base constructor runs
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], bindings[10] and bindings[5] go to the base class, which exposes the positiveButton
        // and messageView fields used below.
        super(bindingComponent, root,
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[10],
                (TextView) bindings[5]);

        // Clearing the tags of the bound views lets the data binding runtime reuse them without
        // treating them as tagged views.
        this.positiveButton.setTag(null);

        ((MaterialCardView) bindings[0]).setTag(null);

        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);

        this.valueText = (TextView)bindings[2];
        this.valueText.setTag(null);

        this.statusText = (TextView)bindings[3];
        this.statusText.setTag(null);

        this.labelText = (TextView)bindings[4];
        this.labelText.setTag(null);

        this.messageView.setTag(null);


        // Tagging the root with this binding lets later lookups on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the one bit every field mask below includes, so an invalidation refreshes
            // all six views.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TaskInfoViewModel viewModel) {
        // Slot 1 watches the whole view model; the other slots are filled in executeBindings with
        // its individual fields.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(303);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 link, 1 view model, 2 hasDetail, 3 subtitle,
        // 4 url, 5 title and 6 deadlineText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((TaskInfoViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelHasDetail((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelUrl((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelDeadlineText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLink(ObservableField viewModelLink, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property ids on the view model are translated into the same bits as their field slots: 364
     * to title (0x20), 97 to link (0x1), 104 to deadlineText (0x40), 111 to url (0x10), 172 to
     * subtitle (0x8) and 39 to hasDetail (0x4). Id 0 sets the view model bit 0x2, which every mask
     * includes, so all fields are reread.
     */
    private boolean onChangeViewModel(TaskInfoViewModel viewModel, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 364 :
                synchronized (this){
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            case 97 :
                synchronized (this){
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 104 :
                synchronized (this){
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            case 111 :
                synchronized (this){
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 172 :
                synchronized (this){
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            case 39 :
                synchronized (this){
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasDetail(ObservableField viewModelHasDetail, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUrl(ObservableField viewModelUrl, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeadlineText(ObservableField viewModelDeadlineText, int fieldId) {
        switch (fieldId){
            case 0 :
                synchronized (this){
                    this.dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The bits are taken and reset in one locked step, so a change during this pass is
            // kept for the next one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = null;
        int viewModelHasDetailViewVISIBLEViewGON = 0;
        ObservableField viewModelUrl = null;
        ObservableField viewModelLink = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelSubti = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelUrl = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelLink = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelDead = null;
        ObservableField viewModelDeadlineText = null;
        ObservableField viewModelTitle = null;
        ObservableField viewModelSubtitle = null;
        ObservableField viewModelHasDetail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasD = false;
        TaskInfoViewModel viewModel = this.viewModel;


        // 0xff covers every bit a callback can set, so an empty l skips all work.
        if ((l & 0xffL) != 0L) {

            // 0x83 is the invalidate bit 0x80, the view model bit 0x2 and the link bit 0x1; a
            // change on the link field alone gives l = 0x1, so only this block and the valueText
            // write run, and the other views keep their text.
            if ((l & 0x83L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.link
                    viewModelLink = viewModel.link;
                }
                updateRegistration(0, viewModelLink);


                if (viewModelLink != null) {
                    // read the value of viewModel.link
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLink = (String) viewModelLink.get();
                }
            }
            if ((l & 0x86L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.hasDetail
                    viewModelHasDetail = viewModel.hasDetail;
                }
                // After registering, the value is unboxed with safeUnbox, so a null view model,
                // field or value counts as false and the button ends up GONE.
                updateRegistration(2, viewModelHasDetail);


                // read the value of viewModel.hasDetail as a primitive boolean
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasD = ViewDataBinding.safeUnbox(viewModelHasDetail != null ? (Boolean) viewModelHasDetail.get() : null);
                if((l & 0x86L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasD) {
                        l |= 0x200L;
                    } else {
                        l |= 0x100L;
                    }
                }


                // viewModel.hasDetail ? View.VISIBLE : View.GONE
                viewModelHasDetailViewVISIBLEViewGON = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasD) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x8a is 0x80 | 0x8 | 0x2, the subtitle mask; its text later goes to messageView.
            if ((l & 0x8aL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read the value of viewModel.subtitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubti = (String) viewModelSubtitle.get();
                }

            }
            // 0x92 is 0x80 | 0x10 | 0x2, the url mask whose text is written to labelText.
            if ((l & 0x92L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                updateRegistration(4, viewModelUrl);


                if (viewModelUrl != null) {
                    // read the value of viewModel.url
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUrl = (String) viewModelUrl.get();
                }
            }
            // 0xa2 is 0x80 | 0x20 | 0x2, the title mask used again for the titleText write.
            if ((l & 0xa2L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read the value of viewModel.title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = (String) viewModelTitle.get();
                }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2, the deadlineText mask whose text goes to statusText.
            if ((l & 0xc2L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.deadlineText
                    viewModelDeadlineText = viewModel.deadlineText;
                }
                updateRegistration(6, viewModelDeadlineText);


                if (viewModelDeadlineText != null) {
                    // read the value of viewModel.deadlineText
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDead = (String) viewModelDeadlineText.get();
                }
            }
        }
        // Each write below repeats the mask of the block that filled its value, so a view is only
        // written when its value was recomputed in this pass.
        if ((l & 0x86L) != 0) {
            // GONE removes the button from layout when hasDetail is false, so the remaining views
            // close up around it.
            this.positiveButton.setVisibility(viewModelHasDetailViewVISIBLEViewGON);
        }
        if ((l & 0xa2L) != 0) {
            BindingAdapters.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelTitle);
        }
        // valueText shows link, labelText shows url, statusText shows deadlineText and messageView
        // shows subtitle. Keep each pairing matched to its mask.
        if ((l & 0x83L) != 0) {
            BindingAdapters.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxViewModelLink);
        }
        if ((l & 0xc2L) != 0) {
            BindingAdapters.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxViewModelDead);
        }
        if ((l & 0x92L) != 0) {
            BindingAdapters.setText(this.labelText, androidxDatabindingViewDataBindingSafeUnboxViewModelUrl);
        }
        if ((l & 0x8aL) != 0) {
            BindingAdapters.setText(this.messageView, androidxDatabindingViewDataBindingSafeUnboxViewModelSubti);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 303 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (303 == variableId) {
            setViewModel((TaskInfoViewModel) variable);
            return true;
        }
        return false;
    }
}
