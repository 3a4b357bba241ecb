/*
 * Abstract binding base that holds five image views, two RelativeLayout containers and five text
 * views as final fields, with one listener slot. It carries no item field, and subclasses supply
 * bindData.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {

    /**
     * Arguments are stored in the order given, so callers must pass the views in exactly this
     * order; views of the same type can be swapped without any compile error.
     */
    public MainLayoutBinding(Object bindingComponent, View root, ImageView imageView1, ImageView imageView2, ImageView imageView3, RelativeLayout container1, ImageView imageView4, ImageView imageView5, RelativeLayout container2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, 1);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.container1 = container1;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.container2 = container2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void bindData();

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final RelativeLayout container1;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final RelativeLayout container2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

}
