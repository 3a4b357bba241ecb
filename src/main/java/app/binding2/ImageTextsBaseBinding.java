/*
 * Abstract base holding an image view and three text views for a CounselingClassViewModel. The
 * constructor stores the views a subclass passes in, and the 6 handed up reserves six observable
 * slots. Subclasses implement setData.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.counseling.adapter.CounselingClassViewModel;

public abstract class ImageTextsBaseBinding extends ViewDataBinding {

	public ImageTextsBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
		super(_bindingComponent, _root, 6);
		this.imageView = imageView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	public static final int NO_ID = 0;
	public abstract void setData(app.counseling.adapter.CounselingClassViewModel data);
	public final android.widget.ImageView imageView;
	public final android.widget.TextView firstText;
	public final android.widget.TextView secondText;
	public final android.widget.TextView thirdText;
	public CounselingClassViewModel data;
}
