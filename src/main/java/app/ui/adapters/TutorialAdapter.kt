/*
 * Pages a fixed list of IntroTutorial images for TutorialActivity in a RecyclerView. Each view
 * holder inflates item_viewpager and sizes its picture once when it is created. Binding loads the
 * picture for that position only while the activity is not finishing.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.IntroTutorial
import com.melbeto.voiceeffect.voicechanger.ui.activities.TutorialActivity
import app.device.StringUtils.loadImage

class TutorialAdapter(
    private var activity: TutorialActivity,
    private var listTutorial: List<IntroTutorial>
) : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        return TutorialViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_viewpager,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        bindTutorial(holder, position)
    }

    fun bindTutorial(viewHolder: TutorialViewHolder, position: Int) {
        // Loading is skipped once the activity is finishing, so the page keeps its previous image.
        if (!activity.isFinishing) {
            loadImage(activity, viewHolder.binding.imgPicture, listTutorial[position].image)
        }
    }

    override fun getItemCount(): Int {
        // The list is fixed by the constructor and has no update method, so the count never
        // changes after creation.
        return listTutorial.size
    }

    inner class TutorialViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Resizing happens once for each holder, not on every bind, because recycled holders
            // keep their size.
            ViewUtils.resizeView(binding.imgPicture, 1080, 960)
        }
    }
}
