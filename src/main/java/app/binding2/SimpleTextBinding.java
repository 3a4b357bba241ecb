package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.i_2;

import app.adapters.BindingAdapters;
import app.development.DevelopmentAspectViewModel;
import id.co.welretec.altenex.R;

/**
 * Binds a DevelopmentAspectViewModel's title to the single title view.
 */
public final class SimpleTextBinding extends TitleTextBinding  {

    // Bits 0x1: title, 0x2: data; 0x4: full rebind.
    public long dirtyFlags = -1L;

    public SimpleTextBinding(f_2 bindingComponent, View root) {
        // The layout has one bound view, so element 0 is the title.
        super(bindingComponent, root, (TextView) ViewDataBinding.k(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1 initial value is replaced here by 0x4, so the first pass writes the title.
        i();
    }

    @Override
    public final void e() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        DevelopmentAspectViewModel data = mData;
        String dataTitleStr = null;

        // 7 covers the title, data and rebind bits. A null data object or null title writes null.
        if ((dirtyFlagsLocal & 7) != 0) {
            i_2 dataTitle = null;
            if (data != null) {
                dataTitle = data.title;
            }
            s(0, dataTitle);
            if (dataTitle != null) {
                dataTitleStr = (String) dataTitle.b;
            }
        }

        if ((dirtyFlagsLocal & 7) != 0) {
            BindingAdapters.setText(this.titleView, dataTitleStr);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final boolean l(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((i_2) object, fieldId);
            case 1 :
                return onChangeData((DevelopmentAspectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(i_2 DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(DevelopmentAspectViewModel Data, int fieldId) {
        // Id 0 marks the data object (0x2), and 364 re-marks only the title bit. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(DevelopmentAspectViewModel Data) {
        s(1, Data);
        // The data is stored before the bit is set, so the next e() sees the new data.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        c(263);
        super.n();
    }
}
