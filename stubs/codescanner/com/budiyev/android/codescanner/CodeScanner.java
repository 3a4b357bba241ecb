/*
 * Stand-in for the code-scanner library's CodeScanner (com.budiyev.android:code-scanner is not
 * served): the host has no camera, so the preview only marks itself running and a scanned text is
 * handed in through onScanned, which decodes it as the camera's frame would and calls back.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.List;

public class CodeScanner {

    public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

    private final CodeScannerView view;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled;
    private ErrorCallback errorCallback;
    private DecodeCallback decodeCallback;
    private boolean previewing;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode mode) { autoFocusMode = mode; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode mode) { scanMode = mode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean enabled) { autoFocusEnabled = enabled; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback callback) { errorCallback = callback; }
    public void setDecodeCallback(DecodeCallback callback) { decodeCallback = callback; }

    public void startPreview() { previewing = true; }

    public void releaseResources() { previewing = false; }

    public boolean isPreviewActive() { return previewing; }

    /**
     * A code the camera read while the preview runs: it reaches the decode callback when its format
     * is scanned for; in SINGLE mode the preview stops, PREVIEW mode never decodes.
     */
    public void onScanned(String text) {
        if (!previewing || scanMode == ScanMode.PREVIEW || !formats.contains(BarcodeFormat.QR_CODE)) return;
        if (scanMode == ScanMode.SINGLE) previewing = false;
        if (decodeCallback != null)
            decodeCallback.onDecoded(new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE));
    }
}
