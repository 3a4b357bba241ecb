/*
 * Holds the views of a catalog item screen (a catalog image and texts, a student picker row and a
 * pay button) for a subclass that fills them and binds an EmartViewModel. The subclass supplies
 * every view through the constructor. CatalogItemBindingImpl's setViewModel stores the model in
 * viewModel.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.emart.EmartViewModel;

public abstract class CatalogItemBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields: it is reassigned by setViewModel and read at the start of
     * each binding pass.
     */
    public EmartViewModel viewModel;
    public final MaterialButton btnPay;
    public final ImageView imgCatalog;
    public final ImageView imgStudent;
    public final RelativeLayout lytSelectStudent;
    /**
     * lytCatalog is the view whose visibility the subclass drives from the dialog flag.
     */
    public final RelativeLayout lytCatalog;
    public final Toolbar toolbar;
    public final TextView tvAmount;
    public final TextView tvCatalogDesc;
    public final TextView tvCatalogName;
    public final TextView tvStudentClass;
    public final TextView tvStudentName;

    public CatalogItemBinding(Object bindingComponent, View root, MaterialButton btnPay, ImageView imgCatalog, ImageView imgStudent, RelativeLayout lytSelectStudent, RelativeLayout lytCatalog, Toolbar toolbar, TextView tvAmount, TextView tvCatalogDesc, TextView tvCatalogName, TextView tvStudentClass, TextView tvStudentName) {
        // 2 matches field ids 0 and 1 handled in CatalogItemBindingImpl.onFieldChange().
        super(bindingComponent, root, 2);
        this.btnPay = btnPay;
        this.imgCatalog = imgCatalog;
        this.imgStudent = imgStudent;
        this.lytSelectStudent = lytSelectStudent;
        this.lytCatalog = lytCatalog;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvCatalogDesc = tvCatalogDesc;
        this.tvCatalogName = tvCatalogName;
        this.tvStudentClass = tvStudentClass;
        this.tvStudentName = tvStudentName;
    }

    public abstract void setViewModel(EmartViewModel vm);

}
