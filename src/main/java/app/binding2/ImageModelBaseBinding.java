/*
 * Abstract base for bindings that show a LoanItemViewModel through one image view. The 4 passed to
 * the superclass reserves four observable slots, and subclasses implement setDetail.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.detail.LoanItemViewModel;

public abstract class ImageModelBaseBinding extends ViewDataBinding {

	public ImageModelBaseBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView) {
		super(_bindingComponent, _root, 4);
		this.imageView = imageView;
	}

	public static final int NO_ID = 0;
	public final androidx.appcompat.widget.AppCompatImageView imageView;
	public abstract void setDetail(app.detail.LoanItemViewModel detail);
	public LoanItemViewModel data;
}
