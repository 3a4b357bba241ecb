/*
 * Adapts a Kotlin single-argument function to a LiveData-style Observer, so each value delivered
 * to onChanged is passed straight to the wrapped function. The stored case index selects a switch
 * branch, but the index never changes what happens to the value. Whatever the function returns is
 * dropped.
 */
package app.attendance;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter<T> implements Observer<T> {

	/**
	 * Function that receives every observed value; it is held for the adapter's whole lifetime, so
	 * whatever it captures stays reachable as long as the adapter itself is.
	 */
	public final Function1<? super T, ?> target;
	/**
	 * Branch selector fixed at construction; values from 0 to 28 hit their own case, and anything
	 * else, including negatives, lands in default.
	 */
	public final int caseIndex;

	/**
	 * Stores both arguments as given with no check, so a null function is only caught on the first
	 * onChanged call.
	 */
	public ConsumerAdapter(int caseIndex, Function1<? super T, ?> target) {
		this.caseIndex = caseIndex;
		this.target = target;
	}

	/**
	 * Called with each new value, which may be null because the value is forwarded unchecked; only
	 * the function reference itself is verified.
	 */
	@Override
	public final void onChanged(T value) {
		// All branches behave the same way: check target, then invoke it with the value.
		switch (caseIndex) {
			case 0: {
				Function1<? super T, ?> function = this.target;
				// Kotlin's checkNotNullParameter throws a NullPointerException naming the
				// parameter if the function is null, so a missing target fails here before invoke
				// is reached.
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				// The return value of invoke is discarded, so the function is used only for its
				// side effects.
				function.invoke(value);
				break;
			}
			case 1: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 2: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 3: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 4: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 5: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}

			case 6: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 7: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 8: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}

			case 9: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 10: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 11: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 12: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 13: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 14: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 15: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 16: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 17: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 18: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 19: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 20: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 21: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 22: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 23: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 24: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 25: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 26: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 27: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			case 28: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
			// Reached for any case index above 28 or below 0 and gives the same behaviour as the
			// numbered branches, so a new index value needs no new case.
			default: {
				Function1<? super T, ?> function = this.target;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				function.invoke(value);
				break;
			}
		}

	}


}
