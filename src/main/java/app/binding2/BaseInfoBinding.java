package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import models.InfoModel;

/**
 * Base of the information item binding (ItemInfoBinding): the bound InfoModel. Five observable
 * slots: its four fields and the model.
 */
public abstract class BaseInfoBinding extends ViewDataBinding {
    public InfoModel info;

    public BaseInfoBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 5);
    }

    public abstract void setInfo(InfoModel info);
}
