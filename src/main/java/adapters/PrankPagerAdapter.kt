/*
 * Keeps a map beside the prank list from each page position to the binding now showing it.
 * Selecting a page can then hand its live views to onSelectedPage, whether the pager reports the
 * selection or a later bind does.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SettingsItemBinding
import app.device.StringUtils
import base.BaseBindingAdapter.BindingHolder
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.PrankModel

/**
 * The pages of the prank player, one sound each (item_detail). Pressing a page's button calls
 * onPressStartTap and lifting the finger calls onRelease. The page shown first is position; each
 * page that becomes the current one is handed to onSelectedPage with its binding, and a swipe
 * that the user starts calls onPageScrollStateChanged.
 */
@SuppressLint("ClickableViewAccessibility")
class PrankPagerAdapter(
    private val pager: ViewPager2,
    private val position: Int,
    private val onPressStartTap: () -> Unit,
    private val onRelease: () -> Unit,
    private val onSelectedPage: (Int, PrankModel, ViewDataBinding) -> Unit,
    private val onPageScrollStateChanged: () -> Unit
) : RecyclerView.Adapter<BindingHolder>() {
    private val pranks = mutableListOf<PrankModel>()
    private val pageBindings = HashMap<Int, ViewDataBinding>()

    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages that are not bound yet are skipped here, and onBindViewHolder reports them
                // once they bind.
                pageBindings[position]?.let { onSelectedPage(position, pranks[position], it) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) onPageScrollStateChanged()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPranks(list: List<PrankModel>) {
        // first is true whenever the list was empty before this call, so the jump to position
        // happens on the first fill and again after any empty list.
        val first = pranks.isEmpty()
        pranks.clear()
        pranks.addAll(list)
        notifyDataSetChanged()
        if (first) pager.setCurrentItem(position, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_detail, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val prank = pranks[position]
        val binding = holder.binding as SettingsItemBinding
        // A recycled binding may still be keyed under its old position. Removing it first stops
        // onPageSelected for that position from getting a view that now shows another prank.
        pageBindings.values.remove(binding)
        pageBindings[position] = binding
        StringUtils.loadImage(holder.itemView.context, binding.imgBackground, prank.back)
        binding.tvName.text = prank.name
        binding.tvUnion.setText(R.string.press_and_hold_to_start)
        binding.imgUnion.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onPressStartTap()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease()
            }
            // Returning true consumes ACTION_DOWN, which Android requires before it delivers the
            // later UP or CANCEL to this listener.
            true
        }
        // This covers a page that became current before it was bound, when onPageSelected found no
        // binding for it.
        if (position == pager.currentItem) onSelectedPage(position, prank, binding)
    }

    override fun getItemCount(): Int = pranks.size
}
