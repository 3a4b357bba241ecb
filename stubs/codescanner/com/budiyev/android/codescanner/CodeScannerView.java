/*
 * Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner is not
 * served): the camera is a device the host doesn't have, so this view only marks the preview area.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private int maskColor;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaskColor() {
        return maskColor;
    }

    /** The colour shown around the scan frame. */
    public void setMaskColor(int color) {
        maskColor = color;
        setBackgroundColor(color);
    }
}
