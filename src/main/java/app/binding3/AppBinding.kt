/*
 * An empty BaseObservable subclass with no fields or bindable properties of its own.
 */
package app.binding3

import androidx.databinding.BaseObservable

class AppBinding: BaseObservable()
{
}
