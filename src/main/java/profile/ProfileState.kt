package profile

import androidx.databinding.BaseObservable

/** The student profile header's state (ProfileScreenBinding): it only notifies its changes. */
class ProfileState : BaseObservable()
