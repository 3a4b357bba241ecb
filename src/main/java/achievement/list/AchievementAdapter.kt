/*
 * Feeds a RecyclerView with achievements, one row each. onCreateViewHolder inflates
 * item_achievement into a DualTextBinding3. onBindViewHolder then wraps the achievement at that
 * position in an AchievementViewModel and sets it on the binding.
 */
package achievement.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DualTextBinding3
import app.achievement.Achievement
import id.co.welretec.altenex.R

class AchievementAdapter(
        private var items:List<Achievement>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items?.size!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DualTextBinding3.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent,false))
        return AchievementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as AchievementViewHolder){
            val item = items?.get(position)
            binding.item = AchievementViewModel(item)
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show its previous achievement.
            binding.executePendingBindings()
        }
    }

    class AchievementViewHolder (var binding:DualTextBinding3):
        RecyclerView.ViewHolder(binding.root)
}
