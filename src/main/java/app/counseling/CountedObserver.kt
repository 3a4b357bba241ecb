package app.counseling

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to a LiveData Observer, passing every value, null included, to it.
 * Kind identifies the screen that registered the observer; every kind forwards the value unchanged.
 */
class CountedObserver<T>(val kind: Int, val block: (T) -> Unit) : Observer<T> {

	override fun onChanged(value: T) {
		block(value)
	}
}
