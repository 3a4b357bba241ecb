package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to a LiveData Observer, passing every value, null included, to it.
 */
public final class FunctionObserver implements Observer {

    // Identifies the screen that registered the observer; every kind forwards the value unchanged.
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
