/*
 * Binds a web page screen to a PmbViewModel, showing the progress bar only while the model's
 * loading field is true. The setter registers the model in slot 1, and each pass registers its
 * loading field in slot 0. Changes to either return through onFieldChange as dirty bits that
 * executeBindings consumes. The toolbar, title and WebView are mapped but get no bound values
 * here.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import id.co.welretec.altenex.R;
import pmb.PmbViewModel;

public final class WebViewBindingImpl extends WebViewBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are found by id. Slot 0 is the root CoordinatorLayout and slot 1 the
        // progress bar.
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tv_title_toolbar, 3);
        VIEW_IDS.put(R.id.wv, 4);
    }

    // Bit 0x1: loading field, 0x2: model, 0x4: full rebind.
    public long dirtyFlags = -1L;
    public WebViewBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private WebViewBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        // Argument order follows WebViewBinding's constructor: progress bar, root, toolbar, title,
        // then WebView.
        super(bindingComponent, root_view,
                (ProgressBar) bindings[1],
                (CoordinatorLayout) bindings[0],
                (Toolbar) bindings[2],
                (TextView) bindings[3],
                (WebView) bindings[4] );
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 5 slots for indices 0 to 4. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 5, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        ObservableField webDataVisible = null;
        long dirtyFlags;
        final PmbViewModel webData;
        int booleanGetVisibilityVISIBLEViewVISIBLE = 0;
        final boolean webDataVisibleBooleanGet;
        synchronized(this) {
            // Reading and zeroing under the lock keeps bits from a concurrent change for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        webData = this.mWebData;
        // Mask 0x7 covers every tracked bit, so any change reruns the one update. Example: the
        // loading field flips to true, which sets 0x1, and the pass then reads true and sets the
        // progress bar VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (webData != null) {
                // The local named webDataVisible holds the model's loading field.
                webDataVisible = webData.loading;
            }
            // Slot 0 matches onChangeWebDataVisible in onFieldChange().
            this.updateRegistration( 0, webDataVisible );
            // A null model or null field yields false, so the progress bar goes GONE.
            webDataVisibleBooleanGet = safeUnbox(
                    webDataVisible != null ? (Boolean) webDataVisible.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(webDataVisibleBooleanGet) {
                    // 0x10 and 0x8 go only into the local copy and are not read later.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            booleanGetVisibilityVISIBLEViewVISIBLE = (webDataVisibleBooleanGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(booleanGetVisibilityVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 alone already matches the 0x7 mask, so the other bits need not be kept.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the loading field and slot 1 the model. Other slots return false.
        switch(localFieldId) {
            case 0 : {
                return this.onChangeWebDataVisible((ObservableField) object, fieldId);
            }
            case 1 : {
                return this.onChangeWebData((PmbViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeWebDataVisible(ObservableField WebDataVisible,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebData(PmbViewModel WebData,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setWebData(PmbViewModel WebData) {
        // Slot 1 matches the data case in onFieldChange(). The field is stored before its bit is set, so the
        // next e() reads it.
        this.updateRegistration( 1, WebData );
        this.mWebData = WebData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 392 is the same id that setVariable checks.
        notifyPropertyChanged(392);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (392 == variableId) {
            // Another type throws ClassCastException. Null clears the model and hides the progress
            // bar on the next pass.
            setWebData((PmbViewModel) variable);
            return true;
        }
        return false;
    }
}
