/*
 * Subclasses fill the shared list through dataList and supply four hooks. setupImageSizes runs
 * once per created holder. bindData and then bindWithView run on every bind, after which pending
 * bindings are applied at once.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows are data-binding layouts: each row inflates getLayoutId, and
 * binding a row runs setupImageSizes, bindData and bindWithView on it.
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    private val items = mutableListOf<Any>()
    /**
     * Set from the RecyclerView on attach and again from each parent in onCreateViewHolder.
     * currentContext returns null before either has run.
     */
    private var context: Context? = null

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int
    abstract fun bindWithView(binding: ViewDataBinding, obj: Any, i: Int, view: View)
    abstract fun setupImageSizes(binding: ViewDataBinding)
    abstract fun bindData(binding: ViewDataBinding, obj: Any, i: Int)

    fun currentContext(): Context? = context

    /**
     * Returns the live list itself, so callers that change it must also call a notify method for
     * the rows to update.
     */
    fun dataList(): MutableList<Any> = items

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        setupImageSizes(binding)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        bindData(holder.binding, item, position)
        bindWithView(holder.binding, item, position, holder.itemView)
        // executePendingBindings applies the binding changes now rather than on the next frame, so
        // a recycled row does not briefly show its old data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
