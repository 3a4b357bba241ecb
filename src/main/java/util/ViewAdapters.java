package util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Binding adapters the generated bindings call for images and texts. The one-argument image
 * adapters had their constant argument folded away by the shrinker: they keep the image the layout
 * gives the view and only redraw it.
 */
public final class ViewAdapters {

    private ViewAdapters() {
    }

    /** Loads an image URL (or clears the view for an empty one) with Coil. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext())
                .data(url).target(view).build());
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImage(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Shows a drawable resource; 0 leaves the view as it is. */
    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /** Draws the code as a Code 128 barcode. */
    public static void setBarcode(ImageView view, String code) {
        if (code == null || code.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        try {
            BitMatrix matrix = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 600, 160);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            view.setImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            view.setImageDrawable(null);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Fades the image in. */
    public static void fadeInImage(ImageView view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }

    public static void bindImage(ImageView view) {
        view.invalidate();
    }

    public static void bindEmptyImage(ImageView view) {
        view.invalidate();
    }

    public static void bindEmptyStateImage(ImageView view) {
        view.invalidate();
    }

    public static void loadIllustration(ImageView view) {
        view.invalidate();
    }

    public static void setupArrow(ImageView view) {
        view.invalidate();
    }

    public static void resetImage(ImageView view) {
        view.setAlpha(1f);
        view.invalidate();
    }

    public static void resetView(View view) {
        view.setAlpha(1f);
        view.invalidate();
    }

    public static void refreshView(View view) {
        view.requestLayout();
    }

    public static void refreshLayout(View view) {
        view.requestLayout();
    }
}
