/* Stand-in for the code-scanner library's auto-focus modes (see CodeScanner). */
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
