package growth

import androidx.databinding.BaseObservable

/** The physical growth header's model (WeightHeaderBinding): it only notifies a full change. */
class GrowthViewModel : BaseObservable()
