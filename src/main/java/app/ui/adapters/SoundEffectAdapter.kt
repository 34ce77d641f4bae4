/*
 * Shows AudioModel items as rows of the item_sound_effects layout, on top of BaseBindingAdapter,
 * whose overrides cast each untyped item to AudioModel and pass it to bindClickListeners and
 * bindItemData. A tap on a row calls onClickItem with the bound position and item. The detail icon
 * opens a FileDetailDialog whose share, rename and delete actions act on the item's mSongPath, and
 * rename and delete go back to the caller through onRenameItem and onDeleteItem. updateData
 * replaces the list from dataList() in place and redraws every row.
 */
package app.ui.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import app.audio.AudioFileManager
import app.databinding.SoundItemBinding
import app.dialog.FileDetailDialog
import app.dialog.RenameDialog
import app.helper.ViewUtils
import app.permission.PermissionChecker
import base.BaseBindingAdapter
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import app.device.StringUtils.loadImage
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show

class SoundEffectAdapter(
    private val onClickItem: (Int, AudioModel) -> Unit,
    private val showDetail: Boolean = false,
    val onDeleteItem: (String) -> Unit,
    val onRenameItem: (String, String) -> Unit
) : BaseBindingAdapter() {
    override fun getLayoutId(): Int {
        return R.layout.item_sound_effects
    }

    override fun bindWithView(binding: ViewDataBinding, obj: Any, i: Int, view: View) {
        // The cast assumes every item in the list is an AudioModel; any other type throws
        // ClassCastException here.
        bindClickListeners(binding, obj as AudioModel, i, view)
    }

    override fun setupImageSizes(binding: ViewDataBinding) {
        if (binding is SoundItemBinding) {
            // Only SoundItemBinding layouts are resized; any other binding keeps its inflated
            // sizes.
            ViewUtils.resizeView(binding.imgThumb, 159)
            ViewUtils.resizeView(binding.imgDetail, 64)
        }
    }

    override fun bindData(binding: ViewDataBinding, obj: Any, i: Int) {
        bindItemData(binding, obj as AudioModel, i)
    }

    /*
     * Bind click listeners for the item view
     */
    fun bindClickListeners(binding: ViewDataBinding, obj: AudioModel, position: Int, itemView: View) {
        // Without a context or with another binding type, no listeners are set and the row does
        // not react to taps.
        if (currentContext() != null && binding is SoundItemBinding) {
            binding.rootLayout.setOnClickListener {
                // When ViewUtils.canClickNow() returns false, the tap is dropped and nothing is
                // called.
                if (!ViewUtils.canClickNow()) {
                    return@setOnClickListener
                }
                // Position and item are captured when the row is bound, so the callback gets the
                // values from the latest bind of this view.
                onClickItem.invoke(position, obj)
            }

            binding.imgDetail.setOnClickListener {
                if (!ViewUtils.canClickNow()) {
                    return@setOnClickListener
                }
                // The detail actions assume the adapter is hosted in MainActivity; any other host
                // makes this cast throw ClassCastException.
                val context = currentContext() as MainActivity
                FileDetailDialog(
                    context,
                    onClickShare = {
                        if (PermissionChecker.hasAllPermissions(
                                currentContext() as MainActivity,
                                arrayOf(PermissionChecker.readAudioPermission)
                            )
                        ) {
                            // Sharing requires the permission to read audio. Without it, a permission
                            // request is made instead and nothing is shared on that tap.
                            ViewUtils.shareAudio(
                                currentContext() as MainActivity,
                                AudioFileManager.findMediaUri(currentContext() as MainActivity, obj.mSongPath),
                                false
                            )
                        } else {
                            (currentContext() as MainActivity).permissionRequester
                                .request(arrayOf(PermissionChecker.readAudioPermission))
                        }
                    },
                    onClickChangeName = {
                        RenameDialog(currentContext() as MainActivity, obj.mDisplayName) {
                            // The new name comes first and the original mSongPath second, which is
                            // the order onRenameItem expects.
                            onRenameItem.invoke(it, obj.mSongPath)
                        }.show()
                    },
                    onClickDelete = { onDeleteItem.invoke(obj.mSongPath) }
                ).show()
            }
        }
    }

    fun bindItemData(binding: ViewDataBinding, item: AudioModel, i: Int) {
        item.let {
            // The same context and binding-type guard as the click setup; if it fails, the row
            // keeps whatever it showed before.
            if (currentContext() != null && binding is SoundItemBinding) {
                val context = currentContext()
                // Every row gets the same ic_thumb drawable, not an image taken from the item.
                loadImage(
                    context,
                    binding.imgThumb,
                    R.drawable.ic_thumb
                )
                binding.tvTitle.apply {
                    // Selecting the TextView lets long titles scroll when the layout uses marquee
                    // ellipsizing.
                    isSelected = true
                    text = it.mDisplayName
                }
                binding.tvDetail.apply {
                    isSelected = true
                    // txt_detail is filled with the converted duration first and the converted
                    // size second.
                    text =
                        this.context.getString(
                            R.string.txt_detail,
                            it.convertDuration,
                            it.convertSize
                        )
                }

                // When showDetail is false, the detail icon is hidden, so the dialog cannot be
                // opened from that row.
                if (showDetail) {
                    show(binding.imgDetail)
                } else {
                    hide(binding.imgDetail)
                }
            }
        }
    }

    fun updateData(newData: List<AudioModel>){
        // The adapter's own list is cleared and refilled rather than replaced, then
        // notifyDataSetChanged redraws all rows instead of animating changes.
        val oldData = dataList()
        oldData.apply {
            clear()
            addAll(newData)
        }
        notifyDataSetChanged()
    }

}
