/*
 * Fills a lecturer row from a LectureItemViewModel: title, subtitle and footer texts, plus an
 * image loaded through ViewAdapters.loadImage, with all views held by the superclass. setDetail
 * registers the model in slot 0, and each pass registers the four fields it reads in slots 1 to 4.
 * A change to any of them sets the single dirty bit and reruns the whole pass, which reloads the
 * image as well.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import academic.lecture.ui.LectureItemViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

/**
 * Binding of item_lecutre_by_student: the lecturer's photo, name, counseling and department from
 * LectureItemViewModel.
 */
public class ItemLecutreByStudentBinding extends ItemDetailBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ItemLecutreByStudentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots from binding tags: the RelativeLayout root at 0, the image at 1, the title at
        // 2, the subtitle at 3 and the footer at 4. The superclass takes them in a different
        // order, so each cast follows its slot, not the parameter position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemLecutreByStudentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.bind return it for the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDetail(LectureItemViewModel detail) {
        updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null detail makes every field null, which clears the three texts and passes null to
        // loadImage.
        LectureItemViewModel model = this.mDetail;
        ObservableField<String> title = model != null ? model.getTitle() : null;
        updateRegistration(1, title);
        this.titleText.setText(title != null ? title.get() : null);
        // The string from getDate is what gets handed to loadImage, and it is registered in slot 2
        // so a change to it reloads the image.
        ObservableField<String> photo = model != null ? model.getDate() : null;
        updateRegistration(2, photo);
        ViewAdapters.loadImage(this.iconImage, photo != null ? photo.get() : null);
        ObservableField<String> teacher = model != null ? model.getTeacherName() : null;
        updateRegistration(3, teacher);
        this.subtitleText.setText(teacher != null ? teacher.get() : null);
        ObservableField<String> description = model != null ? model.getDescription() : null;
        updateRegistration(4, description);
        this.footerText.setText(description != null ? description.get() : null);
    }
}
