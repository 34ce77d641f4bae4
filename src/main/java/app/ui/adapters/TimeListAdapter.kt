package app.ui.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.TimeStringBaseBinding
import base.BaseBindingAdapter
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.TimePlayModel
import app.device.StringUtils.setFadeOnTouch

/*
 * This class is used to bind the time list to the RecyclerView.
 * It extends the BaseBindingAdapter class.
 * It overrides the getLayoutId, bindWithView, setupImageSizes, and bindData methods.
 * The getLayoutId method returns the layout resource ID for the time item.
 * The bindWithView method sets up a touch listener for the item.
 * The setupImageSizes method does nothing.
 * The bindData method binds the data to the item view.
 */
class TimeListAdapter(
    private val context: Context,
    private val onClickItem: (TimePlayModel) -> Unit
) : BaseBindingAdapter() {

    override fun getLayoutId(): Int {
        return R.layout.item_time_play
    }

    override fun bindWithView(binding: ViewDataBinding, obj: Any, i: Int, view: View) {
        bindTouchListener(binding, obj as TimePlayModel, i, view)
    }

    override fun setupImageSizes(binding: ViewDataBinding) {
        // Nothing to set up for the time item layout.
    }

    override fun bindData(binding: ViewDataBinding, obj: Any, i: Int) {
        bindItemData(binding, obj as TimePlayModel, i)
    }

    fun bindTouchListener(binding: ViewDataBinding, obj: TimePlayModel, i: Int, itemView: View) {
        // Rows whose binding is not a TimeStringBaseBinding get no touch handler.
        if (binding is TimeStringBaseBinding) {
            // The item captured at bind time is what reaches onClickItem. Both touch arguments are
            // ignored.
            setFadeOnTouch(itemView) { _, _ -> onClickItem.invoke(obj) }
        }
    }

    fun bindItemData(binding: ViewDataBinding, item: TimePlayModel, i: Int) {
        item.let {
            if (binding is TimeStringBaseBinding) {
                // The label is formatted with the constructor's context rather than the view's, so
                // getTimeString resolves strings from that context.
                binding.tvTimeString.text = it.getTimeString(context)
            }
        }
    }

    /**
     * Clears and refills the backing list, then rebinds every row; an empty newData leaves the
     * list empty.
     */
    fun updateData(newData: List<TimePlayModel>) {
        val oldData = dataList()
        oldData.apply {
            clear()
            addAll(newData)
        }
        notifyDataSetChanged()
    }
}
