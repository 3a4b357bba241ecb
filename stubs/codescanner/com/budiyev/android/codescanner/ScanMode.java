/* Stand-in for the code-scanner library's scan modes (see CodeScanner). */
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
