/*
 * A view built on w_2 that takes on two interfaces. Its updateValue always throws
 * NullPointerException.
 */
package app.compose

import androidx.compose.ui.platform.w_2
import host.HostComponent
import listener.AgendaCallback

class ComposeHostView : w_2(), AgendaCallback, HostComponent {
    override fun updateValue(value: Int) {
        throw NullPointerException()
    }
}
