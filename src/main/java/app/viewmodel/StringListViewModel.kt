package app.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.x_2

/**
 * Binding-facing model that exposes a single list of strings through x_2.
 */
class StringListViewModel : BaseObservable() {
    val items: x_2<List<String>> = x_2()
}
