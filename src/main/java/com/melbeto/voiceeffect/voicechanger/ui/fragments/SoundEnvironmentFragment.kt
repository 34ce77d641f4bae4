package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import android.widget.SeekBar
import app.databinding.ItemSelectionBinding
import app.databinding.ObservableToggleState
import app.databinding.VoiceTypeListBaseBinding
import app.device.StringUtils
import app.ads3.SubscriptionHelper
import app.dialog.WatchVideoDialog
import app.view.VisibilityUtils
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.EffectsModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundEnvironmentFragment : BaseFragment<VoiceTypeListBaseBinding>() {

    /**
     * Drives which item shows its check mark when items are rebound in bindItem; updateSelection
     * always sets it together with activePosition.
     */
    private var selectedPosition = 0
    /**
     * Tapping the item at this index does nothing, so re-selecting the current environment never
     * reapplies it or resets its slider.
     */
    private var activePosition = 0

    /**
     * Both must be set in initViews before any selection runs, because updateSelection and
     * highlightItem read them.
     */
    private lateinit var itemBindingSelected: ItemSelectionBinding
    private lateinit var lastItemBindingSelected: ItemSelectionBinding

    override fun getLayoutId(): Int
        = R.layout.fragment_sound_environment

    private var environments: List<EffectsModel>? = null


    override fun setupViewContent(view: View) {

    }

    override fun initViews() {
        // Item 0 starts as both current and previous, so the first real selection hides item 0's
        // check mark.
        itemBindingSelected = binding.item1
        lastItemBindingSelected = binding.item1


        // Item 0 is the default environment and has no volume slider, so every adjust row starts
        // hidden.
        updateAdjustVisibility(binding.itemAdjust1, true) // Hide adjust layout for default item

    }

    override fun observeData() {
        (mContext as MainActivity).effectsViewModel.environments.observe(viewLifecycleOwner) { environments ->
            if (environments.size > 0) {
                this.environments = environments
                bindEnvironments(environments)
            }

            // This result is set while the VIP screen opened from onItemSelected is showing. It
            // reads true only when the selection held in the pending fields should now be applied.
            getNavLiveData("IS_BACK_VIP")?.observe(viewLifecycleOwner) { data ->
                getNavResult("IS_BACK_VIP")
                if (data is Boolean && data) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Waits one second after the result arrives before touching the views or
                        // the parent fragment.
                        delay(1000)
                        val parent = this@SoundEnvironmentFragment.rootFragment
                        // Runs only if all four pending values were stored by the dialog's first
                        // callback and the root fragment is an EffectsFragment; otherwise the
                        // result is dropped.
                        if (parent is EffectsFragment && pendingModel != null && pendingPosition != null && pendingItem != null && pendingAdjust != null) {
                            parent.onEnvironmentSelected(pendingPosition!!, pendingModel!!)
                            updateSelection(pendingPosition!!, pendingItem!!)
                            highlightItem(pendingItem!!, lastItemBindingSelected)
                            // false is passed here, so the pending item's slider is always shown.
                            // The other paths hide it for position 0.
                            updateAdjustVisibility(pendingAdjust!!, false)
                            (mContext as MainActivity).effectsViewModel.unlockEnvironment(pendingPosition!!)
                        }
                    }
                }
            }
        }
    }




    override fun bindListeners() {


        // Item 0
        binding.item1.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            // Compared with activePosition, so only the environment currently applied is ignored.
            if (activePosition == 0) return@setOnClickListener
            environments?.get(0)?.let {
                // Items come in rows of three that share one volume slider: indexes 0–2 use
                // itemAdjust1, 3–5 use itemAdjust2, up to 18–20 using itemAdjust7. Keep this
                // mapping in step with the layout.
                onItemSelected(it, 0, binding.item1, binding.itemAdjust1)
            }
        }

// Item 1
        binding.item2.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (1 == activePosition) return@setOnClickListener
            environments?.get(1)?.let {
                onItemSelected(it, 1, binding.item2, binding.itemAdjust1)
            }
        }

// Item 2
        binding.item3.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (2 == activePosition) return@setOnClickListener
            environments?.get(2)?.let {
                onItemSelected(it, 2, binding.item3, binding.itemAdjust1)
            }
        }

// Item 3
        binding.item4.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (3 == activePosition) return@setOnClickListener
            environments?.get(3)?.let {
                onItemSelected(it, 3, binding.item4, binding.itemAdjust2)
            }
        }

// Item 4
        binding.item5.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (4 == activePosition) return@setOnClickListener
            environments?.get(4)?.let {
                onItemSelected(it, 4, binding.item5, binding.itemAdjust2)
            }
        }

// Item 5
        binding.item6.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (5 == activePosition) return@setOnClickListener
            environments?.get(5)?.let {
                onItemSelected(it, 5, binding.item6, binding.itemAdjust2)
            }
        }

// Item 6
        binding.item7.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (6 == activePosition) return@setOnClickListener
            environments?.get(6)?.let {
                onItemSelected(it, 6, binding.item7, binding.itemAdjust3)
            }
        }

// Item 7
        binding.item8.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (7 == activePosition) return@setOnClickListener
            environments?.get(7)?.let {
                onItemSelected(it, 7, binding.item8, binding.itemAdjust3)
            }
        }

// Item 8
        binding.item9.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (8 == activePosition) return@setOnClickListener
            environments?.get(8)?.let {
                onItemSelected(it, 8, binding.item9, binding.itemAdjust3)
            }
        }

// Item 9
        binding.item10.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (9 == activePosition) return@setOnClickListener
            environments?.get(9)?.let {
                onItemSelected(it, 9, binding.item10, binding.itemAdjust4)
            }
        }

// Item 10
        binding.item11.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (10 == activePosition) return@setOnClickListener
            environments?.get(10)?.let {
                onItemSelected(it, 10, binding.item11, binding.itemAdjust4)
            }
        }

// Item 11
        binding.item12.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (11 == activePosition) return@setOnClickListener
            environments?.get(11)?.let {
                onItemSelected(it, 11, binding.item12, binding.itemAdjust4)
            }
        }

// Item 12
        binding.item13.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (12 == activePosition) return@setOnClickListener
            environments?.get(12)?.let {
                onItemSelected(it, 12, binding.item13, binding.itemAdjust5)
            }
        }

// Item 13
        binding.item14.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (13 == activePosition) return@setOnClickListener
            environments?.get(13)?.let {
                onItemSelected(it, 13, binding.item14, binding.itemAdjust5)
            }
        }

// Item 14
        binding.item15.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (14 == activePosition) return@setOnClickListener
            environments?.get(14)?.let {
                onItemSelected(it, 14, binding.item15, binding.itemAdjust5)
            }
        }

// Item 15
        binding.item16.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (15 == activePosition) return@setOnClickListener
            environments?.get(15)?.let {
                onItemSelected(it, 15, binding.item16, binding.itemAdjust6)
            }
        }

// Item 16
        binding.item17.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (16 == activePosition) return@setOnClickListener
            environments?.get(16)?.let {
                onItemSelected(it, 16, binding.item17, binding.itemAdjust6)
            }
        }

// Item 17
        binding.item18.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (17 == activePosition) return@setOnClickListener
            environments?.get(17)?.let {
                onItemSelected(it, 17, binding.item18, binding.itemAdjust6)
            }
        }

// Item 18
        binding.item19.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (18 == activePosition) return@setOnClickListener
            environments?.get(18)?.let {
                onItemSelected(it, 18, binding.item19, binding.itemAdjust7)
            }
        }

// Item 19
        binding.item20.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (19 == activePosition) return@setOnClickListener
            environments?.get(19)?.let {
                onItemSelected(it, 19, binding.item20, binding.itemAdjust7)
            }
        }

// Item 20
        binding.item21.rlParent.setOnClickListener {
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            if (20 == activePosition) return@setOnClickListener
            environments?.get(20)?.let {
                onItemSelected(it, 20, binding.item21, binding.itemAdjust7)
            }
        }



        // The fromUser flag is not checked, so the progress = 1 reset in updateAdjustVisibility
        // also sends a volume to the parent when it changes the value.
        binding.itemAdjust1.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust2.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust3.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust4.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust5.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust6.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.itemAdjust7.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val parent = this@SoundEnvironmentFragment.rootFragment
                if (parent is EffectsFragment)
                    parent.applyEnvironmentVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


    }


    override fun initData() {
        applyItemSizes(binding.item1)
        applyItemSizes(binding.item2)
        applyItemSizes(binding.item3)
        applyItemSizes(binding.item4)
        applyItemSizes(binding.item5)
        applyItemSizes(binding.item6)
        applyItemSizes(binding.item7)
        applyItemSizes(binding.item8)
        applyItemSizes(binding.item9)
        applyItemSizes(binding.item10)
        applyItemSizes(binding.item11)
        applyItemSizes(binding.item12)
        applyItemSizes(binding.item13)
        applyItemSizes(binding.item14)
        applyItemSizes(binding.item15)
        applyItemSizes(binding.item16)
        applyItemSizes(binding.item17)
        applyItemSizes(binding.item18)
        applyItemSizes(binding.item19)
        applyItemSizes(binding.item20)
        applyItemSizes(binding.item21)

    }

    /**
     * Every item gets the same sizes for its check mark, thumbnail and VIP badge.
     */
    private fun applyItemSizes(item: ItemSelectionBinding) {
        resizeView(item.imgCheck, 80)
        resizeView(item.imgThumb, 270)
        resizeView(item.imgVip, 80)

    }
    /**
     * Holds a VIP selection made while not subscribed, until the IS_BACK_VIP result applies it.
     */
    private var pendingPosition: Int? = null
    private var pendingModel: EffectsModel? = null
    private var pendingItem: ItemSelectionBinding? = null
    private var pendingAdjust: ObservableToggleState? = null

    /**
     * Applies the environment at once unless it is VIP and there is no subscription; in that case
     * the choice is deferred to the dialog.
     */
    private fun onItemSelected(
        effectsModel: EffectsModel,
        position: Int,
        item: ItemSelectionBinding,
        adjustLayout: ObservableToggleState
    ) {
        if (effectsModel.isVip) {
            if (!SubscriptionHelper.isSubscribed()) {
                // The first callback stores the selection and opens the VIP screen. The second
                // applies it straight away and unlocks that position in the effects view model.
                WatchVideoDialog(mContext as MainActivity, {
                    pendingPosition = position
                    pendingModel = effectsModel
                    pendingItem = item
                    pendingAdjust = adjustLayout
                    navigateFromDestination(R.id.effectsFragment, R.id.action_effectsFragment_to_vipFragment)
                }, {
                    val parent = rootFragment
                    if (parent is EffectsFragment) {
                        parent.onEnvironmentSelected(position, effectsModel)
                        updateSelection(position, item)
                        highlightItem(item, lastItemBindingSelected)
                        // isDefault is true only for position 0, which hides every slider.
                        updateAdjustVisibility(adjustLayout, position == 0)
                        (mContext as MainActivity).effectsViewModel.unlockEnvironment(position)
                    }
                }).show()
            } else {
                notifyEffectsFragment(position, effectsModel)
                updateSelection(position, item)
                highlightItem(item, lastItemBindingSelected)
                updateAdjustVisibility(adjustLayout, position == 0)
            }
        } else {
            notifyEffectsFragment(position, effectsModel)
            updateSelection(position, item)
            highlightItem(item, lastItemBindingSelected)
            updateAdjustVisibility(adjustLayout, position == 0)
        }
    }

    private fun notifyEffectsFragment(position: Int, effectsModel: EffectsModel) {
        val parent = this.rootFragment
        if (parent is EffectsFragment)
            parent.onEnvironmentSelected(position, effectsModel)
    }

    /**
     * Must run before highlightItem: it moves the old current binding into
     * lastItemBindingSelected, and highlightItem hides that binding's check mark.
     */
    private fun updateSelection(position: Int, item: ItemSelectionBinding) {
        selectedPosition = position
        activePosition = position
        lastItemBindingSelected = itemBindingSelected
        itemBindingSelected = item
    }
    /**
     * Only one adjust row is visible at a time. All seven are hidden first, so switching between
     * rows never leaves two sliders showing.
     */
    private fun updateAdjustVisibility(adjustLayout: ObservableToggleState, isDefault: Boolean) {
        // Hide all adjust controls
        VisibilityUtils.hide(binding.itemAdjust1.llParent)
        VisibilityUtils.hide(binding.itemAdjust2.llParent)
        VisibilityUtils.hide(binding.itemAdjust3.llParent)
        VisibilityUtils.hide(binding.itemAdjust4.llParent)
        VisibilityUtils.hide(binding.itemAdjust5.llParent)
        VisibilityUtils.hide(binding.itemAdjust6.llParent)
        VisibilityUtils.hide(binding.itemAdjust7.llParent)

        if (!isDefault) {
            VisibilityUtils.show(adjustLayout.llParent) // Show seekBar control
            // Every newly chosen environment starts at volume 1. Setting progress can call the
            // listener, which then applies that volume through the parent.
            adjustLayout.seekBar.progress= 1

        }
    }
    /**
     * previous must be the binding that was selected before; passing the new item here would hide
     * nothing.
     */
    private fun highlightItem(selected: ItemSelectionBinding, previous: ItemSelectionBinding?) {
        previous?.imgCheck?.let { VisibilityUtils.hide(it) }
        VisibilityUtils.show(selected.imgCheck)
        scrollToView(binding.scParent, selected.rlParent)
    }
    /**
     * child.top is measured in content coordinates and does not depend on the current scroll. An
     * item 1000 px down scrolls to 360; one 300 px down gives -340, which ScrollView clamps to 0.
     */
    private fun scrollToView(parent: ScrollView, child: View) {
        val parentOffset = Point()
        accumulateOffset(parent, child.parent, child, parentOffset)
        // Subtracting 640 px keeps the item 640 px below the top edge instead of at it.
        parent.smoothScrollTo(0, parentOffset.y - 640)
    }
    // Sums the child's offsets up the view tree until the given parent is reached
    private fun accumulateOffset(parent: ViewGroup, node: ViewParent, child: View, out: Point) {
        // child must be a descendant of parent. If the climb goes past parent, it reaches a
        // ViewParent that is not a ViewGroup, and this cast then throws.
        val currentParent = node as ViewGroup
        out.x += child.left
        // Each step adds the child's position inside its own parent. The sum is the offset from
        // the stopping parent.
        out.y += child.top
        // The check comes after adding, so the offset of the scroll view's direct child is
        // included.
        if (currentParent == parent) return
        accumulateOffset(parent, currentParent.parent, currentParent, out)
    }
    /**
     * Only the first 21 entries have a view; extra entries are skipped. With fewer entries, the
     * remaining items keep their previous content.
     */
    private fun bindEnvironments(environment: List<EffectsModel>) {
        for (position in 0 until environment.size) {
            val item = when (position) {
                0 -> binding.item1
                1 -> binding.item2
                2 -> binding.item3
                3 -> binding.item4
                4 -> binding.item5
                5 -> binding.item6
                6 -> binding.item7
                7 -> binding.item8
                8 -> binding.item9
                9 -> binding.item10
                10 -> binding.item11
                11 -> binding.item12
                12 -> binding.item13
                13 -> binding.item14
                14 -> binding.item15
                15 -> binding.item16
                16 -> binding.item17
                17 -> binding.item18
                18 -> binding.item19
                19 -> binding.item20
                20 -> binding.item21
                else -> null
            }
            item?.let { bindItem(environment[position], it, position) }
        }

    }

    /**
     * Rebinding on resume refreshes the VIP badges, so they follow a subscription change made on
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        environments?.let {
            bindEnvironments(it)
        }
    }

    private fun bindItem(model: EffectsModel, item: ItemSelectionBinding, position: Int) {
        // A TextView must be selected for marquee scrolling of a long name to run.
        item.tvName.isSelected = true
        item.tvName.text = model.nameSound
        StringUtils.loadImage(context, item.imgThumb, model.icon)

        // The badge shows only for VIP environments while there is no subscription, matching the
        // check in onItemSelected.
        if (model.isVip && !SubscriptionHelper.isSubscribed()) {
            VisibilityUtils.show(item.imgVip)
        } else {
            VisibilityUtils.hide(item.imgVip)
        }

        // Uses selectedPosition, so a rebind keeps the check mark on the current selection and
        // clears it everywhere else.
        if (selectedPosition == position) {
            VisibilityUtils.show(item.imgCheck)
        } else {
            VisibilityUtils.invisible(item.imgCheck)
        }
    }
}
