/*
 * Abstract binding base holding a RelativeLayout, two TextViews and a RowData; IconRowBinding
 * extends it and implements setRow().
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.row.RowData;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final RelativeLayout layout;
    public final TextView firstView;
    public final TextView secondView;
    public RowData mData;

    public abstract void setRow(RowData Data);

    public TwoLabelBinding(Object bindingComponent, View root, RelativeLayout layout, TextView firstView, TextView secondView) {
        // Three observable slots match IconRowBinding's slots 0 to 2: the first field, the row and
        // the second field.
        super(bindingComponent, root, 3);
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
