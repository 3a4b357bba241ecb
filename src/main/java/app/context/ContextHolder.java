/*
 * Wraps an Android Context in a single public, reassignable field.
 */
package app.context;

import android.content.Context;

/**
 * Holds a {@link Context}.
 */
public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
