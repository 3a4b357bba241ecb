package logging;

import android.util.Log;

/** Writes the app's verbose log lines: a label, the logged value, under a tag. */
public final class LogHelper {
    public static void log(String label, String message, String tag) {
        Log.v(tag, label + message);
    }
}
