/*
 * Abstract base for a lecture detail row that holds a title, an icon, a content layout, a subtitle
 * and a footer. The LectureItemViewModel is kept in mDetail and five observable slots are
 * reserved. A subclass implements setDetail, and getDetail just returns mDetail.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import academic.lecture.ui.LectureItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding2 extends ViewDataBinding {

    public static final int sLayoutId;
    public final RelativeLayout contentLayout;
    public final TextView footerText;
    public final ImageView iconImage;
    public LectureItemViewModel mDetail;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        sLayoutId = 0;
    }

    public ItemDetailBinding2(Object obj, View view, TextView textView, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, TextView textView3) {
        super(obj, view, 5);
        this.titleText = textView;
        this.iconImage = imageView;
        this.contentLayout = relativeLayout;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public abstract void setDetail(LectureItemViewModel lectureItemViewModel);

    public LectureItemViewModel getDetail() {
        return mDetail;
    }

    /**
     * Uses DataBindingUtil to find or create the binding for the view's layout. The cast fails
     * with ClassCastException if that layout maps to a different binding class.
     */
    public static ItemDetailBinding2 bind(View view) {
        return (ItemDetailBinding2) DataBindingUtil.bind(view);
    }
}
