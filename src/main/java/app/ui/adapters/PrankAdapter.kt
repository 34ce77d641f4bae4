/*
 * setItems replaces the whole list. Each row's layout id doubles as its view type, so
 * onCreateViewHolder inflates the viewType it receives directly.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBackgroundBaseBinding
import app.databinding.SoundNameItemBinding
import app.device.StringUtils
import base.BaseBindingAdapter.BindingHolder
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.PrankModel

/**
 * The prank grids: a category (no sound of its own) shows as item_frank, a sound of a pack as
 * item_frank_second. A tap hands on the item's position and the item.
 */
class PrankAdapter(private val onClickItem: (Int, PrankModel) -> Unit) : RecyclerView.Adapter<BindingHolder>() {
    private val items = mutableListOf<PrankModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<PrankModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty sound string picks the category layout, and any other value picks the pack-sound
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].sound.isEmpty()) R.layout.item_frank else R.layout.item_frank_second

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The two layouts produce different generated binding types that both expose imgBackground
        // and tvName. Any binding that is not ItemBackgroundBaseBinding is cast to
        // SoundNameItemBinding.
        val (image, name) = if (binding is ItemBackgroundBaseBinding) binding.imgBackground to binding.tvName
            else (binding as SoundNameItemBinding).imgBackground to binding.tvName
        StringUtils.loadImage(holder.itemView.context, image, item.back)
        name.text = item.name
        // bindingAdapterPosition is read at tap time, so it reflects later list shifts and is -1
        // once the row is unbound. The item passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener { onClickItem(holder.bindingAdapterPosition, item) }
    }

    override fun getItemCount(): Int = items.size
}
