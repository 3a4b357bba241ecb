/*
 * Holds final references to a toolbar, a menu RecyclerView, a card with an icon image and name,
 * two text inputs for color and order, labels, and save and select-icon buttons. A subclass
 * implements setMenu. The constructor reserves one local observable slot with ViewDataBinding and
 * assigns each passed view to its field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.home.MenuViewModel;

public abstract class IconEditBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final MaterialButton btnSelectIcon;
    public final MaterialCardView cvCreateMenu;
    public final TextInputEditText etColor;
    public final TextInputEditText etOrder;
    public final ImageView imgIcon;
    public final RecyclerView rcvMenu;
    public final Toolbar toolbar;
    public final TextView tvConfigName;
    public final TextView tvNameIcon;
    public final TextView tvSelectConfig;
    public final TextView tvTitleToolbar;

    /**
     * The parameter order (buttons, card, two edit texts, image, list, toolbar, then four text
     * views) is the order IconEditBindingImpl passes its mapped views in, so the two must change
     * together.
     */
    public IconEditBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView cardView, TextInputEditText editText, TextInputEditText editText2, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // One local field slot; IconEditBindingImpl's onFieldChange handles only local field id 0.
        super(obj, view, 1);
        this.btnSave = materialButton;
        this.btnSelectIcon = materialButton2;
        this.cvCreateMenu = cardView;
        this.etColor = editText;
        this.etOrder = editText2;
        this.imgIcon = imageView;
        this.rcvMenu = recyclerView;
        this.toolbar = toolbar2;
        this.tvConfigName = textView;
        this.tvNameIcon = textView2;
        this.tvSelectConfig = textView3;
        this.tvTitleToolbar = textView4;
    }

    public abstract void setMenu(MenuViewModel menuViewModel);
}
