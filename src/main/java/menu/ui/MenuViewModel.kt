/*
 * Bindable view model that declares no state; BaseObservable supplies change notification.
 */
package menu.ui

import androidx.databinding.BaseObservable

class MenuViewModel : BaseObservable()
