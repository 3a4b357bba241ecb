/*
 * Passes each value a LiveData delivers straight to a Kotlin Function1. The kind number is stored
 * and switched on, but every branch, 0 through 28 and the default, makes the identical call. So
 * any kind value gives the same behaviour. The callback is called on whatever thread LiveData uses
 * to deliver changes, and its return value is ignored.
 */
package app.scheduledetail;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Observer {
    /**
     * Only read by the switch in onChanged. Because all branches match, it can be any int without
     * changing the result.
     */
    public final int kind;
    /**
     * Receives every emitted value unchanged. There is no null check, so a null callback only
     * fails, with a NullPointerException, on the first change.
     */
    public final Function1 callback;

    /**
     * Stores both arguments as given; nothing is validated or copied here.
     */
    public ObserverCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Function1 function = callback;
                // Any exception thrown by the callback is not caught. It propagates out of
                // onChanged into the LiveData dispatch.
                function.invoke(value);
                return;
            }
            case 1: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 2: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 3: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 4: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 5: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 6: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 7: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 8: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 9: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 10: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 11: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 12: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 13: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 14: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 15: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 16: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 17: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 18: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 19: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 20: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 21: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 22: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 23: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 24: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 25: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 26: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 27: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            case 28: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
            // Values outside 0 to 28, such as -1 or 100, land here and still invoke the callback
            // the same way.
            default: {
                Function1 function = callback;
                function.invoke(value);
                return;
            }
        }
    }
}
