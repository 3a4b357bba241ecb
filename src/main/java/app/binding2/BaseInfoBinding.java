package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import models.InfoModel;

/**
 * Base of the inbox row binding: holds its InfoModel. The 5 passed to super matches the slots 0 to 4
 * that ItemInfoBinding registers.
 */
public abstract class BaseInfoBinding extends ViewDataBinding {

    public InfoModel info;

    public BaseInfoBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 5);
    }

    public abstract void setInfo(InfoModel info);
}
