/*
 * Binds a DetailViewModel to a news detail screen, setting the title text and hiding the content
 * layout when the model reports it is empty. setNewsModel registers the model under local id 1,
 * and executeBindings registers its title and isEmpty fields under ids 0 and 2. Changes arrive
 * through onFieldChange as bits in mDirtyFlags: 1 title, 2 model, 4 isEmpty, 8 full invalidation.
 * Mask 0xb gates the title and mask 0xe the layout, so a title or isEmpty change refreshes only
 * its own view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.co.welretec.altenex.R;

import adapters.BindingAdapters;
import detail.DetailViewModel;

public final class NewsDetailBinding extends AbstractNewsDetailBinding {

    /**
     * Slots 3 to 13 are for views without expressions; slots 0 to 2 are the root, the title and
     * the content layout.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.lyt_collapsing, 4);
        viewIds.put(R.id.image_news_event, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.tv_date, 7);
        viewIds.put(R.id.tv_desc, 8);
        viewIds.put(R.id.vw_desc, 9);
        viewIds.put(R.id.tv_one, 10);
        viewIds.put(R.id.rcv_files, 11);
        viewIds.put(R.id.img_share, 12);
        viewIds.put(R.id.tv_title_share, 13);
    }

    public final TextView titleText;
    public long mDirtyFlags = -1L;

    public NewsDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 14 slots, one past the highest index 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private NewsDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(
            bindingComponent,
            root,
            (ImageView) bindings[5],
                (CollapsingToolbarLayout) bindings[4],
                (RelativeLayout) bindings[2],
                (RecyclerView) bindings[11],
                (Toolbar) bindings[6],
                (TextView) bindings[7],
                (WebView) bindings[9]
            );
        // Clears the binding tags on slots 0 to 2 once they are resolved.
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xb and 0xe, so the next pass refreshes the title and the layout.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases follow the registrations: 0 the title, 1 the model, 2 isEmpty. A mismatch would
        // make a cast throw.
        switch (localFieldId) {
            case 0: {
                return onChangeNewsModelTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeNewsModel((DetailViewModel) object, fieldId);
            }
            case 2: {
                return onChangeNewsModelIsEmpty((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNewsModelTitle(final ObservableField<String> NewsModel, final int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-model changes set bit 2, refreshing both views. Property id 488 sets the title bit and
     * 181 the isEmpty bit, so for example a 181 change reruns only the 0xe block and leaves the
     * title alone.
     */
    private boolean onChangeNewsModel(final DetailViewModel NewsModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 488) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsModelIsEmpty(final ObservableField<Boolean> NewsModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; bits set later trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DetailViewModel newsModel = this.newsModel;
        final ObservableField<String> newsModelTitle;
        final ObservableField<Boolean> newsModelIsEmpty;
        boolean newsModelIsEmptyGet = false;
        String newsModelTitleGet = null;
        int RelativeLayoutAndroidVisibilityNewsModelIsEmptyGetViewVISIBLEViewGONE = 0;
        if ((0xfL & dirtyFlags) != 0) {
            if ((0xbL & dirtyFlags) != 0) {
                // Id 0 matches the ObservableField<String> cast in onFieldChange. A null model
                // unregisters it and leaves the title null.
                newsModelTitle = ((newsModel) != null) ? newsModel.getTitle() : null;
                updateRegistration(0, newsModelTitle);
                if (newsModelTitle != null) {
                    newsModelTitleGet = newsModelTitle.get();
                }
            }
            if ((0xeL & dirtyFlags) != 0) {
                newsModelIsEmpty = ((newsModel) != null) ? newsModel.isEmpty() : null;
                // Id 2 matches the Boolean field cast in case 2.
                updateRegistration(2, newsModelIsEmpty);
                // A null model or value unboxes to false, which keeps the layout visible.
                newsModelIsEmptyGet = ViewDataBinding.safeUnbox((newsModelIsEmpty != null) ? newsModelIsEmpty.get() : null);
                if ((0xeL & dirtyFlags) != 0) {
                    if (newsModelIsEmptyGet) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }
                // Empty hides the layout with GONE; not empty, or unknown, shows it with VISIBLE.
                RelativeLayoutAndroidVisibilityNewsModelIsEmptyGetViewVISIBLEViewGONE = (newsModelIsEmptyGet ? View.GONE : View.VISIBLE);
            }
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Runs only for bits 2, 4 or 8, so a title-only change leaves the layout's visibility
            // as it was.
            this.contentLayout.setVisibility(RelativeLayoutAndroidVisibilityNewsModelIsEmptyGetViewVISIBLEViewGONE);
        }
        if ((0xbL & dirtyFlags) != 0) {
            // Runs for bits 1, 2 or 8; a null title is passed to the adapter as is.
            BindingAdapters.setText(this.titleText, newsModelTitleGet);
        }
    }

    @Override
    public final void setNewsModel(final DetailViewModel NewsModel) {
        // Local id 1 must match the DetailViewModel cast in onFieldChange.
        updateRegistration(1, NewsModel);
        this.newsModel = NewsModel;
        synchronized (this) {
            // Bit 2 is in both masks, so a new model refreshes the title and the layout together.
            mDirtyFlags |= 2;
        }
        // Notifies that variable 365 changed, then schedules the binding pass.
        notifyPropertyChanged(365);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 365 is handled; other ids return false.
        if (365 == variableId) {
            setNewsModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }
}
