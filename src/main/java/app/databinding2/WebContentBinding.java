package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import web.WebPageModel;

/**
 * Binds a WebPageModel's loading field to the progress bar. The bits are 0x1 loading, 0x2 the
 * model and 0x4 a full refresh.
 */
public final class WebContentBinding extends WebViewBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_view, 2);
    }

    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public WebContentBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 slots: the root layout at 0, the progress bar at 1 and the web view at 2 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private WebContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(
            bindingComponent,
            root,
            (CoordinatorLayout) bindings[0],
                (WebView) bindings[2]
            );
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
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
            // 4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeWebDataLoading((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeWebData((WebPageModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeWebDataLoading(final ObservableField<Boolean> WebData, final int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebData(final WebPageModel WebData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroed under the lock so a change arriving mid-pass schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WebPageModel webData = this.mWebData;
        final ObservableField<Boolean> webDataLoading;
        boolean webDataLoadingGet = false;
        int ProgressBarAndroidVisibilityProgressGoneProgressVisible = 0;
        // Any of the three bits re-reads loading, since it is the only bound value.
        if ((0x7L & dirtyFlags) != 0) {
            webDataLoading = ((webData) != null) ? webData.loading : null;
            // Local id 0 follows the current loading field and is cleared when the model is null.
            updateRegistration(0, webDataLoading);
            webDataLoadingGet = ViewDataBinding.safeUnbox((webDataLoading != null) ? webDataLoading.get() : null);
            if ((0x7L & dirtyFlags) != 0) {
                if (webDataLoadingGet) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 (visible) while loading, 8 (gone) otherwise; a null model or value counts as not
            // loading.
            ProgressBarAndroidVisibilityProgressGoneProgressVisible = (webDataLoadingGet ? 0 : 8);
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(ProgressBarAndroidVisibilityProgressGoneProgressVisible);
        }
    }

    @Override
    public final void setWebData(final WebPageModel WebData) {
        // Local id 1 watches the model itself so property id 324 can reach onChangeWebData.
        updateRegistration(1, WebData);
        this.mWebData = WebData;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setWebData((WebPageModel) variable);
            return true;
        }
        return false;
    }
}
