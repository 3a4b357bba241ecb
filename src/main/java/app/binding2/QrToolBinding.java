package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import qrtool.QrToolViewModel;

/**
 * Base of the QR scan screen binding (qr_tool_activity): the scanner view, the button that starts
 * the preview again, the layout snackbars anchor on and the screen's model.
 */
public abstract class QrToolBinding extends ViewDataBinding {

    public QrToolViewModel viewModel;
    public final CoordinatorLayout snackbarAnchor;
    public final CodeScannerView scannerView;
    public final TextView secondaryButton;

    public QrToolBinding(Object bindingComponent, View root, CoordinatorLayout snackbarAnchor,
            CodeScannerView scannerView, TextView secondaryButton) {
        super(bindingComponent, root, 2);
        this.snackbarAnchor = snackbarAnchor;
        this.scannerView = scannerView;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(QrToolViewModel viewModel);
}
