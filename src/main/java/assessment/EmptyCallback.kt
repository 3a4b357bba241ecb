/*
 * Implements AssessmentAdapter's click listener with an onItemClick that does nothing.
 */
package assessment

import app.assessment.AssessmentAdapter

class EmptyCallback : AssessmentAdapter.ItemClickListener {
    override fun onItemClick() {
    }
}
